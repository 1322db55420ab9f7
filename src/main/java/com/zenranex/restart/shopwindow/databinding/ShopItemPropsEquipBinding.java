/*
 * Holds typed references to the four children of R.layout.shop_item_props_equip under a
 * LinearLayout root. inflate creates the tree and optionally adds it to a parent. bind then
 * locates firstPosition, ivDefaultIcon, sivEquipment and tvFlagNum by id in that order. The first
 * absent one ends the search and is named in a NullPointerException; otherwise the private
 * constructor stores all four.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenranex.restart.shopwindow.R;

public final class ShopItemPropsEquipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class at first_position satisfies bind.
   */
  @NonNull
  public final View firstPosition;

  @NonNull
  public final ImageView ivDefaultIcon;

  @NonNull
  public final ShapeableImageView sivEquipment;

  @NonNull
  public final TextView tvFlagNum;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ShopItemPropsEquipBinding(@NonNull LinearLayout rootView, @NonNull View firstPosition,
      @NonNull ImageView ivDefaultIcon, @NonNull ShapeableImageView sivEquipment,
      @NonNull TextView tvFlagNum) {
    this.rootView = rootView;
    this.firstPosition = firstPosition;
    this.ivDefaultIcon = ivDefaultIcon;
    this.sivEquipment = sivEquipment;
    this.tvFlagNum = tvFlagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemPropsEquipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemPropsEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_props_equip, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemPropsEquipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Order matters only for the error: with sivEquipment and tvFlagNum both missing, the
      // message names siv_equipment.
      id = R.id.first_position;
      View firstPosition = rootView.findViewById(id);
      if (firstPosition == null) {
        break missingId;
      }

      id = R.id.iv_default_icon;
      ImageView ivDefaultIcon = rootView.findViewById(id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.siv_equipment;
      ShapeableImageView sivEquipment = rootView.findViewById(id);
      if (sivEquipment == null) {
        break missingId;
      }

      id = R.id.tv_flag_num;
      TextView tvFlagNum = rootView.findViewById(id);
      if (tvFlagNum == null) {
        break missingId;
      }

      return new ShopItemPropsEquipBinding((LinearLayout) rootView, firstPosition, ivDefaultIcon,
          sivEquipment, tvFlagNum);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
