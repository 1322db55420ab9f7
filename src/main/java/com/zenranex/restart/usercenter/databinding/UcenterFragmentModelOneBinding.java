/*
 * Wraps the view tree of R.layout.ucenter_fragment_model_one: a LinearLayout root holding a
 * FrameLayout under fra_unity, a HolderPlaceWrap, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the tree and passes the new root to bind. bind looks the four ids up in order and either
 * returns an instance with all four set or throws, naming the first missing one.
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

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UcenterFragmentModelOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraUnity;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  /**
   * Typed as RecyclerView. A widget of another type under recycle_refresh makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView recycleRefresh;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private UcenterFragmentModelOneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraUnity, @NonNull HolderPlaceWrap placeHolder,
      @NonNull RecyclerView recycleRefresh, @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.fraUnity = fraUnity;
    this.placeHolder = placeHolder;
    this.recycleRefresh = recycleRefresh;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentModelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the new root rather than parent, and the add
    // happens below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ucenter_fragment_model_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentModelOneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fra_unity;
      FrameLayout fraUnity = rootView.findViewById(id);
      if (fraUnity == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      // Only the first absent id in this order is reported. With both recycle_refresh and
      // smtRefresh missing, the message names recycle_refresh.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UcenterFragmentModelOneBinding((LinearLayout) rootView, fraUnity, placeHolder,
          recycleRefresh, smtRefresh);
    }
    // The numeric id becomes a package:type/entry name, for example one ending in
    // ":id/smtRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
