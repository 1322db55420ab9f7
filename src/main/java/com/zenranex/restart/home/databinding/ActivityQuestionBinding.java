/*
 * Inflates the activity_question layout, or wraps one already inflated, and returns an object
 * holding typed references to four of its child views. Both inflate overloads end in bind, which
 * looks up each id under the root and throws at the first one that is absent, so no binding is
 * ever built with a missing view.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.home.R;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot; bind casts the given root to FrameLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fraHolder;

  @NonNull
  public final FrameLayout llWebcontent;

  @NonNull
  public final LottieAnimationView refreshLoading;

  @NonNull
  public final View view;

  private ActivityQuestionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fraHolder,
      @NonNull FrameLayout llWebcontent, @NonNull LottieAnimationView refreshLoading,
      @NonNull View view) {
    this.rootView = rootView;
    this.fraHolder = fraHolder;
    this.llWebcontent = llWebcontent;
    this.refreshLoading = refreshLoading;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies the root's layout params; attaching
    // happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view, and the message after the block reports it.
    missingId: {
      id = R.id.fra_holder;
      FrameLayout fraHolder = rootView.findViewById(id);
      if (fraHolder == null) {
        break missingId;
      }

      id = R.id.ll_webcontent;
      FrameLayout llWebcontent = rootView.findViewById(id);
      if (llWebcontent == null) {
        break missingId;
      }

      id = R.id.refresh_loading;
      LottieAnimationView refreshLoading = rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityQuestionBinding((FrameLayout) rootView, fraHolder, llWebcontent,
          refreshLoading, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
