/*
 * Gives typed, direct access to nineteen child views of one layout plus its RelativeLayout root,
 * so screen code can use them without repeated lookups. Either inflate overload builds the view
 * tree and hands the root to bind. bind resolves every required view by id and only then calls the
 * private constructor. If any lookup fails, bind throws before an instance exists, so a binding
 * that callers hold never has a null field. No state changes after construction.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.usercenter.R;

/**
 * Instances come only from bind or inflate because the constructor is private; implementing
 * ViewBinding lets getRoot serve wherever a generic binding is expected.
 */
public final class UcenterMineNewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundmageView imgAvtar;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivM;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final LinearLayout llBottomC;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlImgAvtar;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView txSign;

  @NonNull
  public final TextView txUsername;

  /**
   * Only stores views that bind has already checked, so it relies on bind rejecting every null
   * lookup before it runs.
   */
  private UcenterMineNewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundmageView imgAvtar, @NonNull ImageView ivC, @NonNull ImageView ivGold,
      @NonNull ImageView ivM, @NonNull ImageView ivR, @NonNull LinearLayout llBottomC,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlCreate,
      @NonNull RelativeLayout rlImgAvtar, @NonNull RelativeLayout rlRecommend,
      @NonNull RelativeLayout rlTop, @NonNull ScrollView sv, @NonNull ImageView topIv,
      @NonNull TextView tvFeedback, @NonNull TextView tvGoldNum, @NonNull TextView tvRecent,
      @NonNull TextView tvSetting, @NonNull TextView txSign, @NonNull TextView txUsername) {
    this.rootView = rootView;
    this.imgAvtar = imgAvtar;
    this.ivC = ivC;
    this.ivGold = ivGold;
    this.ivM = ivM;
    this.ivR = ivR;
    this.llBottomC = llBottomC;
    this.rlCollect = rlCollect;
    this.rlCreate = rlCreate;
    this.rlImgAvtar = rlImgAvtar;
    this.rlRecommend = rlRecommend;
    this.rlTop = rlTop;
    this.sv = sv;
    this.topIv = topIv;
    this.tvFeedback = tvFeedback;
    this.tvGoldNum = tvGoldNum;
    this.tvRecent = tvRecent;
    this.tvSetting = tvSetting;
    this.txSign = txSign;
    this.txUsername = txUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterMineNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterMineNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater create layout params for the
    // root from that parent while leaving the attach to the explicit addView below; when
    // attachToParent is true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.ucenter_mine_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterMineNewFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it still holds the id whose lookup
    // returned null.
    int id;
    // Lookups run in the order below, which follows the id names alphabetically, and the first
    // null leaves the block. For example, if both iv_c and tv_feedback are absent, the error names
    // iv_c, because tv_feedback is never searched.
    missingId: {
      id = R.id.img_avtar;
      RoundmageView imgAvtar = rootView.findViewById(id);
      if (imgAvtar == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = rootView.findViewById(id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_m;
      ImageView ivM = rootView.findViewById(id);
      if (ivM == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.ll_bottom_c;
      LinearLayout llBottomC = rootView.findViewById(id);
      if (llBottomC == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout rlCreate = rootView.findViewById(id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rl_img_avtar;
      RelativeLayout rlImgAvtar = rootView.findViewById(id);
      if (rlImgAvtar == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tx_sign;
      TextView txSign = rootView.findViewById(id);
      if (txSign == null) {
        break missingId;
      }

      id = R.id.tx_username;
      TextView txUsername = rootView.findViewById(id);
      if (txUsername == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException after
      // every lookup has succeeded.
      return new UcenterMineNewFragmentBinding((RelativeLayout) rootView, imgAvtar, ivC, ivGold,
          ivM, ivR, llBottomC, rlCollect, rlCreate, rlImgAvtar, rlRecommend, rlTop, sv, topIv,
          tvFeedback, tvGoldNum, tvRecent, tvSetting, txSign, txUsername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and the method throws rather than return a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
