/*
 * Wraps the ucenter_item_favorite layout, whose root LinearLayout is also exposed as llContainer,
 * so both fields refer to the same view. inflate creates it and passes it to bind, which only
 * casts the root and checks nothing by ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private UcenterItemFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. It is attached below when asked, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.ucenter_item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemFavoriteBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, which would otherwise yield a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new UcenterItemFavoriteBinding((LinearLayout) rootView, llContainer);
  }
}
