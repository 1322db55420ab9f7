/*
 * Binds the ucenter_bindingmailbox layout, whose root is a RelativeLayout, to 24 typed public
 * fields, one of them the nested ActionbarBlackBgBinding for the toolbar. The inflate overloads
 * produce the tree and hand its root to bind. bind resolves each ID under that root in
 * alphabetical order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Otherwise it passes every result to the private constructor, and the holder keeps
 * no other state and changes nothing after construction.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.component.widget.PhoneCodeNew;
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.usercenter.R;

public final class UcenterBindingmailboxBinding implements ViewBinding {
  /**
   * Private root, typed RelativeLayout here rather than ConstraintLayout, so getRoot returns
   * RelativeLayout and bind casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bindemailOneRl;

  @NonNull
  public final RelativeLayout bindemailThreeRl;

  @NonNull
  public final RelativeLayout bindemailTwoRl;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ImageView clearX;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackE;

  /**
   * Declared as a plain EditText, unlike the ClearEditText fields below, so bind only requires the
   * mailbox view to be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText mailbox;

  /**
   * Typed as bare View, so any view class satisfies the lookup, but bind still throws if the ID
   * nullid is absent.
   */
  @NonNull
  public final View nullid;

  @NonNull
  public final ClearEditText passwordNew;

  @NonNull
  public final ClearEditText passwordNewNext;

  @NonNull
  public final ImageView passwordSee;

  @NonNull
  public final RelativeLayout rlPasswordNew;

  @NonNull
  public final RelativeLayout rlPasswordNewNext;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView sendVerification;

  @NonNull
  public final TextView sendVerificationNext;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleToPhone;

  /**
   * Nested binding built from the view with ID toolbar rather than that view.
   */
  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvErrorThree;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * PhoneCodeNew is cast at its lookup like every other field, so the view with ID
   * verification_code must be of that class or a subclass.
   */
  @NonNull
  public final PhoneCodeNew verificationCode;

  /**
   * Takes 25 arguments: the root first, then the fields in bind's alphabetical lookup order. bind
   * is the only caller in this class, and being private the constructor cannot be reached from
   * other classes.
   */
  private UcenterBindingmailboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bindemailOneRl, @NonNull RelativeLayout bindemailThreeRl,
      @NonNull RelativeLayout bindemailTwoRl, @NonNull TextView changePassword,
      @NonNull ImageView clearX, @NonNull ImageView ivBack, @NonNull ImageView ivBackE,
      @NonNull EditText mailbox, @NonNull View nullid, @NonNull ClearEditText passwordNew,
      @NonNull ClearEditText passwordNewNext, @NonNull ImageView passwordSee,
      @NonNull RelativeLayout rlPasswordNew, @NonNull RelativeLayout rlPasswordNewNext,
      @NonNull RelativeLayout rlPhone, @NonNull TextView sendVerification,
      @NonNull TextView sendVerificationNext, @NonNull TextView titleOne,
      @NonNull TextView titleToPhone, @NonNull ActionbarBlackBgBinding toolbar,
      @NonNull RelativeLayout top, @NonNull TextView tvErrorThree, @NonNull TextView tvTopTitle,
      @NonNull PhoneCodeNew verificationCode) {
    this.rootView = rootView;
    this.bindemailOneRl = bindemailOneRl;
    this.bindemailThreeRl = bindemailThreeRl;
    this.bindemailTwoRl = bindemailTwoRl;
    this.changePassword = changePassword;
    this.clearX = clearX;
    this.ivBack = ivBack;
    this.ivBackE = ivBackE;
    this.mailbox = mailbox;
    this.nullid = nullid;
    this.passwordNew = passwordNew;
    this.passwordNewNext = passwordNewNext;
    this.passwordSee = passwordSee;
    this.rlPasswordNew = rlPasswordNew;
    this.rlPasswordNewNext = rlPasswordNewNext;
    this.rlPhone = rlPhone;
    this.sendVerification = sendVerification;
    this.sendVerificationNext = sendVerificationNext;
    this.titleOne = titleOne;
    this.titleToPhone = titleToPhone;
    this.toolbar = toolbar;
    this.top = top;
    this.tvErrorThree = tvErrorThree;
    this.tvTopTitle = tvTopTitle;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterBindingmailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterBindingmailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so this returns the layout root rather than
    // parent and bind sees the right tree. A non-null parent still sets layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ucenter_bindingmailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterBindingmailboxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw with id
    // holding the ID that just failed.
    missingId: {
      id = R.id.bindemail_one_rl;
      RelativeLayout bindemailOneRl = rootView.findViewById(id);
      if (bindemailOneRl == null) {
        break missingId;
      }

      // Alphabetical order puts bindemail_three_rl before bindemail_two_rl, so if both are missing
      // the exception names bindemail_three_rl.
      id = R.id.bindemail_three_rl;
      RelativeLayout bindemailThreeRl = rootView.findViewById(id);
      if (bindemailThreeRl == null) {
        break missingId;
      }

      id = R.id.bindemail_two_rl;
      RelativeLayout bindemailTwoRl = rootView.findViewById(id);
      if (bindemailTwoRl == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.clear_x;
      ImageView clearX = rootView.findViewById(id);
      if (clearX == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_e;
      ImageView ivBackE = rootView.findViewById(id);
      if (ivBackE == null) {
        break missingId;
      }

      id = R.id.mailbox;
      // The generic findViewById casts at this assignment, so a view with ID mailbox that is not
      // an EditText throws ClassCastException before the null check.
      EditText mailbox = rootView.findViewById(id);
      if (mailbox == null) {
        break missingId;
      }

      id = R.id.nullid;
      View nullid = rootView.findViewById(id);
      if (nullid == null) {
        break missingId;
      }

      id = R.id.password_new;
      ClearEditText passwordNew = rootView.findViewById(id);
      if (passwordNew == null) {
        break missingId;
      }

      id = R.id.password_new_next;
      ClearEditText passwordNewNext = rootView.findViewById(id);
      if (passwordNewNext == null) {
        break missingId;
      }

      id = R.id.password_see;
      ImageView passwordSee = rootView.findViewById(id);
      if (passwordSee == null) {
        break missingId;
      }

      id = R.id.rl_password_new;
      RelativeLayout rlPasswordNew = rootView.findViewById(id);
      if (rlPasswordNew == null) {
        break missingId;
      }

      id = R.id.rl_password_new_next;
      RelativeLayout rlPasswordNewNext = rootView.findViewById(id);
      if (rlPasswordNewNext == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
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
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view is known to be non-null; the nested binding replaces
      // the raw view in the argument list below.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_error_three;
      TextView tvErrorThree = rootView.findViewById(id);
      if (tvErrorThree == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.verification_code;
      PhoneCodeNew verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeed; casting the given root throws ClassCastException
      // if bind was handed a view that is not a RelativeLayout.
      return new UcenterBindingmailboxBinding((RelativeLayout) rootView, bindemailOneRl,
          bindemailThreeRl, bindemailTwoRl, changePassword, clearX, ivBack, ivBackE, mailbox, nullid,
          passwordNew, passwordNewNext, passwordSee, rlPasswordNew, rlPasswordNewNext, rlPhone,
          sendVerification, sendVerificationNext, titleOne, titleToPhone, binding_toolbar, top,
          tvErrorThree, tvTopTitle, verificationCode);
    }
    // Turns the failing numeric ID into its package:type/name form, so the message reads as a
    // resource name, for example ending in id/tv_error_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
