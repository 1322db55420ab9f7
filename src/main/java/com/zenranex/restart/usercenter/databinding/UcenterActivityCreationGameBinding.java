/*
 * Binds the ucenter_activity_creation_game layout, which pairs a FrameLayout container with a
 * refreshable RecyclerView. Both inflate overloads route through bind, so the views are resolved
 * and checked the same way whoever owns the root. bind fails fast on the first missing id,
 * throwing a NullPointerException that carries the id's resource name.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UcenterActivityCreationGameBinding implements ViewBinding {
  private final LinearLayoutWarpUnityView rootView;

  public final FrameLayout fraUnity;

  public final RecyclerView recycleRefresh;

  public final SmartRefreshLayout smtRefresh;

  private UcenterActivityCreationGameBinding(LinearLayoutWarpUnityView rootView,
      FrameLayout fraUnity, RecyclerView recycleRefresh,
      SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.fraUnity = fraUnity;
    this.recycleRefresh = recycleRefresh;
    this.smtRefresh = smtRefresh;
  }

  @Override
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  public static UcenterActivityCreationGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflating
   * with attachment off first keeps the returned root equal to the layout root rather than the
   * parent.
   */
  public static UcenterActivityCreationGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_activity_creation_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcenterActivityCreationGameBinding bind(View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fra_unity;
      FrameLayout fraUnity = rootView.findViewById(id);
      if (fraUnity == null) {
        break missingId;
      }

      id = R.id.recycle_refresh;
      RecyclerView recycleRefresh = rootView.findViewById(id);
      if (recycleRefresh == null) {
        break missingId;
      }

      // smtRefresh is looked up last, so when several views are missing the error names fra_unity
      // or recycle_refresh first.
      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      return new UcenterActivityCreationGameBinding((LinearLayoutWarpUnityView) rootView, fraUnity,
          recycleRefresh, smtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
