/*
 * Binds the ucenter_item_diy_video layout to typed references. inflate turns the layout into a
 * view tree and hands it to bind. bind looks up nine child views by ID in a fixed order and throws
 * as soon as one is absent; otherwise it wraps them with the root in an object whose fields are
 * all final. Callers read the public fields instead of repeating findViewById, and getRoot returns
 * the top LinearLayout to place in a list or container.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterItemDiyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNopass;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llMagic;

  @NonNull
  public final RelativeLayout rlFailure;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtSalecount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked each child reference for
   * null.
   */
  private UcenterItemDiyVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNopass,
      @NonNull ImageView imgCover, @NonNull LinearLayout llMagic,
      @NonNull RelativeLayout rlFailure, @NonNull RelativeLayout rlLoading,
      @NonNull TextView txtDiyType, @NonNull TextView txtGold, @NonNull TextView txtSalecount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardNopass = cardNopass;
    this.imgCover = imgCover;
    this.llMagic = llMagic;
    this.rlFailure = rlFailure;
    this.rlLoading = rlLoading;
    this.txtDiyType = txtDiyType;
    this.txtGold = txtGold;
    this.txtSalecount = txtSalecount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the inflated root gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static UcenterItemDiyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemDiyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // that fit it, while false keeps the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.ucenter_item_diy_video, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemDiyVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view. For
    // example, if img_cover is absent the block exits with id equal to R.id.img_cover, and no
    // later lookups run.
    missingId: {
      id = R.id.card_nopass;
      CardView cardNopass = rootView.findViewById(id);
      if (cardNopass == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_magic;
      LinearLayout llMagic = rootView.findViewById(id);
      if (llMagic == null) {
        break missingId;
      }

      id = R.id.rl_failure;
      RelativeLayout rlFailure = rootView.findViewById(id);
      if (rlFailure == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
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

      id = R.id.txt_salecount;
      TextView txtSalecount = rootView.findViewById(id);
      if (txtSalecount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UcenterItemDiyVideoBinding((LinearLayout) rootView, cardNopass, imgCover, llMagic,
          rlFailure, rlLoading, txtDiyType, txtGold, txtSalecount, txtTitle);
    }
    // The missing view's resource name goes into the message so the absent layout entry can be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
