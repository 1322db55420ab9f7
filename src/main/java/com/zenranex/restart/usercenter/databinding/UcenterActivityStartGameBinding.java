/*
 * Binds the ucenter_activity_start_game layout, whose root FrameLayout is also the only view it
 * exposes. bind does no id lookups: it casts the given root and stores it twice, once as rootView
 * and once as fraFitchange.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterActivityStartGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fraFitchange;

  private UcenterActivityStartGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fraFitchange) {
    this.rootView = rootView;
    this.fraFitchange = fraFitchange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_activity_start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityStartGameBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource name to report, so a null root is rejected here
    // with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fraFitchange and rootView hold the same object, and a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fraFitchange = (FrameLayout) rootView;

    return new UcenterActivityStartGameBinding((FrameLayout) rootView, fraFitchange);
  }
}
