/*
 * Binds the activity_new_ranking layout to typed fields. The root of that layout is a
 * RelativeLayoutWarpUnityView. inflate hands the inflated tree to bind, which takes the root
 * itself as activityNac and finds eight more views by ID. If any of those lookups comes back null,
 * bind throws a NullPointerException with the missing ID's name. Since activityNac and getRoot()
 * return the same object, either one reaches the root.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RelativeLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutWarpUnityView rootView;

  /**
   * The same object as rootView. bind assigns it from the root directly rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayoutWarpUnityView activityNac;

  @NonNull
  public final RelativeLayout flC;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopY;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewRankingBinding(@NonNull RelativeLayoutWarpUnityView rootView,
      @NonNull RelativeLayoutWarpUnityView activityNac, @NonNull RelativeLayout flC,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopY, @NonNull SmartRefreshLayout smtRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityNac = activityNac;
    this.flC = flC;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.rlTopY = rlTopY;
    this.smtRefresh = smtRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayoutWarpUnityView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToParent may be true only with a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewRankingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once, even when views are also missing. No ID is checked for this field, so it can never
      // be the one reported.
      RelativeLayoutWarpUnityView activityNac = (RelativeLayoutWarpUnityView) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the failed ID.
      // The first absent ID in this order is the one reported.
      id = R.id.fl_c;
      RelativeLayout flC = rootView.findViewById(id);
      if (flC == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_y;
      RelativeLayout rlTopY = rootView.findViewById(id);
      if (rlTopY == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field. The earlier cast has already
      // passed, so this one cannot fail.
      return new ActivityNewRankingBinding((RelativeLayoutWarpUnityView) rootView, activityNac,
          flC, ivBack, recyclerView, rlBack, rlTop, rlTopY, smtRefresh, tvTitle);
    }
    // id holds the first ID that came back null. For a missing rl_top_y, the message ends with the
    // full resource name ending in ":id/rl_top_y".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
