/*
 * Binds a RelativeLayout fragment body with a refreshable RecyclerView, a placeholder widget and
 * an empty-state area. The empty-state area includes a shared no-data layout that is wrapped in
 * that layout's own binding. inflate builds the root from R.layout.fragment_comment and hands it
 * to bind. bind resolves the included view first and then four more children. It builds the
 * binding only when every ID is found, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.galdalix.component.databinding.NoDataItemBinding;
import com.zenranex.detail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding object rather than a View; its views are accessed through its own fields and
   * its getRoot.
   */
  @NonNull
  public final NoDataItemBinding noDataItem;

  /**
   * Custom widget type; the cast from findViewById fails with ClassCastException if the view under
   * placeHolder is another class.
   */
  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private FragmentCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataItemBinding noDataItem, @NonNull HolderPlaceWrap placeHolder,
      @NonNull RecyclerView recycle, @NonNull RelativeLayout rlNoData,
      @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.noDataItem = noDataItem;
    this.placeHolder = placeHolder;
    this.recycle = recycle;
    this.rlNoData = rlNoData;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView attaches the root afterwards when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.no_data_item;
      View noDataItem = rootView.findViewById(id);
      if (noDataItem == null) {
        break missingId;
      }
      // The included view is bound by its own class's bind, so the nested binding wraps this exact
      // subtree rather than a fresh copy.
      NoDataItemBinding binding_noDataItem = NoDataItemBinding.bind(noDataItem);

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups have succeeded.
      return new FragmentCommentBinding((RelativeLayout) rootView, binding_noDataItem, placeHolder,
          recycle, rlNoData, smtRefresh);
    }
    // id still holds the failed lookup's ID, so a missing rl_no_data with smtRefresh also missing
    // reports rl_no_data, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
