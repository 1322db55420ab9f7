/*
 * Binds the home_activity_recycle_item layout, a LinearLayout root with a RecyclerView and a
 * TextView under it. inflate passes the inflated root to bind. bind looks up level3RecyleView,
 * takes llParent from the root itself, then looks up txt_diy_type, and throws NullPointerException
 * naming the first absent id.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeActivityRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView level3RecyleView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtDiyType;

  private HomeActivityRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView level3RecyleView, @NonNull LinearLayout llParent,
      @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.level3RecyleView = level3RecyleView;
    this.llParent = llParent;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root is the layout's own root and not parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.level3RecyleView;
      RecyclerView level3RecyleView = rootView.findViewById(id);
      if (level3RecyleView == null) {
        break missingId;
      }

      // llParent is the root cast to LinearLayout, not the result of a lookup, so it is the same
      // object getRoot returns. A root of another type throws ClassCastException here, once
      // level3RecyleView has been found.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is passed twice, as the root and as
      // llParent.
      return new HomeActivityRecycleItemBinding((LinearLayout) rootView, level3RecyleView,
          llParent, txtDiyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
