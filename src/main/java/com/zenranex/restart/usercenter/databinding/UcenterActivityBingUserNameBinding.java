/*
 * Wraps the views of the ucenter_activity_bing_user_name layout in one object, so callers reach
 * them through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required view by id, wraps the toolbar view
 * in its own binding, and throws on the first view it cannot find. Every field is final and set
 * once in the private constructor, so an instance keeps the views found at bind time.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.databinding.ActionbarBlackBgBinding;
import com.zenranex.restart.usercenter.R;

public final class UcenterActivityBingUserNameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEditText edtConfirmPwd;

  public final ClearEditText edtPwd;

  public final ClearEditText edtUsername;

  public final RelativeLayout rlConfirmPassword;

  public final RelativeLayout rlInputPassword;

  public final ActionbarBlackBgBinding toolbar;

  public final TextView tvBingingUserNameHint;

  public final TextView txtFinishBindingName;

  private UcenterActivityBingUserNameBinding(LinearLayout rootView,
      ClearEditText edtConfirmPwd, ClearEditText edtPwd,
      ClearEditText edtUsername, RelativeLayout rlConfirmPassword,
      RelativeLayout rlInputPassword, ActionbarBlackBgBinding toolbar,
      TextView tvBingingUserNameHint, TextView txtFinishBindingName) {
    this.rootView = rootView;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtPwd = edtPwd;
    this.edtUsername = edtUsername;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlInputPassword = rlInputPassword;
    this.toolbar = toolbar;
    this.tvBingingUserNameHint = tvBingingUserNameHint;
    this.txtFinishBindingName = txtFinishBindingName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML layout params of the root are not
   * applied by any container.
   */
  public static UcenterActivityBingUserNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UcenterActivityBingUserNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, and the explicit addView
    // below does the attaching. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_activity_bing_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcenterActivityBingUserNameBinding bind(View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the
    // failing id. A layout without edt_pwd reports that id, even if later views are also absent.
    missingId: {
      id = R.id.edt_confirm_pwd;
      ClearEditText edtConfirmPwd = rootView.findViewById(id);
      if (edtConfirmPwd == null) {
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

      id = R.id.rl_confirm_password;
      RelativeLayout rlConfirmPassword = rootView.findViewById(id);
      if (rlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rl_input_password;
      RelativeLayout rlInputPassword = rootView.findViewById(id);
      if (rlInputPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by its own binding class; the field
      // keeps that binding, not the view.
      ActionbarBlackBgBinding binding_toolbar = ActionbarBlackBgBinding.bind(toolbar);

      id = R.id.tv_binging_user_name_hint;
      TextView tvBingingUserNameHint = rootView.findViewById(id);
      if (tvBingingUserNameHint == null) {
        break missingId;
      }

      id = R.id.txt_finish_binding_name;
      TextView txtFinishBindingName = rootView.findViewById(id);
      if (txtFinishBindingName == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new UcenterActivityBingUserNameBinding((LinearLayout) rootView, edtConfirmPwd, edtPwd,
          edtUsername, rlConfirmPassword, rlInputPassword, binding_toolbar, tvBingingUserNameHint,
          txtFinishBindingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
