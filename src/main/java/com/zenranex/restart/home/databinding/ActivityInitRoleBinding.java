/*
 * Binds the activity_init_role layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the two required FrameLayout children and wraps them, with the root,
 * in a holder of final fields. If either child is missing, binding ends in a NullPointerException
 * that names its resource.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class ActivityInitRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout initFragContainer;

  @NonNull
  public final FrameLayout llWebViewHolder;

  private ActivityInitRoleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout initFragContainer, @NonNull FrameLayout llWebViewHolder) {
    this.rootView = rootView;
    this.initFragContainer = initFragContainer;
    this.llWebViewHolder = llWebViewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // attaching is done by addView instead, and a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_init_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitRoleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.init_frag_container;
      FrameLayout initFragContainer = rootView.findViewById(id);
      if (initFragContainer == null) {
        break missingId;
      }

      id = R.id.ll_webViewHolder;
      FrameLayout llWebViewHolder = rootView.findViewById(id);
      if (llWebViewHolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityInitRoleBinding((FrameLayout) rootView, initFragContainer,
          llWebViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
