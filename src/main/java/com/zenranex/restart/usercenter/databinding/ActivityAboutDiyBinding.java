/*
 * Gathers the views of the activity_about_diy layout into one object, so callers reach the
 * try-again text, the RelativeLayout, the scroll view and the BridgeWebView as typed fields.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * view by ID and then either returns a filled binding or throws. Callers then use getRoot to get
 * the FrameLayout that holds the whole tree.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.webview.BridgeWebView;

public final class ActivityAboutDiyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTryagain;

  @NonNull
  public final RelativeLayout rlDiy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BridgeWebView webview;

  private ActivityAboutDiyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTryagain,
      @NonNull RelativeLayout rlDiy, @NonNull ScrollView scrollView,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.btnTryagain = btnTryagain;
    this.rlDiy = rlDiy;
    this.scrollView = scrollView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but attaching is left to the next
    // step; attachToParent true therefore needs a non-null parent, or addView cannot be called.
    View root = inflater.inflate(R.layout.activity_about_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDiyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both rl_diy and webview are absent the exception names
    // rl_diy.
    missingId: {
      id = R.id.btn_tryagain;
      TextView btnTryagain = rootView.findViewById(id);
      if (btnTryagain == null) {
        break missingId;
      }

      id = R.id.rl_diy;
      RelativeLayout rlDiy = rootView.findViewById(id);
      if (rlDiy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException, not the missing-view error.
      return new ActivityAboutDiyBinding((FrameLayout) rootView, btnTryagain, rlDiy, scrollView,
          webview);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
