/*
 * Binds the fragment_shop_case_status layout: a LinearLayout root holding a HolderPlaceWrap, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the view tree and hands it to bind. bind
 * resolves placeHolder, recycle_shopcase and smtRefresh in that order and throws on the first one
 * that is absent.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShopCaseStatusBinding implements ViewBinding {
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
    // Inflation never attaches directly. The optional addView below runs before bind, so the bound
    // views are already in the parent when the binding is returned.
    View root = inflater.inflate(R.layout.fragment_shop_case_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCaseStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recycle_shopcase;
      // findViewById casts its result to the declared type, so a view with this ID but a different
      // class throws ClassCastException instead of reaching the null check.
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
    // getResourceName turns the int ID back into its package-qualified resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
