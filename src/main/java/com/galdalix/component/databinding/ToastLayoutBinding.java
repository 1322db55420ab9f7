/*
 * Gives typed, null-checked access to the nine children of the toast_layout layout, whose root is
 * a RelativeLayout, including two LottieAnimationView instances from the Lottie library. Both
 * inflate overloads end in bind, which looks each id up in turn and throws on the first one
 * absent. The binding only stores references; nothing here sets text, images or animations on
 * them.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flower2Tv;

  @NonNull
  public final TextView flowerTv;

  @NonNull
  public final ImageView iamge;

  /**
   * bind neither loads nor plays an animation on lottie or lottie2; it only finds them.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout toastLl;

  @NonNull
  public final RelativeLayout toastRl;

  @NonNull
  public final TextView toastTv;

  /**
   * Private, reached only from bind once every view has been found.
   */
  private ToastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView flower2Tv,
      @NonNull TextView flowerTv, @NonNull ImageView iamge, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottie2, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout toastLl, @NonNull RelativeLayout toastRl, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.flower2Tv = flower2Tv;
    this.flowerTv = flowerTv;
    this.iamge = iamge;
    this.lottie = lottie;
    this.lottie2 = lottie2;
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
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes the layout params. addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Each check throws on its own, with the same message text the other bindings use. So the
    // first absent id in this order, flower2Tv through toastTv, is the one reported: with lottie
    // and toastTv both absent, the message names lottie.
    TextView flower2Tv = rootView.findViewById(R.id.flower2Tv);
    if (flower2Tv == null) {
      int id = R.id.flower2Tv;
      // getResourceName gives the package:type/entry form, so for this check the message ends in
      // id/flower2Tv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView flowerTv = rootView.findViewById(R.id.flowerTv);
    if (flowerTv == null) {
      int id = R.id.flowerTv;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView iamge = rootView.findViewById(R.id.iamge);
    if (iamge == null) {
      int id = R.id.iamge;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The generic findViewById casts on assignment, so a view with this id that is not a
    // LottieAnimationView raises ClassCastException instead of the absent-view error.
    LottieAnimationView lottie = rootView.findViewById(R.id.lottie);
    if (lottie == null) {
      int id = R.id.lottie;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LottieAnimationView lottie2 = rootView.findViewById(R.id.lottie2);
    if (lottie2 == null) {
      int id = R.id.lottie2;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout rl = rootView.findViewById(R.id.rl);
    if (rl == null) {
      int id = R.id.rl;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findViewById also matches rootView itself, so toastLl and toastRl, like the other ids, are
    // satisfied even if the root carries the id.
    RelativeLayout toastLl = rootView.findViewById(R.id.toastLl);
    if (toastLl == null) {
      int id = R.id.toastLl;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout toastRl = rootView.findViewById(R.id.toastRl);
    if (toastRl == null) {
      int id = R.id.toastRl;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView toastTv = rootView.findViewById(R.id.toastTv);
    if (toastTv == null) {
      int id = R.id.toastTv;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes last. A root that is not a RelativeLayout fails here with
    // ClassCastException, after all nine lookups succeed.
    return new ToastLayoutBinding((RelativeLayout) rootView, flower2Tv, flowerTv, iamge, lottie,
        lottie2, rl, toastLl, toastRl, toastTv);
  }
}
