/*
 * Binds the ll_transport container and the pop_recycleView list of the
 * ucenter_view_dialog_fragment layout to typed fields under a FrameLayout root. The inflate
 * overloads create the tree and pass its root to bind, which looks up both views in that order. A
 * missing view ends bind with a NullPointerException naming it. When both are found, bind returns
 * an immutable holder whose getRoot returns the FrameLayout.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterViewDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTransport;

  @NonNull
  public final RecyclerView popRecycleView;

  private UcenterViewDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTransport, @NonNull RecyclerView popRecycleView) {
    this.rootView = rootView;
    this.llTransport = llTransport;
    this.popRecycleView = popRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_view_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterViewDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If
    // ll_transport is absent, pop_recycleView is never looked up.
    missingId: {
      id = R.id.ll_transport;
      LinearLayout llTransport = rootView.findViewById(id);
      if (llTransport == null) {
        break missingId;
      }

      id = R.id.pop_recycleView;
      RecyclerView popRecycleView = rootView.findViewById(id);
      if (popRecycleView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException even when
      // both children exist.
      return new UcenterViewDialogFragmentBinding((FrameLayout) rootView, llTransport,
          popRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
