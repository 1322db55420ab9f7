/*
 * Gives typed access to the views of the activity_div_info_show layout, so callers do not need
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves 41 child views by id in a fixed order and hands them, with the root, to the
 * private constructor. Because only bind calls the constructor, an instance exists only after
 * every listed view was found; otherwise bind throws and returns nothing. All fields are final and
 * set once, so each binding stays tied to the single view tree it was built from.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.usercenter.R;

public final class ActivityDivInfoShowBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is the view bind found under the matching id. None is null in a
   * constructed binding, because bind builds no binding when any lookup fails.
   */
  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivDescribeRight;

  @NonNull
  public final ImageView ivNickRight;

  @NonNull
  public final ImageView ivPriceRight;

  @NonNull
  public final ImageView ivShowInfo;

  @NonNull
  public final LinearLayout llD;

  @NonNull
  public final LinearLayout llDetailNotApproved;

  /**
   * Typed as the Lottie animation view, so the element under refresh_loading must be that class or
   * a subclass; anything else passes the null check in bind but fails its typed assignment with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView refreshLoading;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlClassify;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlIvShowInfo;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final RelativeLayout rlSales;

  @NonNull
  public final RelativeLayout rlSell;

  @NonNull
  public final RelativeLayout rlShowInfo;

  @NonNull
  public final RelativeLayout rlWay;

  @NonNull
  public final TextView save;

  /**
   * The view under sw_sell must be a platform Switch for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch swSell;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStatuInfo;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView txtDetail;

  /**
   * Typed as plain View, like viewP below, so any widget class under these ids is accepted; bind
   * checks only that the view is present.
   */
  @NonNull
  public final View viewDetailLine;

  @NonNull
  public final View viewP;

  @NonNull
  public final LinearLayout webviewContainer;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given, in
   * the order bind passes them, and does no checks of its own.
   */
  private ActivityDivInfoShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fraContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBody,
      @NonNull ImageView ivDescribeRight, @NonNull ImageView ivNickRight,
      @NonNull ImageView ivPriceRight, @NonNull ImageView ivShowInfo, @NonNull LinearLayout llD,
      @NonNull LinearLayout llDetailNotApproved, @NonNull LottieAnimationView refreshLoading,
      @NonNull RelativeLayout rlBody, @NonNull RelativeLayout rlClassify,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlDescribe,
      @NonNull RelativeLayout rlIvShowInfo, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlReminder,
      @NonNull RelativeLayout rlSales, @NonNull RelativeLayout rlSell,
      @NonNull RelativeLayout rlShowInfo, @NonNull RelativeLayout rlWay, @NonNull TextView save,
      @NonNull Switch swSell, @NonNull RelativeLayout top, @NonNull TextView tvChange,
      @NonNull TextView tvClassify, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvDescribe, @NonNull TextView tvNick, @NonNull TextView tvPrice,
      @NonNull TextView tvReminder, @NonNull TextView tvSales, @NonNull TextView tvStatuInfo,
      @NonNull TextView tvTopTitle, @NonNull TextView tvWay, @NonNull TextView txtDetail,
      @NonNull View viewDetailLine, @NonNull View viewP, @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.ivBack = ivBack;
    this.ivBody = ivBody;
    this.ivDescribeRight = ivDescribeRight;
    this.ivNickRight = ivNickRight;
    this.ivPriceRight = ivPriceRight;
    this.ivShowInfo = ivShowInfo;
    this.llD = llD;
    this.llDetailNotApproved = llDetailNotApproved;
    this.refreshLoading = refreshLoading;
    this.rlBody = rlBody;
    this.rlClassify = rlClassify;
    this.rlDate = rlDate;
    this.rlDescribe = rlDescribe;
    this.rlIvShowInfo = rlIvShowInfo;
    this.rlNick = rlNick;
    this.rlPrice = rlPrice;
    this.rlReminder = rlReminder;
    this.rlSales = rlSales;
    this.rlSell = rlSell;
    this.rlShowInfo = rlShowInfo;
    this.rlWay = rlWay;
    this.save = save;
    this.swSell = swSell;
    this.top = top;
    this.tvChange = tvChange;
    this.tvClassify = tvClassify;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDescribe = tvDescribe;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvReminder = tvReminder;
    this.tvSales = tvSales;
    this.tvStatuInfo = tvStatuInfo;
    this.tvTopTitle = tvTopTitle;
    this.tvWay = tvWay;
    this.txtDetail = txtDetail;
    this.viewDetailLine = viewDetailLine;
    this.viewP = viewP;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the inflated root is then passed
   * to parent.addView.
   */
  @NonNull
  public static ActivityDivInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent without attaching. It then returns the layout's own root rather than parent, and
    // that root is what bind must receive; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_div_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDivInfoShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the check; if several views share the id, the search's first match is used.
      id = R.id.fra_container;
      FrameLayout fraContainer = rootView.findViewById(id);
      if (fraContainer == null) {
        // Breaking out of the labeled block skips every later lookup. With both fra_container and
        // iv_back absent, only fra_container is reported.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_body;
      ImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_describe_right;
      ImageView ivDescribeRight = rootView.findViewById(id);
      if (ivDescribeRight == null) {
        break missingId;
      }

      id = R.id.iv_nick_right;
      ImageView ivNickRight = rootView.findViewById(id);
      if (ivNickRight == null) {
        break missingId;
      }

      id = R.id.iv_price_right;
      ImageView ivPriceRight = rootView.findViewById(id);
      if (ivPriceRight == null) {
        break missingId;
      }

      id = R.id.iv_show_info;
      ImageView ivShowInfo = rootView.findViewById(id);
      if (ivShowInfo == null) {
        break missingId;
      }

      id = R.id.ll_d;
      LinearLayout llD = rootView.findViewById(id);
      if (llD == null) {
        break missingId;
      }

      id = R.id.ll_detail_not_approved;
      LinearLayout llDetailNotApproved = rootView.findViewById(id);
      if (llDetailNotApproved == null) {
        break missingId;
      }

      id = R.id.refresh_loading;
      LottieAnimationView refreshLoading = rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = rootView.findViewById(id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rl_classify;
      RelativeLayout rlClassify = rootView.findViewById(id);
      if (rlClassify == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_describe;
      RelativeLayout rlDescribe = rootView.findViewById(id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.rl_iv_show_info;
      RelativeLayout rlIvShowInfo = rootView.findViewById(id);
      if (rlIvShowInfo == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = rootView.findViewById(id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_reminder;
      RelativeLayout rlReminder = rootView.findViewById(id);
      if (rlReminder == null) {
        break missingId;
      }

      id = R.id.rl_sales;
      RelativeLayout rlSales = rootView.findViewById(id);
      if (rlSales == null) {
        break missingId;
      }

      id = R.id.rl_sell;
      RelativeLayout rlSell = rootView.findViewById(id);
      if (rlSell == null) {
        break missingId;
      }

      id = R.id.rl_show_info;
      RelativeLayout rlShowInfo = rootView.findViewById(id);
      if (rlShowInfo == null) {
        break missingId;
      }

      id = R.id.rl_way;
      RelativeLayout rlWay = rootView.findViewById(id);
      if (rlWay == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sw_sell;
      Switch swSell = rootView.findViewById(id);
      if (swSell == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_statu_info;
      TextView tvStatuInfo = rootView.findViewById(id);
      if (tvStatuInfo == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.view_detail_line;
      View viewDetailLine = rootView.findViewById(id);
      if (viewDetailLine == null) {
        break missingId;
      }

      id = R.id.view_p;
      View viewP = rootView.findViewById(id);
      if (viewP == null) {
        break missingId;
      }

      // The last lookup; reaching the next statement means all 41 ids matched.
      id = R.id.webview_container;
      LinearLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a FrameLayout, even
      // when every child id was found.
      return new ActivityDivInfoShowBinding((FrameLayout) rootView, fraContainer, ivBack, ivBody,
          ivDescribeRight, ivNickRight, ivPriceRight, ivShowInfo, llD, llDetailNotApproved,
          refreshLoading, rlBody, rlClassify, rlDate, rlDescribe, rlIvShowInfo, rlNick, rlPrice,
          rlReminder, rlSales, rlSell, rlShowInfo, rlWay, save, swSell, top, tvChange, tvClassify,
          tvDate, tvDelete, tvDescribe, tvNick, tvPrice, tvReminder, tvSales, tvStatuInfo,
          tvTopTitle, tvWay, txtDetail, viewDetailLine, viewP, webviewContainer);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    // For example, if everything up to rl_way was found but save was not, id holds R.id.save and
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a binding
    // that lacks a view. Nothing here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
