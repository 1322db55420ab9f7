/*
 * Gives typed access to the views of the activity_get_integarl layout, whose root must be a
 * RelativeLayout. inflate builds the tree, and bind looks up seven ids in order and passes the
 * results to the private constructor. The view under the toolbar id is not stored as a view; it is
 * wrapped in its own ActionbarBlackBgBinding, and callers reach its inner views through that
 * nested binding. A missing id ends bind with a NullPointerException that names it.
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

import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGetIntegarlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWenti;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWeiti;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  /**
   * A nested binding, not a View: bind creates it by passing the view found under R.id.toolbar to
   * ActionbarBlackBgBinding.bind.
   */
  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final TextView tvIntegralAll;

  private ActivityGetIntegarlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWenti,
      @NonNull RecyclerView recycle, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWeiti,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull ActionbarBlackBgBinding toolbar,
      @NonNull TextView tvIntegralAll) {
    this.rootView = rootView;
    this.ivWenti = ivWenti;
    this.recycle = recycle;
    this.rlTop = rlTop;
    this.rlWeiti = rlWeiti;
    this.smtRefresh = smtRefresh;
    this.toolbar = toolbar;
    this.tvIntegralAll = tvIntegralAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetIntegarlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetIntegarlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attachToRoot stays false, so bind receives the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_get_integarl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetIntegarlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    missingId: {
      id = R.id.iv_wenti;
      ImageView ivWenti = rootView.findViewById(id);
      if (ivWenti == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_weiti;
      RelativeLayout rlWeiti = rootView.findViewById(id);
      if (rlWeiti == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding uses it. Its presence is checked
      // here before the work is handed to the nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before
      // tv_integral_all is looked up, so a problem inside the toolbar's layout is reported first.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.tv_integral_all;
      TextView tvIntegralAll = rootView.findViewById(id);
      if (tvIntegralAll == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new ActivityGetIntegarlBinding((RelativeLayout) rootView, ivWenti, recycle, rlTop,
          rlWeiti, smtRefresh, binding_toolbar, tvIntegralAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
