/*
 * Binds the component_realname_limit_dialog layout, a LinearLayout root with a commit area, a
 * close icon and one text view, to final fields. The inflate overloads build the layout and pass
 * the root to bind. bind checks the three children by id in turn and throws for the first absent
 * one, so a returned binding never holds a null view.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentRealnameLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvVerifyRealName;

  private ComponentRealnameLimitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCommit, @NonNull ImageView imgClose,
      @NonNull TextView tvVerifyRealName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.tvVerifyRealName = tvVerifyRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ComponentRealnameLimitDialogBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRealnameLimitDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind works on the layout root; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.component_realname_limit_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRealnameLimitDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this block skips the return and reaches the exception with id still set to the
    // lookup that failed, e.g. R.id.tv_verify_real_name if only that view is absent.
    missingId: {
      id = R.id.btn_commit;
      LinearLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_verify_real_name;
      TextView tvVerifyRealName = rootView.findViewById(id);
      if (tvVerifyRealName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComponentRealnameLimitDialogBinding((LinearLayout) rootView, btnCommit, imgClose,
          tvVerifyRealName);
    }
    // Turns the failed id into a resource name so the message below is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
