/*
 * Binds the login_fragment_account_register layout, whose LinearLayout root holds three
 * ClearEditText fields used for username, password and confirmation entry. Whether the layout is
 * inflated here or handed to bind, each id is checked in order, and the first missing one is
 * reported by name in the exception.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.zenranex.restart.loginandreg.R;

public final class LoginFragmentAccountRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtConfirm;

  @NonNull
  public final ClearEditText edtPwd;

  @NonNull
  public final ClearEditText edtUsername;

  private LoginFragmentAccountRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtConfirm, @NonNull ClearEditText edtPwd,
      @NonNull ClearEditText edtUsername) {
    this.rootView = rootView;
    this.edtConfirm = edtConfirm;
    this.edtPwd = edtPwd;
    this.edtUsername = edtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; when attachToParent is true the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_fragment_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is confirm, password, then username, so if several fields are missing
      // only edt_confirm is named in the exception.
      id = R.id.edt_confirm;
      ClearEditText edtConfirm = rootView.findViewById(id);
      if (edtConfirm == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      ClearEditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_username;
      ClearEditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; it also requires the root to be a LinearLayout,
      // or the cast throws.
      return new LoginFragmentAccountRegisterBinding((LinearLayout) rootView, edtConfirm, edtPwd,
          edtUsername);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, so the
    // mismatch shows up at bind time and not at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
