/*
 * Binds the compont_loading_header layout, a RelativeLayout root holding one Lottie animation
 * view, refreshLoading. Inflation always goes through bind, which finds that view or throws with
 * its resource name.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;

public final class CompontLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView refreshLoading;

  private CompontLoadingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView refreshLoading) {
    this.rootView = rootView;
    this.refreshLoading = refreshLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompontLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompontLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attaching is requested, it happens after
    // inflation through an explicit addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.compont_loading_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompontLoadingHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.refresh_loading;
      LottieAnimationView refreshLoading = rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      // Only one view is checked, so the break path is taken only when refresh_loading is absent;
      // the root must also be a RelativeLayout or this cast throws ClassCastException.
      return new CompontLoadingHeaderBinding((RelativeLayout) rootView, refreshLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
