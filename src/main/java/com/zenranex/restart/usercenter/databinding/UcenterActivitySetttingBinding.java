/*
 * Holds typed references to the views of the ucenter_activity_settting layout, so callers can
 * reach each view without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by id in a fixed order and passes all of them
 * to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding that is returned has no null field. The
 * root must be a LinearLayout, and every field is final and set once, in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

/**
 * Implementing ViewBinding lets shared code get the root through getRoot without knowing which
 * concrete layout was bound.
 */
public final class UcenterActivitySetttingBinding implements ViewBinding {
  /**
   * Root of the inflated tree: bind searches under it for every public field below, and getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from authentication to tvV5 are the same view objects that bind found, not
   * copies, so text or listeners set through them act on the displayed layout directly.
   */
  @NonNull
  public final TextView authentication;

  @NonNull
  public final TextView bingName;

  @NonNull
  public final TextView bingemailnum;

  @NonNull
  public final TextView btnLoginout;

  /**
   * Typed as TextView despite the iv prefix, so the view under R.id.iv_title_bind_mail must be a
   * TextView or subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivTitleBindMail;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final ImageView ivV2r;

  @NonNull
  public final ImageView ivV3r;

  @NonNull
  public final ImageView ivV4r;

  @NonNull
  public final ImageView ivV5r;

  /**
   * llCache is typed LinearLayout, while the five rl fields below are RelativeLayout; bind casts
   * each lookup to exactly the declared type.
   */
  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final TextView mtvGetCache;

  @NonNull
  public final ImageView phonejian;

  @NonNull
  public final TextView phonenum;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBindMail;

  @NonNull
  public final RelativeLayout rlBingUserName;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final TextView tvEdtPassword;

  @NonNull
  public final TextView tvExchangeActivity;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLanguageConfigure;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvStoreReview;

  @NonNull
  public final TextView tvThirdAccount;

  @NonNull
  public final TextView tvV5;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here; the parameter order must match the argument list built in bind.
   */
  private UcenterActivitySetttingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authentication, @NonNull TextView bingName, @NonNull TextView bingemailnum,
      @NonNull TextView btnLoginout, @NonNull TextView ivTitleBindMail,
      @NonNull ImageView ivUsername, @NonNull ImageView ivV2r, @NonNull ImageView ivV3r,
      @NonNull ImageView ivV4r, @NonNull ImageView ivV5r, @NonNull LinearLayout llCache,
      @NonNull TextView mtvGetCache, @NonNull ImageView phonejian, @NonNull TextView phonenum,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlBindMail,
      @NonNull RelativeLayout rlBingUserName, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull RelativeLayout rlRealName,
      @NonNull TextView tvEdtPassword, @NonNull TextView tvExchangeActivity,
      @NonNull TextView tvFeedback, @NonNull TextView tvLanguageConfigure,
      @NonNull TextView tvLoginInfo, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvStoreReview, @NonNull TextView tvThirdAccount, @NonNull TextView tvV5) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.bingName = bingName;
    this.bingemailnum = bingemailnum;
    this.btnLoginout = btnLoginout;
    this.ivTitleBindMail = ivTitleBindMail;
    this.ivUsername = ivUsername;
    this.ivV2r = ivV2r;
    this.ivV3r = ivV3r;
    this.ivV4r = ivV4r;
    this.ivV5r = ivV5r;
    this.llCache = llCache;
    this.mtvGetCache = mtvGetCache;
    this.phonejian = phonejian;
    this.phonenum = phonenum;
    this.rlAbout = rlAbout;
    this.rlBindMail = rlBindMail;
    this.rlBingUserName = rlBingUserName;
    this.rlClearCache = rlClearCache;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlRealName = rlRealName;
    this.tvEdtPassword = tvEdtPassword;
    this.tvExchangeActivity = tvExchangeActivity;
    this.tvFeedback = tvFeedback;
    this.tvLanguageConfigure = tvLanguageConfigure;
    this.tvLoginInfo = tvLoginInfo;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvStoreReview = tvStoreReview;
    this.tvThirdAccount = tvThirdAccount;
    this.tvV5 = tvV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant LinearLayout return type lets callers use LinearLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static UcenterActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is inflated without parent layout
    // params and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent rather than the layout root; the parent here only resolves the root's
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.ucenter_activity_settting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivitySetttingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // The labelled block gives every failed lookup one exit: a break skips the return at the end
    // and reaches the name lookup below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this
      // sequence is the one named in the exception.
      id = R.id.authentication;
      // findViewById infers its return type from the variable, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      TextView authentication = rootView.findViewById(id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.bing_name;
      TextView bingName = rootView.findViewById(id);
      if (bingName == null) {
        break missingId;
      }

      id = R.id.bingemailnum;
      TextView bingemailnum = rootView.findViewById(id);
      if (bingemailnum == null) {
        break missingId;
      }

      id = R.id.btn_loginout;
      TextView btnLoginout = rootView.findViewById(id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.iv_title_bind_mail;
      TextView ivTitleBindMail = rootView.findViewById(id);
      if (ivTitleBindMail == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = rootView.findViewById(id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.iv_v2r;
      ImageView ivV2r = rootView.findViewById(id);
      if (ivV2r == null) {
        break missingId;
      }

      id = R.id.iv_v3r;
      ImageView ivV3r = rootView.findViewById(id);
      if (ivV3r == null) {
        break missingId;
      }

      id = R.id.iv_v4r;
      ImageView ivV4r = rootView.findViewById(id);
      if (ivV4r == null) {
        break missingId;
      }

      id = R.id.iv_v5r;
      ImageView ivV5r = rootView.findViewById(id);
      if (ivV5r == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.mtv_getCache;
      TextView mtvGetCache = rootView.findViewById(id);
      if (mtvGetCache == null) {
        break missingId;
      }

      id = R.id.phonejian;
      ImageView phonejian = rootView.findViewById(id);
      if (phonejian == null) {
        break missingId;
      }

      id = R.id.phonenum;
      TextView phonenum = rootView.findViewById(id);
      if (phonenum == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_bind_mail;
      RelativeLayout rlBindMail = rootView.findViewById(id);
      if (rlBindMail == null) {
        break missingId;
      }

      id = R.id.rl_bing_user_name;
      RelativeLayout rlBingUserName = rootView.findViewById(id);
      if (rlBingUserName == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = rootView.findViewById(id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = rootView.findViewById(id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.tv_edt_password;
      TextView tvEdtPassword = rootView.findViewById(id);
      if (tvEdtPassword == null) {
        break missingId;
      }

      id = R.id.tv_exchange_activity;
      TextView tvExchangeActivity = rootView.findViewById(id);
      if (tvExchangeActivity == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_language_configure;
      TextView tvLanguageConfigure = rootView.findViewById(id);
      if (tvLanguageConfigure == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      TextView tvLoginInfo = rootView.findViewById(id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_personalInfo;
      TextView tvPersonalInfo = rootView.findViewById(id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_store_review;
      TextView tvStoreReview = rootView.findViewById(id);
      if (tvStoreReview == null) {
        break missingId;
      }

      id = R.id.tv_third_account;
      TextView tvThirdAccount = rootView.findViewById(id);
      if (tvThirdAccount == null) {
        break missingId;
      }

      id = R.id.tv_v5;
      TextView tvV5 = rootView.findViewById(id);
      if (tvV5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another class throws
      // ClassCastException here even though every child was found.
      return new UcenterActivitySetttingBinding((LinearLayout) rootView, authentication, bingName,
          bingemailnum, btnLoginout, ivTitleBindMail, ivUsername, ivV2r, ivV3r, ivV4r, ivV5r,
          llCache, mtvGetCache, phonejian, phonenum, rlAbout, rlBindMail, rlBingUserName,
          rlClearCache, rlPhoneNumber, rlRealName, tvEdtPassword, tvExchangeActivity, tvFeedback,
          tvLanguageConfigure, tvLoginInfo, tvPersonalInfo, tvStoreReview, tvThirdAccount, tvV5);
    }
    // The label and this local share the name missingId but live in separate namespaces, so they
    // do not clash. getResourceName turns the numeric id into its full package:type/entry name;
    // for example, if only tv_v5 is absent, the name ends in id/tv_v5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result, so the missing view is reported when bind runs
    // rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
