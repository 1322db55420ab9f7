/*
 * Holds typed references to the views of the newer password-reset layout, whose root is a
 * LinearLayout holding four ClearEditText fields, a code row, two TextViews and an included
 * toolbar. inflate builds the view tree and passes it to bind. bind looks up each required id
 * under that root and either returns a filled instance or throws, naming the first id it could not
 * find. Instances come only from bind, so every public field is non-null once an instance exists.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.loginandreg.R;

public final class LoginActivityForgetPasswordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtConfirmPwd;

  @NonNull
  public final ClearEditText edtMail;

  @NonNull
  public final ClearEditText edtPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView sendVerification;

  @NonNull
  public final ActionbarBlackBgBinding toolbar;

  @NonNull
  public final TextView txtFinishChangePassword;

  private LoginActivityForgetPasswordNewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtCode, @NonNull ClearEditText edtConfirmPwd,
      @NonNull ClearEditText edtMail, @NonNull ClearEditText edtPwd, @NonNull LinearLayout llCode,
      @NonNull TextView sendVerification, @NonNull ActionbarBlackBgBinding toolbar,
      @NonNull TextView txtFinishChangePassword) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtMail = edtMail;
    this.edtPwd = edtPwd;
    this.llCode = llCode;
    this.sendVerification = sendVerification;
    this.toolbar = toolbar;
    this.txtFinishChangePassword = txtFinishChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the root cannot be resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_forget_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPasswordNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the id that was not found. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.edt_code;
      ClearEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_confirm_pwd;
      ClearEditText edtConfirmPwd = rootView.findViewById(id);
      if (edtConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edt_mail;
      ClearEditText edtMail = rootView.findViewById(id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      ClearEditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.send_verification;
      TextView sendVerification = rootView.findViewById(id);
      if (sendVerification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id is fetched as a plain View and checked for null before another layout's
      // binding is built from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.txt_finish_change_password;
      TextView txtFinishChangePassword = rootView.findViewById(id);
      if (txtFinishChangePassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LoginActivityForgetPasswordNewBinding((LinearLayout) rootView, edtCode,
          edtConfirmPwd, edtMail, edtPwd, llCode, sendVerification, binding_toolbar,
          txtFinishChangePassword);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing edt_code gives
    // a message ending in id/edt_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
