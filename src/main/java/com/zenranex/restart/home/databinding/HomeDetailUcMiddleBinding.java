/*
 * Binds the home_detail_uc_middle layout, whose root is a DisInterceptNestedScrollView, with no
 * child lookups. inflate passes the root to bind, which only casts it, so middleLayout and
 * getRoot() return the same object.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.scrol.DisInterceptNestedScrollView;
import com.zenranex.restart.home.R;

public final class HomeDetailUcMiddleBinding implements ViewBinding {
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  @NonNull
  public final DisInterceptNestedScrollView middleLayout;

  private HomeDetailUcMiddleBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull DisInterceptNestedScrollView middleLayout) {
    this.rootView = rootView;
    this.middleLayout = middleLayout;
  }

  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailUcMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailUcMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_detail_uc_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailUcMiddleBinding bind(@NonNull View rootView) {
    // With no findViewById calls there is no missing-ID path. The only checks are this null test
    // and the cast below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DisInterceptNestedScrollView middleLayout = (DisInterceptNestedScrollView) rootView;

    return new HomeDetailUcMiddleBinding((DisInterceptNestedScrollView) rootView, middleLayout);
  }
}
