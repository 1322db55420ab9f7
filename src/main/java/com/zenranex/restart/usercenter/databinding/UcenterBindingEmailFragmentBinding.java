/*
 * Binds the ucenter_binding_email_fragment layout under a LinearLayout root. Its fourteen children
 * are three ClearEditText inputs, five containers of LinearLayoutCompat, LinearLayout, FrameLayout
 * and RelativeLayout type, an ImageView, four TextViews and one plain View. inflate produces the
 * root detached and optionally attaches it, and bind looks up all children in declaration order,
 * constructing the binding only when each exists. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding has no null fields.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.zenranex.restart.usercenter.R;

public final class UcenterBindingEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is an AppCompat LinearLayoutCompat, a different class from the framework LinearLayout
   * used for the root and rlCode, so the layout must declare that exact class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtMail;

  @NonNull
  public final ClearEditText edtPwd;

  @NonNull
  public final ImageView ivBack;

  /**
   * rlCode is typed LinearLayout and the next two fields are FrameLayout, so the views under
   * rl_code, rl_password and rl_phone must be those classes for bind's casts to succeed.
   */
  @NonNull
  public final LinearLayout rlCode;

  @NonNull
  public final FrameLayout rlPassword;

  @NonNull
  public final FrameLayout rlPhone;

  @NonNull
  public final TextView sendVerification;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBingingEmailHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as plain View, so any view class under R.id.view satisfies bind; only a missing view
   * fails.
   */
  @NonNull
  public final View view;

  private UcenterBindingEmailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull ClearEditText edtCode,
      @NonNull ClearEditText edtMail, @NonNull ClearEditText edtPwd, @NonNull ImageView ivBack,
      @NonNull LinearLayout rlCode, @NonNull FrameLayout rlPassword, @NonNull FrameLayout rlPhone,
      @NonNull TextView sendVerification, @NonNull RelativeLayout top,
      @NonNull TextView tvBingingEmailHint, @NonNull TextView tvOk, @NonNull TextView tvTopTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.edtCode = edtCode;
    this.edtMail = edtMail;
    this.edtPwd = edtPwd;
    this.ivBack = ivBack;
    this.rlCode = rlCode;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.sendVerification = sendVerification;
    this.top = top;
    this.tvBingingEmailHint = tvBingingEmailHint;
    this.tvOk = tvOk;
    this.tvTopTitle = tvTopTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterBindingEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterBindingEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own LinearLayout, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.ucenter_binding_email_fragment, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterBindingEmailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // Each break leaves id at the value of the failed lookup, and the resource-name lookup after
    // the block relies on that.
    missingId: {
      id = R.id.content;
      LinearLayoutCompat content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_code;
      LinearLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_password;
      FrameLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      FrameLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.send_verification;
      TextView sendVerification = rootView.findViewById(id);
      if (sendVerification == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_binging_email_hint;
      TextView tvBingingEmailHint = rootView.findViewById(id);
      if (tvBingingEmailHint == null) {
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

      id = R.id.view;
      // view is looked up last, so if both rl_code and view were missing, rl_code is the one
      // reported.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout to start with a LinearLayout, or it throws ClassCastException
      // even though all children were found.
      return new UcenterBindingEmailFragmentBinding((LinearLayout) rootView, content, edtCode,
          edtMail, edtPwd, ivBack, rlCode, rlPassword, rlPhone, sendVerification, top,
          tvBingingEmailHint, tvOk, tvTopTitle, view);
    }
    // For example, a layout without edt_pwd ends the search right after edt_mail, and the message
    // ends in id/edt_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
