/*
 * Binds the activity_player_shop_case_detail_dialog layout. inflate produces the tree and passes
 * its LinearLayout root to bind, which finds two MaterialButtons, an ImageView and a TextView by
 * id and wraps them in a holder of final fields. A missing id stops binding with a
 * NullPointerException that names that resource.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenranex.restart.home.R;

public final class ActivityPlayerShopCaseDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialButton comes from the Material Components library; the layout element must be that
   * class or a subclass for the lookup to assign it.
   */
  @NonNull
  public final MaterialButton btnSale;

  @NonNull
  public final MaterialButton btnTaskcomplte;

  @NonNull
  public final ImageView imgStatusImage;

  @NonNull
  public final TextView txtNeedGold;

  private ActivityPlayerShopCaseDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSale, @NonNull MaterialButton btnTaskcomplte,
      @NonNull ImageView imgStatusImage, @NonNull TextView txtNeedGold) {
    this.rootView = rootView;
    this.btnSale = btnSale;
    this.btnTaskcomplte = btnTaskcomplte;
    this.imgStatusImage = imgStatusImage;
    this.txtNeedGold = txtNeedGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerShopCaseDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerShopCaseDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_player_shop_case_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerShopCaseDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_sale;
      MaterialButton btnSale = rootView.findViewById(id);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.btn_taskcomplte;
      MaterialButton btnTaskcomplte = rootView.findViewById(id);
      if (btnTaskcomplte == null) {
        break missingId;
      }

      id = R.id.img_status_image;
      ImageView imgStatusImage = rootView.findViewById(id);
      if (imgStatusImage == null) {
        break missingId;
      }

      id = R.id.txt_need_gold;
      TextView txtNeedGold = rootView.findViewById(id);
      if (txtNeedGold == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is changed to another
      // type.
      return new ActivityPlayerShopCaseDetailDialogBinding((LinearLayout) rootView, btnSale,
          btnTaskcomplte, imgStatusImage, txtNeedGold);
    }
    // For example, with img_status_image absent, id holds R.id.img_status_image at the break and
    // txt_need_gold is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
