/*
 * Binds the ucenter_activity_favor layout: a refresh container, its RecyclerView and a placeholder
 * widget. inflate creates the tree and always hands the root to bind. bind resolves the three
 * views in order and throws naming the first one missing. Otherwise it returns a holder whose
 * fields never change.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UcenterActivityFavorBinding implements ViewBinding {
  private final LinearLayoutWarpUnityView rootView;

  public final HolderPlaceWrap placeHolder;

  public final RecyclerView recycleRefresh;

  public final SmartRefreshLayout smtRefresh;

  private UcenterActivityFavorBinding(LinearLayoutWarpUnityView rootView,
      HolderPlaceWrap placeHolder, RecyclerView recycleRefresh,
      SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.recycleRefresh = recycleRefresh;
    this.smtRefresh = smtRefresh;
  }

  @Override
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  public static UcenterActivityFavorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UcenterActivityFavorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ucenter_activity_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcenterActivityFavorBinding bind(View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // placeHolder is checked first, so a layout lacking it reports placeHolder even if the list
      // views are also missing.
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayoutWarpUnityView, so the root element of the layout must be
      // that class or a subclass.
      return new UcenterActivityFavorBinding((LinearLayoutWarpUnityView) rootView, placeHolder,
          recycleRefresh, smtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
