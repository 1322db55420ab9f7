/*
 * Binds the login_thrid_way layout: a RelativeLayout root holding one ImageView and one hint
 * TextView. Both inflate overloads end in bind, which returns a binding only when both ids are
 * found and otherwise throws with the first missing name.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.loginandreg.R;

public final class LoginThridWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginWay;

  @NonNull
  public final TextView tvPreLoginHint;

  private LoginThridWayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoginWay,
      @NonNull TextView tvPreLoginHint) {
    this.rootView = rootView;
    this.ivLoginWay = ivLoginWay;
    this.tvPreLoginHint = tvPreLoginHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginThridWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThridWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.login_thrid_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginThridWayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing only iv_login_way is named.
      id = R.id.iv_login_way;
      ImageView ivLoginWay = rootView.findViewById(id);
      if (ivLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_pre_login_hint;
      TextView tvPreLoginHint = rootView.findViewById(id);
      if (tvPreLoginHint == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails this cast after both
      // lookups have passed.
      return new LoginThridWayBinding((RelativeLayout) rootView, ivLoginWay, tvPreLoginHint);
    }
    // id still holds the id whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
