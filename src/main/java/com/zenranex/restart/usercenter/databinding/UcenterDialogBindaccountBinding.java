/*
 * Gives typed access to the ucenter_dialog_bindaccount layout, rooted at a LinearLayout, through
 * nine public view fields. Inflation runs through the inflate overloads into bind, which finds
 * each ID under the root in alphabetical order. bind returns the holder only if none is missing;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterDialogBindaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView facebookLogin;

  @NonNull
  public final ImageView googleLogin;

  @NonNull
  public final LinearLayout llGologin;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Typed LinearLayout, so the rl_author lookup in bind casts to LinearLayout and fails with
   * ClassCastException if the layout puts another view class under that ID.
   */
  @NonNull
  public final LinearLayout rlAuthor;

  /**
   * Field and ID are spelled top_tilte here, and the layout must use that exact ID for bind to
   * find it.
   */
  @NonNull
  public final TextView topTilte;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtThirdDialogTips;

  private UcenterDialogBindaccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView facebookLogin, @NonNull ImageView googleLogin,
      @NonNull LinearLayout llGologin, @NonNull LinearLayout llLogo, @NonNull LinearLayout rlAuthor,
      @NonNull TextView topTilte, @NonNull TextView tvAuthor, @NonNull TextView txtRegister,
      @NonNull TextView txtThirdDialogTips) {
    this.rootView = rootView;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.llGologin = llGologin;
    this.llLogo = llLogo;
    this.rlAuthor = rlAuthor;
    this.topTilte = topTilte;
    this.tvAuthor = tvAuthor;
    this.txtRegister = txtRegister;
    this.txtThirdDialogTips = txtThirdDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogBindaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogBindaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the returned view is the layout's root and
    // bind searches the right tree. A non-null parent only contributes layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ucenter_dialog_bindaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogBindaccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here to the throw with id still naming it. With google_login and
    // tv_author both missing, google_login is reported because it is looked up first.
    missingId: {
      id = R.id.facebook_login;
      ImageView facebookLogin = rootView.findViewById(id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageView googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.ll_gologin;
      LinearLayout llGologin = rootView.findViewById(id);
      if (llGologin == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rl_author;
      LinearLayout rlAuthor = rootView.findViewById(id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.top_tilte;
      TextView topTilte = rootView.findViewById(id);
      if (topTilte == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_third_dialog_tips;
      TextView txtThirdDialogTips = rootView.findViewById(id);
      if (txtThirdDialogTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // handed to bind is not a LinearLayout.
      return new UcenterDialogBindaccountBinding((LinearLayout) rootView, facebookLogin, googleLogin,
          llGologin, llLogo, rlAuthor, topTilte, tvAuthor, txtRegister, txtThirdDialogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
