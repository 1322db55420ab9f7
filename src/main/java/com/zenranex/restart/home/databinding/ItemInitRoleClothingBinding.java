/*
 * Binds an item_init_role_clothing tree, a RelativeLayout root wrapping a single ImageView, to one
 * typed field. With only one child to check, bind does a direct lookup and throws at once, instead
 * of using the labeled block that the multi-view bindings use.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class ItemInitRoleClothingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemShow;

  private ItemInitRoleClothingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemShow) {
    this.rootView = rootView;
    this.ivItemShow = ivItemShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitRoleClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitRoleClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately when attachToParent
    // is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_init_role_clothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitRoleClothingBinding bind(@NonNull View rootView) {
    // If iv_item_show is absent, getResourceName below turns this numeric ID into the resource
    // name used in the message.
    int id = R.id.iv_item_show;
    ImageView ivItemShow = rootView.findViewById(id);
    if (ivItemShow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout; any other root type fails here with ClassCastException,
    // even when the ImageView was found.
    return new ItemInitRoleClothingBinding((RelativeLayout) rootView, ivItemShow);
  }
}
