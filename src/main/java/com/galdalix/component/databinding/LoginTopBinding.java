/*
 * Wraps the inflated login_top layout in an object whose final fields point at its views, so
 * callers look each one up once. The inflate overloads build the layout and pass its root to bind.
 * bind resolves every required id in a fixed order, and only then does the private constructor
 * store the results. getRoot returns that same root.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class LoginTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTuoristLogin;

  private LoginTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlSystem, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout top, @NonNull TextView tvTopTitle,
      @NonNull TextView tvTuoristLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlSystem = rlSystem;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
    this.tvTuoristLogin = tvTuoristLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false makes
    // inflate return the layout's own root rather than parent. A true attachToParent therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = rootView.findViewById(id);
      if (rlSystem == null) {
        break missingId;
      }

      // titleLayout is the root itself, not a lookup, so it and getRoot refer to one object. A
      // root that is not a RelativeLayout fails this cast with ClassCastException before top and
      // the later ids are checked.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuorist_login;
      TextView tvTuoristLogin = rootView.findViewById(id);
      if (tvTuoristLogin == null) {
        break missingId;
      }

      return new LoginTopBinding((RelativeLayout) rootView, ivBack, rlSystem, titleLayout, top,
          tvTopTitle, tvTuoristLogin);
    }
    // id still holds the lookup that failed, so if both iv_back and top were absent the message
    // names iv_back, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
