/*
 * Wraps an inflated home_search_empty_view layout whose root is a RelativeLayout; no child views
 * are looked up, so the binding holds only that root. Both inflate overloads end in bind, which
 * does the null check and the cast.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeSearchEmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the inflater returns the layout root itself, with
    // layout params taken from parent when one is given; attaching, if asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.home_search_empty_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchEmptyViewBinding bind(@NonNull View rootView) {
    // bind can be called directly with any existing view, so this check fails early with a
    // NullPointerException naming rootView rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeSearchEmptyViewBinding((RelativeLayout) rootView);
  }
}
