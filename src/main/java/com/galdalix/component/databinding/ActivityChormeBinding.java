/*
 * Binds the activity_chorme layout, rooted in a FrameLayout, to nine public view fields, including
 * a Lottie loading animation and a TopBar. inflate builds the tree from the layout resource and
 * calls bind. bind finds each child by id in a fixed order and builds the binding only when every
 * lookup succeeds; the first null lookup ends the search and its id is reported by name. getRoot
 * returns the same FrameLayout given to bind, so callers set it as the content view and reach
 * children through the fields.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.component.util.TopBar;
import com.galdalix.component.R;

public final class ActivityChormeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final FrameLayout fraHolder;

  @NonNull
  public final LinearLayout homeBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChangecloth;

  @NonNull
  public final FrameLayout llWebcontent;

  @NonNull
  public final LottieAnimationView refreshLoading;

  @NonNull
  public final View view;

  @NonNull
  public final TopBar webviewTopbar;

  private ActivityChormeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardLayout,
      @NonNull FrameLayout fraHolder, @NonNull LinearLayout homeBack, @NonNull ImageView ivBack,
      @NonNull LinearLayout llChangecloth, @NonNull FrameLayout llWebcontent,
      @NonNull LottieAnimationView refreshLoading, @NonNull View view,
      @NonNull TopBar webviewTopbar) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.fraHolder = fraHolder;
    this.homeBack = homeBack;
    this.ivBack = ivBack;
    this.llChangecloth = llChangecloth;
    this.llWebcontent = llWebcontent;
    this.refreshLoading = refreshLoading;
    this.view = view;
    this.webviewTopbar = webviewTopbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChormeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChormeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; addView below attaches it,
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chorme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChormeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // Lookups run from card_layout to webview_topbar, so if both iv_back and webview_topbar are
    // absent the exception names iv_back only.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.fra_holder;
      FrameLayout fraHolder = rootView.findViewById(id);
      if (fraHolder == null) {
        break missingId;
      }

      id = R.id.home_back;
      LinearLayout homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_changecloth;
      LinearLayout llChangecloth = rootView.findViewById(id);
      if (llChangecloth == null) {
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

      // Typed as plain View, so any widget with this id satisfies the lookup; only its absence
      // fails.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview_topbar;
      // findViewById returns through a generic type, so a widget under this id that is not a
      // TopBar throws ClassCastException here rather than breaking out.
      TopBar webviewTopbar = rootView.findViewById(id);
      if (webviewTopbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root itself must be a FrameLayout
      // or this cast throws.
      return new ActivityChormeBinding((FrameLayout) rootView, cardLayout, fraHolder, homeBack,
          ivBack, llChangecloth, llWebcontent, refreshLoading, view, webviewTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
