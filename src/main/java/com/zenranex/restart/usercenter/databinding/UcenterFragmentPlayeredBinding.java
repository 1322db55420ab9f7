/*
 * Holds the three views of the ucenter_fragment_playered layout: a placeholder wrapper, a
 * RecyclerView and the SmartRefreshLayout around it. The inflate overloads create the LinearLayout
 * root and pass it to bind. bind looks up the three children in order, throws an exception naming
 * the first one missing, and otherwise returns the holder.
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

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UcenterFragmentPlayeredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private UcenterFragmentPlayeredBinding(@NonNull LinearLayout rootView,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView refreshView,
      @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.refreshView = refreshView;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentPlayeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentPlayeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the layout parameters fit the
    // container; attaching is left to the flag check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_fragment_playered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentPlayeredBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the id of the first absent view
    // for the error message.
    int id;
    missingId: {
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UcenterFragmentPlayeredBinding((LinearLayout) rootView, placeHolder, refreshView,
          smtRefresh);
    }
    // Turns the id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
