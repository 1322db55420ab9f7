/*
 * Wraps the home2_find_layout view tree, rooted in a CoordinatorLayout, in typed fields for its
 * list, refresh container, placeholder and shop container. inflate creates the tree and passes it
 * to bind. bind looks up all four children by id before the private constructor runs. If any of
 * them is absent, bind throws a NullPointerException naming it and nothing is built.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class Home2FindLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView home2FindReycler;

  @NonNull
  public final SmartRefreshLayout home2Refreh;

  @NonNull
  public final HolderPlaceWrap homeHistoryPlaceHolder;

  @NonNull
  public final LinearLayout llShopView;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private Home2FindLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView home2FindReycler, @NonNull SmartRefreshLayout home2Refreh,
      @NonNull HolderPlaceWrap homeHistoryPlaceHolder, @NonNull LinearLayout llShopView) {
    this.rootView = rootView;
    this.home2FindReycler = home2FindReycler;
    this.home2Refreh = home2Refreh;
    this.homeHistoryPlaceHolder = homeHistoryPlaceHolder;
    this.llShopView = llShopView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2FindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters from its XML until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2FindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the call yields the CoordinatorLayout root for bind. The
    // optional addView below does any attaching.
    View root = inflater.inflate(R.layout.home2_find_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2FindLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.home2FindReycler;
      RecyclerView home2FindReycler = rootView.findViewById(id);
      if (home2FindReycler == null) {
        break missingId;
      }

      id = R.id.home2Refreh;
      SmartRefreshLayout home2Refreh = rootView.findViewById(id);
      if (home2Refreh == null) {
        break missingId;
      }

      id = R.id.home_history_placeHolder;
      HolderPlaceWrap homeHistoryPlaceHolder = rootView.findViewById(id);
      if (homeHistoryPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_shopView;
      LinearLayout llShopView = rootView.findViewById(id);
      if (llShopView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a view that is not a CoordinatorLayout
      // throws ClassCastException here, after all four lookups have passed.
      return new Home2FindLayoutBinding((CoordinatorLayout) rootView, home2FindReycler,
          home2Refreh, homeHistoryPlaceHolder, llShopView);
    }
    // id holds the failed identifier. For example, a tree lacking ll_shopView passes three
    // lookups, and the message ends with :id/ll_shopView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
