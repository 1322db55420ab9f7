/*
 * Inflates or binds the fragment_search_result layout and exposes a HolderPlaceWrap, a
 * RecyclerView and a SmartRefreshLayout under a FrameLayout root. bind requires all three ids and
 * throws a NullPointerException naming the first one absent; inflate adds the root to a parent
 * only when asked.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  /**
   * A plain RecyclerView; the view at refreshView must be RecyclerView or a subclass, and this
   * class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView refreshView;

  /**
   * SmartRefreshLayout comes from a third-party refresh library; bind only requires that
   * smtRefresh resolves to it and configures nothing.
   */
  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView refreshView,
      @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.refreshView = refreshView;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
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

      // Example: a layout with all three ids but a LinearLayout as its top element passes every
      // null check and then fails this cast with ClassCastException.
      return new FragmentSearchResultBinding((FrameLayout) rootView, placeHolder, refreshView,
          smtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
