/*
 * Binds the login_third_view layout, a RelativeLayout holding two login image views, a logo row
 * and a hint row. bind checks those four ids in turn and throws with the first missing one. The
 * root is not looked up by id: it is stored both as the root and as rlThirdLogin, so both names
 * refer to the same view.
 */
package com.zenranex.restart.loginandreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.loginandreg.R;

public final class LoginThirdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llThirdLoginHint;

  /**
   * Refers to the same object that getRoot returns, so changing one, for example its visibility,
   * changes the other.
   */
  @NonNull
  public final RelativeLayout rlThirdLogin;

  private LoginThirdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFacebookLogin, @NonNull ImageView ivGoogleLogin,
      @NonNull LinearLayout llLogo, @NonNull LinearLayout llThirdLoginHint,
      @NonNull RelativeLayout rlThirdLogin) {
    this.rootView = rootView;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.llLogo = llLogo;
    this.llThirdLoginHint = llThirdLoginHint;
    this.rlThirdLogin = rlThirdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginThirdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThirdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and added to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.login_third_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginThirdViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the first view that was not
      // found.
      id = R.id.iv_facebook_login;
      ImageView ivFacebookLogin = rootView.findViewById(id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      ImageView ivGoogleLogin = rootView.findViewById(id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_third_login_hint;
      LinearLayout llThirdLoginHint = rootView.findViewById(id);
      if (llThirdLoginHint == null) {
        break missingId;
      }

      // No lookup is needed because this entry is the root of the tree itself, so it cannot be
      // missing; the cast still requires the root to be a RelativeLayout.
      RelativeLayout rlThirdLogin = (RelativeLayout) rootView;

      // rootView is passed twice, once as the private root and once as rlThirdLogin.
      return new LoginThirdViewBinding((RelativeLayout) rootView, ivFacebookLogin, ivGoogleLogin,
          llLogo, llThirdLoginHint, rlThirdLogin);
    }
    // Reached only through a break from the block, with id naming the view that findViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
