/*
 * Gives typed access to seventeen views of one layout and to a nested binding built from its
 * toolbar view. inflate builds the tree and passes the root to bind. bind resolves each id in turn
 * and wraps the toolbar view with ActionbarBlackBgBinding.bind. It calls the private constructor
 * only after every lookup succeeds, so callers get either every field set or an exception naming
 * the first missing id.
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

/**
 * Instances exist only through bind or inflate; each public field is final and refers to a view
 * inside the tree returned by getRoot.
 */
public final class UcenterPhonenumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bindemailOneRl;

  @NonNull
  public final RelativeLayout bindemailTwoRl;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText iDNumber;

  @NonNull
  public final ClearEditText passwordNew;

  @NonNull
  public final ClearEditText passwordNewNext;

  @NonNull
  public final ImageView passwordSee;

  @NonNull
  public final RelativeLayout passwordTwo;

  @NonNull
  public final TextView realNameButton;

  @NonNull
  public final RelativeLayout rlPasswordNew;

  @NonNull
  public final RelativeLayout rlPasswordNewNext;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView sendVerificationNext;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleToPhone;

  /**
   * Unlike the other fields, this holds a binding rather than a view; it is built from the view
   * found under R.id.toolbar, and the toolbar's own children are reached through it.
   */
  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final PhoneCodeNew verificationCode;

  /**
   * Takes the toolbar already wrapped as a binding, so it stores the ActionbarBlackBgBinding and
   * not the raw toolbar view.
   */
  private UcenterPhonenumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bindemailOneRl, @NonNull RelativeLayout bindemailTwoRl,
      @NonNull TextView changePassword, @NonNull ImageView delete, @NonNull EditText iDNumber,
      @NonNull ClearEditText passwordNew, @NonNull ClearEditText passwordNewNext,
      @NonNull ImageView passwordSee, @NonNull RelativeLayout passwordTwo,
      @NonNull TextView realNameButton, @NonNull RelativeLayout rlPasswordNew,
      @NonNull RelativeLayout rlPasswordNewNext, @NonNull RelativeLayout rlPhone,
      @NonNull TextView sendVerificationNext, @NonNull TextView titleOne,
      @NonNull TextView titleToPhone, @NonNull ActionbarBlackBgBinding toolbar,
      @NonNull PhoneCodeNew verificationCode) {
    this.rootView = rootView;
    this.bindemailOneRl = bindemailOneRl;
    this.bindemailTwoRl = bindemailTwoRl;
    this.changePassword = changePassword;
    this.delete = delete;
    this.iDNumber = iDNumber;
    this.passwordNew = passwordNew;
    this.passwordNewNext = passwordNewNext;
    this.passwordSee = passwordSee;
    this.passwordTwo = passwordTwo;
    this.realNameButton = realNameButton;
    this.rlPasswordNew = rlPasswordNew;
    this.rlPasswordNewNext = rlPasswordNewNext;
    this.rlPhone = rlPhone;
    this.sendVerificationNext = sendVerificationNext;
    this.titleOne = titleOne;
    this.titleToPhone = titleToPhone;
    this.toolbar = toolbar;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater size the root's layout params from it; attaching
    // happens separately, and attachToParent true with a null parent makes addView run on null.
    View root = inflater.inflate(R.layout.ucenter_phonenum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static UcenterPhonenumBinding bind(@NonNull View rootView) {
    // Holds the id being searched; because it changes before each lookup, after a break it names
    // the view that was not found.
    int id;
    // The first null lookup ends the block and skips every later one, so only one missing id is
    // ever reported. For example, if change_password and title_one are both absent, the message
    // names change_password, since it is checked earlier in this alphabetical sequence.
    missingId: {
      id = R.id.bindemail_one_rl;
      RelativeLayout bindemailOneRl = rootView.findViewById(id);
      if (bindemailOneRl == null) {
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

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iDNumber;
      EditText iDNumber = rootView.findViewById(id);
      if (iDNumber == null) {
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

      id = R.id.password_two;
      RelativeLayout passwordTwo = rootView.findViewById(id);
      if (passwordTwo == null) {
        break missingId;
      }

      id = R.id.realName_button;
      TextView realNameButton = rootView.findViewById(id);
      if (realNameButton == null) {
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
      // Looked up as a plain View because only the nested binding needs its type; the null check
      // has to precede the nested bind, which is handed this view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before verification_code is checked; if that later lookup
      // fails, this object is discarded along with everything else found so far.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.verification_code;
      PhoneCodeNew verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout, or the cast throws ClassCastException at this last
      // step.
      return new UcenterPhonenumBinding((RelativeLayout) rootView, bindemailOneRl, bindemailTwoRl,
          changePassword, delete, iDNumber, passwordNew, passwordNewNext, passwordSee, passwordTwo,
          realNameButton, rlPasswordNew, rlPasswordNewNext, rlPhone, sendVerificationNext, titleOne,
          titleToPhone, binding_toolbar, verificationCode);
    }
    // Only a break reaches here; the numeric id is converted to its full resource name so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
