/*
 * Wraps the view tree of the login_activity_login layout in an object whose final fields give
 * typed access to its views, so callers look each one up once instead of calling findViewById
 * again and again. The two inflate methods inflate the layout and hand the root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind casts the root to RelativeLayout and looks
 * up each child by id in a fixed order. It then either builds the object through the private
 * constructor or throws as soon as one id is absent, so a partly filled instance never exists.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.loginandreg.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Same object as allEvaluateRootView, because bind passes the one cast root view for both
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allEvaluateRootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView facebookLogin;

  @NonNull
  public final TextView forGetPassword;

  @NonNull
  public final FrameLayout fraUnity;

  @NonNull
  public final ImageView googleLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llForgetPassword;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout llR;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginRl;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordDelete;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final ImageView passwordSee;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView regist;

  @NonNull
  public final LinearLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTuoristLogin;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so each final
   * field holds a view from the same inflated tree and keeps that reference for the life of the
   * object.
   */
  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allEvaluateRootView, @NonNull ImageView delete,
      @NonNull TextView errorMsg, @NonNull ImageView facebookLogin,
      @NonNull TextView forGetPassword, @NonNull FrameLayout fraUnity,
      @NonNull ImageView googleLogin, @NonNull ImageView ivBack, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llForgetPassword,
      @NonNull LinearLayout llLogo, @NonNull RelativeLayout llR, @NonNull LinearLayout llRight,
      @NonNull TextView login, @NonNull RelativeLayout loginRl, @NonNull EditText password,
      @NonNull ImageView passwordDelete, @NonNull View passwordLine,
      @NonNull ImageView passwordSee, @NonNull EditText phone, @NonNull View phoneLine,
      @NonNull TextView regist, @NonNull LinearLayout rlAuthor, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlPhone, @NonNull ScrollView sv, @NonNull RelativeLayout top,
      @NonNull TextView tvAuthor, @NonNull TextView tvBottom, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvTuoristLogin, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.allEvaluateRootView = allEvaluateRootView;
    this.delete = delete;
    this.errorMsg = errorMsg;
    this.facebookLogin = facebookLogin;
    this.forGetPassword = forGetPassword;
    this.fraUnity = fraUnity;
    this.googleLogin = googleLogin;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.llBottom = llBottom;
    this.llForgetPassword = llForgetPassword;
    this.llLogo = llLogo;
    this.llR = llR;
    this.llRight = llRight;
    this.login = login;
    this.loginRl = loginRl;
    this.password = password;
    this.passwordDelete = passwordDelete;
    this.passwordLine = passwordLine;
    this.passwordSee = passwordSee;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.regist = regist;
    this.rlAuthor = rlAuthor;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.sv = sv;
    this.top = top;
    this.tvAuthor = tvAuthor;
    this.tvBottom = tvBottom;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTuoristLogin = tvTuoristLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params derived from a
   * container.
   */
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than parent, while a non-null parent still supplies layout params for that
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a bind failure leaves it
    // added.
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException before any lookup; every
   * listed id is required, so any absent one aborts the bind.
   */
  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the throw
    // below; returning from inside the block is the only success path.
    missingId: {
      RelativeLayout allEvaluateRootView = (RelativeLayout) rootView;

      // id is set before each lookup, not in the failure branch, and lookups stop at the first
      // miss, so order decides the message: if both phone and sv are absent, the error names phone
      // because it is checked first.
      id = R.id.delete;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth;
      // the generic return is cast to the variable's type, so a view with this id of another class
      // throws ClassCastException.
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      ImageView facebookLogin = rootView.findViewById(id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.for_get_password;
      TextView forGetPassword = rootView.findViewById(id);
      if (forGetPassword == null) {
        break missingId;
      }

      id = R.id.fra_unity;
      FrameLayout fraUnity = rootView.findViewById(id);
      if (fraUnity == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageView googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_forget_password;
      RelativeLayout llForgetPassword = rootView.findViewById(id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_r;
      RelativeLayout llR = rootView.findViewById(id);
      if (llR == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_rl;
      RelativeLayout loginRl = rootView.findViewById(id);
      if (loginRl == null) {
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

      id = R.id.password_see;
      ImageView passwordSee = rootView.findViewById(id);
      if (passwordSee == null) {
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

      id = R.id.regist;
      TextView regist = rootView.findViewById(id);
      if (regist == null) {
        break missingId;
      }

      id = R.id.rl_author;
      LinearLayout rlAuthor = rootView.findViewById(id);
      if (rlAuthor == null) {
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

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tuorist_login;
      TextView tvTuoristLogin = rootView.findViewById(id);
      if (tvTuoristLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the TextViews and ImageViews, so a swap would still compile and bind the
      // wrong view.
      return new LoginActivityLoginBinding((RelativeLayout) rootView, allEvaluateRootView, delete,
          errorMsg, facebookLogin, forGetPassword, fraUnity, googleLogin, ivBack, ivFlag, llBottom,
          llForgetPassword, llLogo, llR, llRight, login, loginRl, password, passwordDelete,
          passwordLine, passwordSee, phone, phoneLine, regist, rlAuthor, rlPassword, rlPhone, sv,
          top, tvAuthor, tvBottom, tvPrivacyAgreement, tvTuoristLogin, tvUserAgreement);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name, for example one ending in id/phone, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
