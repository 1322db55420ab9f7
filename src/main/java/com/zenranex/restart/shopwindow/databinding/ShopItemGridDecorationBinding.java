/*
 * Binds the eight child views of R.layout.shop_item_grid_decoration, rooted in a LinearLayout, to
 * typed final fields. inflate builds the tree, optionally attaches it to a parent, then delegates
 * to bind. bind finds each view by id in field order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. Two fields hold views from other
 * libraries: a Material ShapeableImageView and a Lottie LottieAnimationView.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenranex.restart.shopwindow.R;

/**
 * Each instance is created only through bind, so all eight public fields are non-null for its
 * lifetime.
 */
public final class ShopItemGridDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeIcon;

  @NonNull
  public final ShapeableImageView shopShapeableView;

  @NonNull
  public final TextView tvActionName;

  /**
   * The view found at tv_diy_icon is assigned to an ImageView, so a view of another type at that
   * id fails in bind with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ImageView tvDiyIcon;

  @NonNull
  public final TextView tvFreeHint;

  @NonNull
  public final TextView tvPropsNumFlag;

  @NonNull
  public final ImageView tvVideIcon;

  /**
   * bind requires this view like the others, so a layout without it fails before any field can be
   * used.
   */
  @NonNull
  public final LottieAnimationView tvVideoPlay;

  private ShopItemGridDecorationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreeIcon, @NonNull ShapeableImageView shopShapeableView,
      @NonNull TextView tvActionName, @NonNull ImageView tvDiyIcon, @NonNull TextView tvFreeHint,
      @NonNull TextView tvPropsNumFlag, @NonNull ImageView tvVideIcon,
      @NonNull LottieAnimationView tvVideoPlay) {
    this.rootView = rootView;
    this.ivFreeIcon = ivFreeIcon;
    this.shopShapeableView = shopShapeableView;
    this.tvActionName = tvActionName;
    this.tvDiyIcon = tvDiyIcon;
    this.tvFreeHint = tvFreeHint;
    this.tvPropsNumFlag = tvPropsNumFlag;
    this.tvVideIcon = tvVideIcon;
    this.tvVideoPlay = tvVideoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemGridDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout parameters from, so the
    // root's layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemGridDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked, happens on the next lines, so bind
    // always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.shop_item_grid_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemGridDecorationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checked in field order; with both tv_free_hint and tv_vide_icon absent, only tv_free_hint
      // is reported.
      id = R.id.iv_free_icon;
      ImageView ivFreeIcon = rootView.findViewById(id);
      if (ivFreeIcon == null) {
        break missingId;
      }

      id = R.id.shop_shapeable_view;
      ShapeableImageView shopShapeableView = rootView.findViewById(id);
      if (shopShapeableView == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_diy_icon;
      ImageView tvDiyIcon = rootView.findViewById(id);
      if (tvDiyIcon == null) {
        break missingId;
      }

      id = R.id.tv_free_hint;
      TextView tvFreeHint = rootView.findViewById(id);
      if (tvFreeHint == null) {
        break missingId;
      }

      id = R.id.tv_props_num_flag;
      TextView tvPropsNumFlag = rootView.findViewById(id);
      if (tvPropsNumFlag == null) {
        break missingId;
      }

      id = R.id.tv_vide_icon;
      ImageView tvVideIcon = rootView.findViewById(id);
      if (tvVideIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_play;
      LottieAnimationView tvVideoPlay = rootView.findViewById(id);
      if (tvVideoPlay == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ShopItemGridDecorationBinding((LinearLayout) rootView, ivFreeIcon,
          shopShapeableView, tvActionName, tvDiyIcon, tvFreeHint, tvPropsNumFlag, tvVideIcon,
          tvVideoPlay);
    }
    // id still holds the value from the failed step, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
