/*
 * Exposes the five ImageView children of R.layout.shop_popwindow_action_package (ivClimb, ivDown,
 * ivJump, ivRun and ivStand) under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the five ids in that order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException with the resource name of the first one missing.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.shopwindow.R;

public final class ShopPopwindowActionPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClimb;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivStand;

  /**
   * Only bind calls this, so every ImageView field of an instance is non-null.
   */
  private ShopPopwindowActionPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClimb, @NonNull ImageView ivDown, @NonNull ImageView ivJump,
      @NonNull ImageView ivRun, @NonNull ImageView ivStand) {
    this.rootView = rootView;
    this.ivClimb = ivClimb;
    this.ivDown = ivDown;
    this.ivJump = ivJump;
    this.ivRun = ivRun;
    this.ivStand = ivStand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPopwindowActionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPopwindowActionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned value is the inflated root, not parent; that root
    // is what bind expects.
    View root = inflater.inflate(R.layout.shop_popwindow_action_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPopwindowActionPackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // With iv_jump and iv_stand both absent, the search stops at iv_jump and only it is
      // reported.
      id = R.id.iv_climb;
      ImageView ivClimb = rootView.findViewById(id);
      if (ivClimb == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_run;
      ImageView ivRun = rootView.findViewById(id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_stand;
      ImageView ivStand = rootView.findViewById(id);
      if (ivStand == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to work.
      return new ShopPopwindowActionPackageBinding((LinearLayout) rootView, ivClimb, ivDown, ivJump,
          ivRun, ivStand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
