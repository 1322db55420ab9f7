/*
 * Binds the activity_select_video layout. The inflate overloads build the view tree and pass its
 * root to bind, which looks up six child views by ID and wraps them together with the LinearLayout
 * root. The fields then give typed access to a back image, a placeholder wrapper, a RecyclerView,
 * a SmartRefreshLayout and the title bar.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView recycleRefresh;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTopTitle;

  private ActivitySelectVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView recycleRefresh,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull RelativeLayout top,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.placeHolder = placeHolder;
    this.recycleRefresh = recycleRefresh;
    this.smtRefresh = smtRefresh;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent, which is
    // what bind needs. A parent, when given, still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // A HolderPlaceWrap is required here; if the view under placeHolder is another type, the
      // assignment throws ClassCastException instead of reporting a missing view.
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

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

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout's root
      // to be a LinearLayout.
      return new ActivitySelectVideoBinding((LinearLayout) rootView, ivBack, placeHolder,
          recycleRefresh, smtRefresh, top, tvTopTitle);
    }
    // id comes from the lookup that failed, for example R.id.smtRefresh when that view is absent
    // but the three views looked up before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
