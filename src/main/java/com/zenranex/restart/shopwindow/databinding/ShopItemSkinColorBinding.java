/*
 * Binds R.layout.shop_item_skin_color, a RelativeLayout holding two ShapeableImageView children,
 * circleColor and strokeColor. bind looks both up by id, circle_color first, and throws a
 * NullPointerException naming the first one not found. inflate creates the tree, optionally
 * attaches it, and calls bind.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenranex.restart.shopwindow.R;

public final class ShopItemSkinColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView circleColor;

  @NonNull
  public final ShapeableImageView strokeColor;

  /**
   * Private, so only bind constructs the binding, after both lookups succeed.
   */
  private ShopItemSkinColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView circleColor, @NonNull ShapeableImageView strokeColor) {
    this.rootView = rootView;
    this.circleColor = circleColor;
    this.strokeColor = strokeColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemSkinColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself, which
    // bind needs; adding it to parent is a separate step.
    View root = inflater.inflate(R.layout.shop_item_skin_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemSkinColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.circle_color;
      ShapeableImageView circleColor = rootView.findViewById(id);
      if (circleColor == null) {
        break missingId;
      }

      // Only reached when circle_color was found; if both views are missing, the error names
      // circle_color.
      id = R.id.stroke_color;
      ShapeableImageView strokeColor = rootView.findViewById(id);
      if (strokeColor == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the bound root is not a RelativeLayout.
      return new ShopItemSkinColorBinding((RelativeLayout) rootView, circleColor, strokeColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
