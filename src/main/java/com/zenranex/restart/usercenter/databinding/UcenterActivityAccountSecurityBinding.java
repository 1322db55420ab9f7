/*
 * Connects Java code to the ucenter_activity_account_security layout, a LinearLayout holding a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind, which finds the
 * two children in turn. The holder is returned only if both children exist; otherwise a
 * NullPointerException names the missing ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UcenterActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleRefresh;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so the view under
   * smtRefresh must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private UcenterActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleRefresh, @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.recycleRefresh = recycleRefresh;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller supplies the container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true attachToParent adds the view manually and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // recycle_refresh is checked first. If both views are absent, only recycle_refresh appears
      // in the error.
      id = R.id.recycle_refresh;
      RecyclerView recycleRefresh = rootView.findViewById(id);
      if (recycleRefresh == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new UcenterActivityAccountSecurityBinding((LinearLayout) rootView, recycleRefresh,
          smtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
