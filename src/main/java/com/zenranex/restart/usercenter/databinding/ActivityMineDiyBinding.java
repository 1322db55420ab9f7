/*
 * Gives typed access to the views of the activity_mine_diy layout, whose root must be a
 * FrameLayoutWarpUnityView. inflate builds the tree, and bind looks up ten child views by id in
 * order. bind stops at the first absent view and throws a NullPointerException naming it; only
 * when all ten are found does the private constructor store them. Two of the types are project
 * widgets, HolderPlaceWrap and the root type, so the views under those ids must be of those
 * classes for the typed assignments to succeed.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.FrameLayoutWarpUnityView;
import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineDiyBinding implements ViewBinding {
  /**
   * Kept as the custom root type rather than a plain FrameLayout, and getRoot returns it under
   * that type, so callers can use its own methods without casting.
   */
  @NonNull
  private final FrameLayoutWarpUnityView rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView imgFiltter;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final LinearLayout lineDiy;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  /**
   * The androidx appcompat Toolbar, stored directly as a view rather than wrapped in a nested
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFilterSubtitle;

  /**
   * Only bind calls this constructor; it stores each argument in the order bind passes them,
   * without checks.
   */
  private ActivityMineDiyBinding(@NonNull FrameLayoutWarpUnityView rootView,
      @NonNull TextView actionbarTitle, @NonNull ImageView imgFiltter, @NonNull ImageView imgFinish,
      @NonNull LinearLayout lineDiy, @NonNull LinearLayout llFilter,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView refreshView,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView txtFilterSubtitle) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.imgFiltter = imgFiltter;
    this.imgFinish = imgFinish;
    this.lineDiy = lineDiy;
    this.llFilter = llFilter;
    this.placeHolder = placeHolder;
    this.refreshView = refreshView;
    this.smtRefresh = smtRefresh;
    this.toolbar = toolbar;
    this.txtFilterSubtitle = txtFilterSubtitle;
  }

  @Override
  @NonNull
  public FrameLayoutWarpUnityView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false, which keeps the
    // returned view the layout root; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mine_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDiyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.img_filtter;
      ImageView imgFiltter = rootView.findViewById(id);
      if (imgFiltter == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = rootView.findViewById(id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.line_diy;
      LinearLayout lineDiy = rootView.findViewById(id);
      if (lineDiy == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      // The view under placeHolder must be a HolderPlaceWrap. A view of another class passes the
      // null check but fails this assignment with a ClassCastException.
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

      id = R.id.toolbar;
      // The element under the toolbar id must be the appcompat Toolbar class or a subclass; a
      // platform Toolbar or other view fails this assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_filter_subtitle;
      TextView txtFilterSubtitle = rootView.findViewById(id);
      if (txtFilterSubtitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a
      // FrameLayoutWarpUnityView, even when all ten children were found.
      return new ActivityMineDiyBinding((FrameLayoutWarpUnityView) rootView, actionbarTitle,
          imgFiltter, imgFinish, lineDiy, llFilter, placeHolder, refreshView, smtRefresh, toolbar,
          txtFilterSubtitle);
    }
    // Names the id that stopped the lookups. For example, if refreshView is absent while the first
    // six views exist, the message names refreshView, and smtRefresh, toolbar and
    // txt_filter_subtitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
