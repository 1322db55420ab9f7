/*
 * Binds the login_fragment_mail_register layout: three ClearEditText fields for code, mail and
 * password, a divider view, and a send_verification text. Both inflate overloads end in bind,
 * which fetches each id in turn and returns a binding only when all five are present; otherwise it
 * throws and names the first one absent.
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
import com.zenranex.restart.loginandreg.R;

public final class LoginFragmentMailRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtMail;

  @NonNull
  public final ClearEditText edtPwd;

  /**
   * Typed as a plain View because the layout entry needs no widget behaviour here; it can still be
   * shown, hidden or restyled through the View API.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView sendVerification;

  private LoginFragmentMailRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtCode, @NonNull ClearEditText edtMail, @NonNull ClearEditText edtPwd,
      @NonNull View lineView, @NonNull TextView sendVerification) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtMail = edtMail;
    this.edtPwd = edtPwd;
    this.lineView = lineView;
    this.sendVerification = sendVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentMailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentMailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, is used only to build layout parameters; when attaching is requested, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.login_fragment_mail_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentMailRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it on the view that was not found; if
      // edt_mail is missing, for instance, edt_code has already passed and id holds R.id.edt_mail.
      id = R.id.edt_code;
      ClearEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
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

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.send_verification;
      TextView sendVerification = rootView.findViewById(id);
      if (sendVerification == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type fails here even
      // when all five views exist.
      return new LoginFragmentMailRegisterBinding((LinearLayout) rootView, edtCode, edtMail, edtPwd,
          lineView, sendVerification);
    }
    // Resolves the remembered id into its resource name so the message says which entry the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
