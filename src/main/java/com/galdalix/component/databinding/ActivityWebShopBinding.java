/*
 * Binds the activity_web_shop layout to typed fields: inflate builds the FrameLayout-rooted tree
 * and calls bind. bind requires a plain view, a BridgeWebView and a TopBar, found by id in that
 * order, and constructs the binding only when all three exist. getRoot returns the same root
 * instance given to bind.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.util.TopBar;
import com.galdalix.component.R;
import com.zenranex.restart.webview.BridgeWebView;

public final class ActivityWebShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final BridgeWebView webview;

  @NonNull
  public final TopBar webviewTopbar;

  private ActivityWebShopBinding(@NonNull FrameLayout rootView, @NonNull View view,
      @NonNull BridgeWebView webview, @NonNull TopBar webviewTopbar) {
    this.rootView = rootView;
    this.view = view;
    this.webview = webview;
    this.webviewTopbar = webviewTopbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Typed as View, so this lookup fails only when no view carries the id, never because of its
      // widget type.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview;
      // A widget under webview that is not a BridgeWebView throws ClassCastException at this
      // assignment instead of reaching the missing-view message.
      BridgeWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_topbar;
      TopBar webviewTopbar = rootView.findViewById(id);
      if (webviewTopbar == null) {
        break missingId;
      }

      return new ActivityWebShopBinding((FrameLayout) rootView, view, webview, webviewTopbar);
    }
    // For example, with view and webview present but webview_topbar absent, id holds
    // webview_topbar's id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
