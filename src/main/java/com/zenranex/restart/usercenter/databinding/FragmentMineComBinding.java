/*
 * Ties the fragment_mine_com layout to typed fields for a HolderPlaceWrap, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree from the layout, adds it
 * to a parent only on request, and passes the root to bind. bind resolves the three IDs in order
 * and throws on the first absent one, so a returned binding always holds all three views.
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

public final class FragmentMineComBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private FragmentMineComBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMineComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_mine_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineComBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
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
      // Resolved last; because every lookup searches from the root, the order of the checks does
      // not need to follow the nesting in the layout.
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      return new FragmentMineComBinding((LinearLayout) rootView, placeHolder, refreshView,
          smtRefresh);
    }
    // For example, with placeHolder and refreshView present but smtRefresh absent, id equals
    // R.id.smtRefresh and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
