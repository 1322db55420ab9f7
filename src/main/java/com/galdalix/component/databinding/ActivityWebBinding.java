/*
 * Binds the activity_web layout, a FrameLayout root whose five required children include a
 * BridgeWebView, a TopBar and a Lottie loading animation, to typed public fields. inflate creates
 * the tree and calls bind, which looks up the children by id in a fixed order. bind builds the
 * binding only if every lookup returns non-null; otherwise it throws naming the first missing id.
 * getRoot returns the FrameLayout passed to bind.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.component.util.TopBar;
import com.galdalix.component.R;
import com.zenranex.restart.webview.BridgeWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fraHolder;

  @NonNull
  public final FrameLayout llWebcontent;

  @NonNull
  public final LottieAnimationView refreshLoading;

  @NonNull
  public final BridgeWebView webview;

  @NonNull
  public final TopBar webviewTopbar;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fraHolder,
      @NonNull FrameLayout llWebcontent, @NonNull LottieAnimationView refreshLoading,
      @NonNull BridgeWebView webview, @NonNull TopBar webviewTopbar) {
    this.rootView = rootView;
    this.fraHolder = fraHolder;
    this.llWebcontent = llWebcontent;
    this.refreshLoading = refreshLoading;
    this.webview = webview;
    this.webviewTopbar = webviewTopbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the root's layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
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

      // The web view is the fourth lookup, so a layout lacking both it and refresh_loading reports
      // refresh_loading.
      id = R.id.webview;
      BridgeWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_topbar;
      // Last check; passing it means all five children exist.
      TopBar webviewTopbar = rootView.findViewById(id);
      if (webviewTopbar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new ActivityWebBinding((FrameLayout) rootView, fraHolder, llWebcontent,
          refreshLoading, webview, webviewTopbar);
    }
    // id is the one assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
