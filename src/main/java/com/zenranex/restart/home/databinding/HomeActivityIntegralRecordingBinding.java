/*
 * Binds the home_activity_integral_recording layout, a RelativeLayout root holding a RecyclerView
 * and a SmartRefreshLayout, to typed fields. inflate inflates the layout, optionally attaches it,
 * and passes the root to bind. bind looks up recycle and then smtRefresh; if either is absent, it
 * throws NullPointerException naming that id instead of returning.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeActivityIntegralRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private HomeActivityIntegralRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityIntegralRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityIntegralRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so bind receives the
    // layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_integral_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityIntegralRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException only when both views were found.
      return new HomeActivityIntegralRecordingBinding((RelativeLayout) rootView, recycle,
          smtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
