/*
 * Holds typed references to the views of the ucenter_binding_modify_email layout, with the toolbar
 * held as a nested ActionbarBlackBgBinding rather than a raw view. Inflation goes through the
 * inflate overloads into bind, which resolves ten IDs in alphabetical order under the root. bind
 * builds the holder only if each ID is found; the first absent ID ends the lookup and is reported
 * in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.usercenter.R;

public final class UcenterBindingModifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtMail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView sendVerification;

  /**
   * Holds the nested binding built from the view with ID toolbar, not that view itself.
   */
  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTopTitle;

  private UcenterBindingModifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edtCode, @NonNull ClearEditText edtMail, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPhone,
      @NonNull TextView sendVerification, @NonNull ActionbarBlackBgBinding toolbar,
      @NonNull RelativeLayout top, @NonNull TextView tvOk, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtMail = edtMail;
    this.ivBack = ivBack;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.sendVerification = sendVerification;
    this.toolbar = toolbar;
    this.top = top;
    this.tvOk = tvOk;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterBindingModifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterBindingModifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the returned View is the layout root and can go to
    // bind. A non-null parent only lends layout params, and attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_binding_modify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterBindingModifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each break lands after this block with id naming the lookup that failed. If rl_code and
    // tv_ok are both absent, the message names rl_code, the earlier one alphabetically.
    missingId: {
      id = R.id.edt_code;
      // findViewById is generic, so the cast to ClearEditText happens at this assignment; a view
      // with this ID of another class throws ClassCastException rather than reaching the null
      // check.
      ClearEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mail;
      ClearEditText edtMail = rootView.findViewById(id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new UcenterBindingModifyEmailBinding((ConstraintLayout) rootView, edtCode, edtMail,
          ivBack, rlCode, rlPhone, sendVerification, binding_toolbar, top, tvOk, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
