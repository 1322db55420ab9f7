/*
 * Gives typed access to the compont_recycle_item_shopwindow layout: a ConstraintLayout root
 * holding a CardView, a cover ImageView and two text views. A caller inflates or binds once, then
 * reads the final fields, which bind sets in one pass and which never change afterwards.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class CompontRecycleItemShopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtGold;

  private CompontRecycleItemShopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgCover, @NonNull TextView txtDiyType,
      @NonNull TextView txtGold) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCover = imgCover;
    this.txtDiyType = txtDiyType;
    this.txtGold = txtGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompontRecycleItemShopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; use the three-argument form to size
    // the root against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompontRecycleItemShopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind run before the view joins a parent; addView below runs
    // only when the caller asks, and then parent must be non-null.
    View root = inflater.inflate(R.layout.compont_recycle_item_shopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompontRecycleItemShopwindowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The ids are checked in a fixed order with cardView first, so when several views are absent
      // only the first one in that order is named.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      // This ConstraintLayout cast is the only check on the root's own type; a root of a different
      // type throws ClassCastException.
      return new CompontRecycleItemShopwindowBinding((ConstraintLayout) rootView, cardView,
          imgCover, txtDiyType, txtGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
