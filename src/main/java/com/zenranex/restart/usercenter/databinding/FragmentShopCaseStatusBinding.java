/*
 * Connects the fragment_shop_case_status layout to typed references for a HolderPlaceWrap, a
 * RecyclerView and a SmartRefreshLayout inside a LinearLayout root. Both inflate overloads build
 * the tree and end in bind. bind resolves the three IDs in order and throws on the first missing
 * one, so a binding is created only when every view is present.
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

public final class FragmentShopCaseStatusBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a differently typed top-level element fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView recycleShopcase;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private FragmentShopCaseStatusBinding(@NonNull LinearLayout rootView,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView recycleShopcase,
      @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.recycleShopcase = recycleShopcase;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout parameters come from parent; attaching happens only through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_shop_case_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCaseStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recycle_shopcase;
      // recycle_shopcase is checked second; every search starts at the root, so its position in
      // the layout tree does not affect the lookup.
      RecyclerView recycleShopcase = rootView.findViewById(id);
      if (recycleShopcase == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      return new FragmentShopCaseStatusBinding((LinearLayout) rootView, placeHolder,
          recycleShopcase, smtRefresh);
    }
    // For example, with placeHolder found and recycle_shopcase missing, id equals
    // R.id.recycle_shopcase and the message names that resource, while smtRefresh is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
