/*
 * Holds typed references to a form with three ClearEditText password fields, their three
 * RelativeLayout rows and an AppPrimaryButton, under a LinearLayout root. inflate creates
 * R.layout.ucenter_forgetpassword and passes the root to bind. bind casts the root and finds the
 * other seven views by id in a fixed order, then either returns the filled binding or throws
 * NullPointerException naming the first id that is absent.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.AppPrimaryButton;
import com.component.widget.ClearEditText;
import com.zenranex.restart.usercenter.R;

public final class UcenterForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allForget;

  @NonNull
  public final AppPrimaryButton changePassword;

  @NonNull
  public final ClearEditText password;

  @NonNull
  public final ClearEditText passwordNew;

  @NonNull
  public final ClearEditText passwordNewNext;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPasswordNew;

  @NonNull
  public final RelativeLayout rlPasswordNewNext;

  private UcenterForgetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allForget, @NonNull AppPrimaryButton changePassword,
      @NonNull ClearEditText password, @NonNull ClearEditText passwordNew,
      @NonNull ClearEditText passwordNewNext, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlPasswordNew, @NonNull RelativeLayout rlPasswordNewNext) {
    this.rootView = rootView;
    this.allForget = allForget;
    this.changePassword = changePassword;
    this.password = password;
    this.passwordNew = passwordNew;
    this.passwordNewNext = passwordNewNext;
    this.rlPassword = rlPassword;
    this.rlPasswordNew = rlPasswordNew;
    this.rlPasswordNewNext = rlPasswordNewNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterForgetpasswordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends in the exception below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup.
      LinearLayout allForget = (LinearLayout) rootView;

      id = R.id.change_password;
      AppPrimaryButton changePassword = (AppPrimaryButton) rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so an id set on the root would satisfy this
      // lookup.
      id = R.id.password;
      ClearEditText password = (ClearEditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_new;
      ClearEditText passwordNew = (ClearEditText) rootView.findViewById(id);
      if (passwordNew == null) {
        break missingId;
      }

      id = R.id.password_new_next;
      ClearEditText passwordNewNext = (ClearEditText) rootView.findViewById(id);
      if (passwordNewNext == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = (RelativeLayout) rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_password_new;
      RelativeLayout rlPasswordNew = (RelativeLayout) rootView.findViewById(id);
      if (rlPasswordNew == null) {
        break missingId;
      }

      id = R.id.rl_password_new_next;
      RelativeLayout rlPasswordNewNext = (RelativeLayout) rootView.findViewById(id);
      if (rlPasswordNewNext == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root is passed twice, as rootView and
      // as allForget.
      return new UcenterForgetpasswordBinding((LinearLayout) rootView, allForget, changePassword,
          password, passwordNew, passwordNewNext, rlPassword, rlPasswordNew, rlPasswordNewNext);
    }
    // id still holds the failed lookup; when only password_new is missing, for example, the
    // message ends in "id/password_new".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
