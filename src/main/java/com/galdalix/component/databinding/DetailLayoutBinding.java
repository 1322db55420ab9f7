/*
 * Binds the detail_layout hierarchy, a RelativeLayout root with two text views, an image, a Lottie
 * view, three nested RelativeLayouts and a toast text view. Callers get an instance through
 * inflate or bind. bind must find all eight child ids or it throws before any instance is created,
 * so a partial binding never exists.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;

public final class DetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flower2Tv;

  @NonNull
  public final TextView flowerTv;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout toastLl;

  @NonNull
  public final RelativeLayout toastRl;

  @NonNull
  public final TextView toastTv;

  /**
   * Takes the eight child views in the same order bind resolves them; each is already non-null by
   * the time this runs.
   */
  private DetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView flower2Tv,
      @NonNull TextView flowerTv, @NonNull ImageView iamge, @NonNull LottieAnimationView lottie,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout toastLl, @NonNull RelativeLayout toastRl,
      @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.flower2Tv = flower2Tv;
    this.flowerTv = flowerTv;
    this.iamge = iamge;
    this.lottie = lottie;
    this.rl = rl;
    this.toastLl = toastLl;
    this.toastRl = toastRl;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only affects how layout params are generated here; the view is attached,
    // if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.detail_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // With eight lookups, the thrown message names the first absent id in lookup order; for
    // example, a layout lacking both lottie and toastTv reports lottie.
    missingId: {
      id = R.id.flower2Tv;
      TextView flower2Tv = rootView.findViewById(id);
      if (flower2Tv == null) {
        break missingId;
      }

      id = R.id.flowerTv;
      TextView flowerTv = rootView.findViewById(id);
      if (flowerTv == null) {
        break missingId;
      }

      id = R.id.iamge;
      ImageView iamge = rootView.findViewById(id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.toastLl;
      // findViewById returns the declared type through a cast at this assignment, so a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      RelativeLayout toastLl = rootView.findViewById(id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.toastRl;
      RelativeLayout toastRl = rootView.findViewById(id);
      if (toastRl == null) {
        break missingId;
      }

      id = R.id.toastTv;
      TextView toastTv = rootView.findViewById(id);
      if (toastTv == null) {
        break missingId;
      }

      // The root's cast to RelativeLayout is checked only here, after all children have been
      // found.
      return new DetailLayoutBinding((RelativeLayout) rootView, flower2Tv, flowerTv, iamge, lottie,
          rl, toastLl, toastRl, toastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
