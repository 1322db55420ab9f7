/*
 * Binds layout_diy_main_tab, a LinearLayout root holding an ImageView under iv_tab_icon and a
 * TextView under tv_tab_name. inflate creates the tree and calls bind, which checks both IDs in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.R;

public final class LayoutDiyMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabName;

  private LayoutDiyMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiyMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiyMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's own root. When attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_diy_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiyMainTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if tv_tab_name is absent after iv_tab_icon was found, id
    // is R.id.tv_tab_name when the break reaches the throw.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutDiyMainTabBinding((LinearLayout) rootView, ivTabIcon, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
