/*
 * Wraps the ucenter_item_diy layout: a LinearLayout root holding a CardView, an ImageView, a
 * nested LinearLayout and four text views. inflate builds the tree and delegates to bind, which
 * resolves the seven ids in order. If one is missing, bind throws a NullPointerException with that
 * id's resource name instead of returning a partial holder.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterItemDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx CardView, so the layout must declare that class under card_nopass or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardNopass;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llMagic;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtSalecount;

  @NonNull
  public final TextView txtTitle;

  private UcenterItemDiyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardNopass,
      @NonNull ImageView imgCover, @NonNull LinearLayout llMagic, @NonNull TextView txtDiyType,
      @NonNull TextView txtGold, @NonNull TextView txtSalecount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardNopass = cardNopass;
    this.imgCover = imgCover;
    this.llMagic = llMagic;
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

  @NonNull
  public static UcenterItemDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout itself. Attaching is left to the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_item_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemDiyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checks start with card_nopass; if it and txt_title are both missing, card_nopass is the
      // one reported.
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

      // Last of seven lookups; passing it means every field of the new holder is non-null.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching getRoot's return type; another root class
      // fails with ClassCastException.
      return new UcenterItemDiyBinding((LinearLayout) rootView, cardNopass, imgCover, llMagic,
          txtDiyType, txtGold, txtSalecount, txtTitle);
    }
    // Only a break reaches this line, with id naming the missing view. For example, it holds
    // R.id.txt_gold if the first four lookups succeed and the fifth returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
