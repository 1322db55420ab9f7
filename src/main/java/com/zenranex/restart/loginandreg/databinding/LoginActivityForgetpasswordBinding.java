/*
 * Holds typed references to the views of the older password-reset layout, whose root is a
 * RelativeLayout holding thirty named views plus a toolbar held as its own binding. inflate builds
 * the tree and hands it to bind. bind looks up every id in alphabetical order of the id names,
 * stops at the first one that is absent and throws, and otherwise calls the private constructor.
 * The result is all-or-nothing: a caller either gets every reference or gets an exception, never a
 * partly filled object.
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
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.loginandreg.R;

public final class LoginActivityForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightNext;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordDelete;

  @NonNull
  public final ImageView passwordDeleteNext;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup. Code using it gets
   * no subtype methods without a cast.
   */
  @NonNull
  public final View passwordLine;

  @NonNull
  public final EditText passwordNext;

  @NonNull
  public final View passwordNextLine;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final RelativeLayout rlForgetPasswordOne;

  @NonNull
  public final RelativeLayout rlForgetPasswordThree;

  @NonNull
  public final RelativeLayout rlForgetPasswordTwo;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPasswordNext;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTopTitleOne;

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
   * Holds the binding built from the view found under the toolbar id, not that view itself.
   */
  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView topTitleOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuoristLogin;

  /**
   * A custom widget type. bind only checks that it is non-null; a view of an unrelated class under
   * this id fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final PhoneCodeNew verificationCode;

  /**
   * Takes every reference in field order and is private, so the successful path of bind is the
   * only way to get an instance. That is why every field can carry NonNull.
   */
  private LoginActivityForgetpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView ivBack, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llRightNext, @NonNull EditText password,
      @NonNull ImageView passwordDelete, @NonNull ImageView passwordDeleteNext,
      @NonNull View passwordLine, @NonNull EditText passwordNext, @NonNull View passwordNextLine,
      @NonNull EditText phone, @NonNull View phoneLine, @NonNull RelativeLayout rlForgetPasswordOne,
      @NonNull RelativeLayout rlForgetPasswordThree, @NonNull RelativeLayout rlForgetPasswordTwo,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPasswordNext,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlTopTitleOne,
      @NonNull RelativeLayout rlTopTitleTwo, @NonNull TextView sendVerification,
      @NonNull TextView sendVerificationNext, @NonNull TextView sentPassword,
      @NonNull TextView titleOne, @NonNull TextView titleToPhone,
      @NonNull ActionbarBlackBgBinding toolbar, @NonNull RelativeLayout top,
      @NonNull TextView topTitleOne, @NonNull TextView tvTitle, @NonNull TextView tvTuoristLogin,
      @NonNull PhoneCodeNew verificationCode) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.llRightNext = llRightNext;
    this.password = password;
    this.passwordDelete = passwordDelete;
    this.passwordDeleteNext = passwordDeleteNext;
    this.passwordLine = passwordLine;
    this.passwordNext = passwordNext;
    this.passwordNextLine = passwordNextLine;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.rlForgetPasswordOne = rlForgetPasswordOne;
    this.rlForgetPasswordThree = rlForgetPasswordThree;
    this.rlForgetPasswordTwo = rlForgetPasswordTwo;
    this.rlPassword = rlPassword;
    this.rlPasswordNext = rlPasswordNext;
    this.rlPhone = rlPhone;
    this.rlTopTitleOne = rlTopTitleOne;
    this.rlTopTitleTwo = rlTopTitleTwo;
    this.sendVerification = sendVerification;
    this.sendVerificationNext = sendVerificationNext;
    this.sentPassword = sentPassword;
    this.titleOne = titleOne;
    this.titleToPhone = titleToPhone;
    this.toolbar = toolbar;
    this.top = top;
    this.topTitleOne = topTitleOne;
    this.tvTitle = tvTitle;
    this.tvTuoristLogin = tvTuoristLogin;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which inflate may already have attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent for layout params. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetpasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id left at the
    // value that failed.
    missingId: {
      // Lookups follow the spelling of the id names, so a layout lacking both delete and phone
      // reports only delete, because delete is checked first.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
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

      id = R.id.ll_right_next;
      LinearLayout llRightNext = rootView.findViewById(id);
      if (llRightNext == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to EditText happens at this assignment. A view of
      // another type under this id throws ClassCastException instead of taking the missing-id
      // path.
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

      id = R.id.password_delete_next;
      ImageView passwordDeleteNext = rootView.findViewById(id);
      if (passwordDeleteNext == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class, so only the absence of the id can fail it.
      id = R.id.password_line;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.password_next;
      EditText passwordNext = rootView.findViewById(id);
      if (passwordNext == null) {
        break missingId;
      }

      id = R.id.password_next_line;
      View passwordNextLine = rootView.findViewById(id);
      if (passwordNextLine == null) {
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

      // Because the order is alphabetical, the three forget-password containers are checked as
      // one, three, two, which decides which of them is reported if several are missing.
      id = R.id.rl_forget_password_one;
      RelativeLayout rlForgetPasswordOne = rootView.findViewById(id);
      if (rlForgetPasswordOne == null) {
        break missingId;
      }

      id = R.id.rl_forget_password_three;
      RelativeLayout rlForgetPasswordThree = rootView.findViewById(id);
      if (rlForgetPasswordThree == null) {
        break missingId;
      }

      id = R.id.rl_forget_password_two;
      RelativeLayout rlForgetPasswordTwo = rootView.findViewById(id);
      if (rlForgetPasswordTwo == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_password_next;
      RelativeLayout rlPasswordNext = rootView.findViewById(id);
      if (rlPasswordNext == null) {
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

      // The toolbar view must be found and checked for null before its binding can be built from
      // it.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar propagates from here, ahead of the lookups
      // for top and the ids after it.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuorist_login;
      TextView tvTuoristLogin = rootView.findViewById(id);
      if (tvTuoristLogin == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-one lookups found a
      // view.
      id = R.id.verification_code;
      PhoneCodeNew verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown. The toolbar slot receives the binding, not the raw view.
      return new LoginActivityForgetpasswordBinding((RelativeLayout) rootView, delete, ivBack,
          llRight, llRightNext, password, passwordDelete, passwordDeleteNext, passwordLine,
          passwordNext, passwordNextLine, phone, phoneLine, rlForgetPasswordOne,
          rlForgetPasswordThree, rlForgetPasswordTwo, rlPassword, rlPasswordNext, rlPhone,
          rlTopTitleOne, rlTopTitleTwo, sendVerification, sendVerificationNext, sentPassword,
          titleOne, titleToPhone, binding_toolbar, top, topTitleOne, tvTitle, tvTuoristLogin,
          verificationCode);
    }
    // Converts the failing int id into its full resource name, for example a missing tv_title
    // gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with an empty field;
    // the message names the exact view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
