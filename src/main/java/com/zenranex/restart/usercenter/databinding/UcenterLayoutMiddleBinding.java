/*
 * Wraps the ucenter_layout_middle layout, whose root is a DisInterceptNestedScrollView exposed
 * both through getRoot and as middleLayout. inflate creates the view and passes it to bind, which
 * only casts the root without any ID lookups.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.scrol.DisInterceptNestedScrollView;
import com.zenranex.restart.usercenter.R;

public final class UcenterLayoutMiddleBinding implements ViewBinding {
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  /**
   * Same object as rootView, offered as a public field so callers can reach the scroll view
   * directly.
   */
  @NonNull
  public final DisInterceptNestedScrollView middleLayout;

  private UcenterLayoutMiddleBinding(@NonNull DisInterceptNestedScrollView rootView,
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
  public static UcenterLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only. It is added below when asked and must then be
    // non-null.
    View root = inflater.inflate(R.layout.ucenter_layout_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutMiddleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    DisInterceptNestedScrollView middleLayout = (DisInterceptNestedScrollView) rootView;

    return new UcenterLayoutMiddleBinding((DisInterceptNestedScrollView) rootView, middleLayout);
  }
}
