/*
 * Binds the login_activity_new_login layout, whose root must be a ConstraintLayout, in the same
 * way as the older login binding: inflate delegates to bind, which checks each required id in
 * order and throws naming the first absent one. One child, pad_head_layout, is not stored as a
 * view but wrapped in a LoginActivityLoginHeadPadBgLayoutBinding, so its inner views are reached
 * through padHeadLayout. The login_third_view child is kept with its own type, ThirdLoginView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.loginandreg.R;
import com.zenranex.restart.loginandreg.ThirdLoginView;

public final class LoginActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutView;

  @NonNull
  public final TextView forGetPassword;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final RelativeLayout llR;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ThirdLoginView loginThirdView;

  /**
   * A nested binding rather than a View: padHeadLayout.getRoot() gives the included view itself,
   * and its fields give the views inside it.
   */
  @NonNull
  public final LoginActivityLoginHeadPadBgLayoutBinding padHeadLayout;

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
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTouristText;

  @NonNull
  public final ImageView usernameDelete;

  /**
   * Private; bind reaches it only after every lookup, including the nested bind, has succeeded.
   */
  private LoginActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutView, @NonNull TextView forGetPassword,
      @NonNull ImageView ivLoginBack, @NonNull RelativeLayout llR, @NonNull LinearLayout llRight,
      @NonNull ThirdLoginView loginThirdView, @NonNull LoginActivityLoginHeadPadBgLayoutBinding padHeadLayout,
      @NonNull EditText password, @NonNull ImageView passwordDelete, @NonNull View passwordLine,
      @NonNull ImageView passwordSee, @NonNull EditText phone, @NonNull View phoneLine,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhone, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginText, @NonNull TextView tvRegister, @NonNull TextView tvTouristText,
      @NonNull ImageView usernameDelete) {
    this.rootView = rootView;
    this.constraintLayoutView = constraintLayoutView;
    this.forGetPassword = forGetPassword;
    this.ivLoginBack = ivLoginBack;
    this.llR = llR;
    this.llRight = llRight;
    this.loginThirdView = loginThirdView;
    this.padHeadLayout = padHeadLayout;
    this.password = password;
    this.passwordDelete = passwordDelete;
    this.passwordLine = passwordLine;
    this.passwordSee = passwordSee;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvRegister = tvRegister;
    this.tvTouristText = tvTouristText;
    this.usernameDelete = usernameDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root and
    // not parent, while a given parent still supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.login_activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout constraintLayoutView = (ConstraintLayout) rootView;

      id = R.id.for_get_password;
      TextView forGetPassword = rootView.findViewById(id);
      if (forGetPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = rootView.findViewById(id);
      if (ivLoginBack == null) {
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

      id = R.id.login_third_view;
      // The variable's type makes the generic findViewById cast the found view, so a view with
      // this id of another class throws ClassCastException.
      ThirdLoginView loginThirdView = rootView.findViewById(id);
      if (loginThirdView == null) {
        break missingId;
      }

      id = R.id.pad_head_layout;
      // Looked up as a plain View because it is only passed on to the nested bind, which does its
      // own cast.
      View padHeadLayout = rootView.findViewById(id);
      if (padHeadLayout == null) {
        break missingId;
      }
      // The nested bind needs this view to be a RelativeLayout with a head_man descendant; if
      // head_man is absent it throws its own NullPointerException naming head_man, so the lookups
      // after this line never run and this method's own throw is not reached.
      LoginActivityLoginHeadPadBgLayoutBinding binding_padHeadLayout = LoginActivityLoginHeadPadBgLayoutBinding.bind(padHeadLayout);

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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      TextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tourist_text;
      TextView tvTouristText = rootView.findViewById(id);
      if (tvTouristText == null) {
        break missingId;
      }

      id = R.id.username_delete;
      ImageView usernameDelete = rootView.findViewById(id);
      if (usernameDelete == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; passwordLine and phoneLine are both
      // plain Views and several TextViews sit side by side, so a swap would compile and bind the
      // wrong view.
      return new LoginActivityNewLoginBinding((ConstraintLayout) rootView, constraintLayoutView,
          forGetPassword, ivLoginBack, llR, llRight, loginThirdView, binding_padHeadLayout,
          password, passwordDelete, passwordLine, passwordSee, phone, phoneLine, rlPassword,
          rlPhone, tvLogin, tvLoginText, tvRegister, tvTouristText, usernameDelete);
    }
    // Reached only via break, with id naming the first missing view in check order;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
