/*
 * Binds the component_realname_dialog layout, a LinearLayout root holding a commit area, a close
 * icon and two ClearEditText inputs, to typed final fields. inflate builds the layout and
 * delegates to bind. bind finds each child by id in a fixed order and throws with the resource
 * name of the first one absent, so any binding it returns holds all four children.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.R;

public final class ComponentRealnameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCommit;

  @NonNull
  public final ClearEditText iDNumber;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ClearEditText realName;

  private ComponentRealnameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCommit, @NonNull ClearEditText iDNumber,
      @NonNull ImageView imgClose, @NonNull ClearEditText realName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.iDNumber = iDNumber;
    this.imgClose = imgClose;
    this.realName = realName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view bind was called with, cast to LinearLayout; callers add it to a dialog or
    // container themselves when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static ComponentRealnameDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRealnameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than the parent;
    // attaching, if asked for, happens afterwards with addView.
    View root = inflater.inflate(R.layout.component_realname_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRealnameDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the view that was not found,
    // e.g. R.id.img_close when only btn_commit and iDNumber exist.
    missingId: {
      id = R.id.btn_commit;
      LinearLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iDNumber;
      ClearEditText iDNumber = rootView.findViewById(id);
      if (iDNumber == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.realName;
      ClearEditText realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new ComponentRealnameDialogBinding((LinearLayout) rootView, btnCommit, iDNumber,
          imgClose, realName);
    }
    // Resolves the failed id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
