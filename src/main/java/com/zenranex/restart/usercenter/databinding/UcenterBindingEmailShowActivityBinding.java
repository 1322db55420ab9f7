/*
 * Wraps the views of the ucenter_binding_email_show_activity layout in one immutable holder with a
 * typed field per view. Both inflate overloads build the tree and pass its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up six required IDs under the root
 * and builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterBindingEmailShowActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTopTitle;

  private UcenterBindingEmailShowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmail, @NonNull RelativeLayout top,
      @NonNull TextView tvBinding, @NonNull TextView tvEmail, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.top = top;
    this.tvBinding = tvBinding;
    this.tvEmail = tvEmail;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterBindingEmailShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterBindingEmailShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ucenter_binding_email_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterBindingEmailShowActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the ID
    // just tried. Lookups run in alphabetical ID order, so if both iv_email and top are missing
    // the message names iv_email.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException when the
      // given root is not a ConstraintLayout.
      return new UcenterBindingEmailShowActivityBinding((ConstraintLayout) rootView, ivBack,
          ivEmail, top, tvBinding, tvEmail, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
