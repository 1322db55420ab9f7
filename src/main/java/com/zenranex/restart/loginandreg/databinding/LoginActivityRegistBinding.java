/*
 * Gives typed, non-null access to the views of the login_activity_regist layout: phone and
 * password inputs with their clear icons and underline views, three step panels with their title
 * rows, a PhoneCodeNew verification field, agreement texts, and the included toolbar. The two
 * inflate overloads both end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up every required id in a fixed order and builds the object only when all
 * of them are found. Otherwise it throws and names the first id it could not find. Every field is
 * final, so the references are fixed once bind returns.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.PhoneCodeNew;
import com.component.widget.RelativeLayoutWarpUnityView;
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.loginandreg.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field it
 * receives has already passed a null check there.
 */
public final class LoginActivityRegistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayoutWarpUnityView type,
   * so callers can use that type without casting.
   */
  @NonNull
  private final RelativeLayoutWarpUnityView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordDelete;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final RelativeLayout registOneRl;

  @NonNull
  public final RelativeLayout registThreeRl;

  @NonNull
  public final RelativeLayout registTwoRl;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTopTitleOne;

  @NonNull
  public final RelativeLayout rlTopTitleThree;

  @NonNull
  public final RelativeLayout rlTopTitleTwo;

  @NonNull
  public final TextView sendVerification;

  @NonNull
  public final TextView sendVerificationNext;

  @NonNull
  public final TextView sentPassword;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleToPhone;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's inner
   * views are reached through that object and not through fields of this class.
   */
  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView topTitleOne;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final PhoneCodeNew verificationCode;

  /**
   * Does no checking of its own and relies on bind to pass only references that were found, so any
   * new field must get its lookup in bind as well as its assignment here.
   */
  private LoginActivityRegistBinding(@NonNull RelativeLayoutWarpUnityView rootView,
      @NonNull ImageView delete, @NonNull ImageView ivAgree, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRight, @NonNull EditText password,
      @NonNull ImageView passwordDelete, @NonNull View passwordLine, @NonNull EditText phone,
      @NonNull View phoneLine, @NonNull RelativeLayout registOneRl,
      @NonNull RelativeLayout registThreeRl, @NonNull RelativeLayout registTwoRl,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTopTitleOne, @NonNull RelativeLayout rlTopTitleThree,
      @NonNull RelativeLayout rlTopTitleTwo, @NonNull TextView sendVerification,
      @NonNull TextView sendVerificationNext, @NonNull TextView sentPassword,
      @NonNull TextView titleOne, @NonNull TextView titleToPhone,
      @NonNull ActionbarBlackBgBinding toolbar, @NonNull RelativeLayout top,
      @NonNull TextView topTitleOne, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvTop, @NonNull TextView tvUserAgreement,
      @NonNull PhoneCodeNew verificationCode) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.password = password;
    this.passwordDelete = passwordDelete;
    this.passwordLine = passwordLine;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.registOneRl = registOneRl;
    this.registThreeRl = registThreeRl;
    this.registTwoRl = registTwoRl;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.rlTopTitleOne = rlTopTitleOne;
    this.rlTopTitleThree = rlTopTitleThree;
    this.rlTopTitleTwo = rlTopTitleTwo;
    this.sendVerification = sendVerification;
    this.sendVerificationNext = sendVerificationNext;
    this.sentPassword = sentPassword;
    this.titleOne = titleOne;
    this.titleToPhone = titleToPhone;
    this.toolbar = toolbar;
    this.top = top;
    this.topTitleOne = topTitleOne;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTop = tvTop;
    this.tvUserAgreement = tvUserAgreement;
    this.verificationCode = verificationCode;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class and returns the same instance
   * on every call.
   */
  @Override
  @NonNull
  public RelativeLayoutWarpUnityView getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, so the root's layout_ attributes are not resolved against any
   * container until the caller adds the root somewhere.
   */
  @NonNull
  public static LoginActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so parent only supplies
    // layout parameters for the root here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.login_activity_regist, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * findViewById also matches the root view itself, and the cast when building the result requires
   * rootView to be a RelativeLayoutWarpUnityView, otherwise a ClassCastException is raised after
   * all the lookups have passed.
   */
  @NonNull
  public static LoginActivityRegistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id just searched;
      // for example, if iv_agree is absent, the search for delete succeeds, id becomes
      // R.id.iv_agree, and that value reaches the error message.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_delete;
      ImageView passwordDelete = rootView.findViewById(id);
      if (passwordDelete == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.regist_one_rl;
      RelativeLayout registOneRl = rootView.findViewById(id);
      if (registOneRl == null) {
        break missingId;
      }

      id = R.id.regist_three_rl;
      RelativeLayout registThreeRl = rootView.findViewById(id);
      if (registThreeRl == null) {
        break missingId;
      }

      id = R.id.regist_two_rl;
      RelativeLayout registTwoRl = rootView.findViewById(id);
      if (registTwoRl == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_top_title_one;
      RelativeLayout rlTopTitleOne = rootView.findViewById(id);
      if (rlTopTitleOne == null) {
        break missingId;
      }

      id = R.id.rl_top_title_three;
      RelativeLayout rlTopTitleThree = rootView.findViewById(id);
      if (rlTopTitleThree == null) {
        break missingId;
      }

      id = R.id.rl_top_title_two;
      RelativeLayout rlTopTitleTwo = rootView.findViewById(id);
      if (rlTopTitleTwo == null) {
        break missingId;
      }

      id = R.id.send_verification;
      TextView sendVerification = rootView.findViewById(id);
      if (sendVerification == null) {
        break missingId;
      }

      id = R.id.send_verification_next;
      TextView sendVerificationNext = rootView.findViewById(id);
      if (sendVerificationNext == null) {
        break missingId;
      }

      id = R.id.sent_password;
      TextView sentPassword = rootView.findViewById(id);
      if (sentPassword == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_to_phone;
      TextView titleToPhone = rootView.findViewById(id);
      if (titleToPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the included layout's root is fetched here, as a plain View, because its typed
      // children are exposed by the nested binding built from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping runs before top and the ids after it are searched, so anything thrown while
      // binding the toolbar surfaces before those later checks.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_title_one;
      TextView topTitleOne = rootView.findViewById(id);
      if (topTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.verification_code;
      PhoneCodeNew verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the constructor gets the nested toolbar binding,
      // not the raw toolbar view.
      return new LoginActivityRegistBinding((RelativeLayoutWarpUnityView) rootView, delete, ivAgree,
          ivBack, llRight, password, passwordDelete, passwordLine, phone, phoneLine, registOneRl,
          registThreeRl, registTwoRl, rlPassword, rlPhone, rlTopTitleOne, rlTopTitleThree,
          rlTopTitleTwo, sendVerification, sendVerificationNext, sentPassword, titleOne,
          titleToPhone, binding_toolbar, top, topTitleOne, tvPrivacyAgreement, tvTop,
          tvUserAgreement, verificationCode);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so a
    // missing phone_line is reported with a name ending in id/phone_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name reports a layout mismatch when binding happens, instead of
    // leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
