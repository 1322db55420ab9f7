/*
 * Binds R.layout.shop_item_icon, a ConstraintLayout root with one required child, ivSecondTag.
 * inflate builds the tree and passes it to bind, which finds the child by id and either returns
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.shopwindow.R;

public final class ShopItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSecondTag;

  /**
   * Only bind calls this, so ivSecondTag is never null in a built instance.
   */
  private ShopItemIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSecondTag) {
    this.rootView = rootView;
    this.ivSecondTag = ivSecondTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not parent; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.shop_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemIconBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_second_tag;
      ImageView ivSecondTag = rootView.findViewById(id);
      if (ivSecondTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ShopItemIconBinding((ConstraintLayout) rootView, ivSecondTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
