/*
 * Gives typed access to the views of home2_history_layout, whose CoordinatorLayout root holds a
 * RecyclerView, a SmartRefreshLayout, a HolderPlaceWrap and a LinearLayout. inflate builds the
 * tree and delegates to bind. bind looks each view up by ID in a fixed order and either returns a
 * binding holding all four or throws a NullPointerException naming the first ID it could not find.
 * Unlike the row bindings in this package, none of the fields aliases the root.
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

@SuppressWarnings("ALL")
public final class Home2HistoryLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView home2HistoryRecucler2;

  @NonNull
  public final SmartRefreshLayout home2Refreh;

  @NonNull
  public final HolderPlaceWrap homeHistoryPlaceHolder;

  @NonNull
  public final LinearLayout llhistoryShopView;

  private Home2HistoryLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView home2HistoryRecucler2, @NonNull SmartRefreshLayout home2Refreh,
      @NonNull HolderPlaceWrap homeHistoryPlaceHolder,
      @NonNull LinearLayout llhistoryShopView) {
    this.rootView = rootView;
    this.home2HistoryRecucler2 = home2HistoryRecucler2;
    this.home2Refreh = home2Refreh;
    this.homeHistoryPlaceHolder = homeHistoryPlaceHolder;
    this.llhistoryShopView = llhistoryShopView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is usable only when attachToParent is false, since attaching calls
   * parent.addView directly.
   */
  @NonNull
  public static Home2HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2HistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw four times.
    missingId: {
      id = R.id.home2HistoryRecucler2;
      RecyclerView home2HistoryRecucler2 = rootView.findViewById(id);
      if (home2HistoryRecucler2 == null) {
        break missingId;
      }

      id = R.id.home2Refreh;
      SmartRefreshLayout home2Refreh = rootView.findViewById(id);
      if (home2Refreh == null) {
        break missingId;
      }

      // These resource IDs use underscores (home_history_placeHolder, llhistory_shopView) while
      // the fields are camel-cased, so a change to an ID in the layout must be matched in these
      // R.id constants, not the field names.
      id = R.id.home_history_placeHolder;
      HolderPlaceWrap homeHistoryPlaceHolder = rootView.findViewById(id);
      if (homeHistoryPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llhistory_shopView;
      LinearLayout llhistoryShopView = rootView.findViewById(id);
      if (llhistoryShopView == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new Home2HistoryLayoutBinding((CoordinatorLayout) rootView, home2HistoryRecucler2,
          home2Refreh, homeHistoryPlaceHolder, llhistoryShopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
