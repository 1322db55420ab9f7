/*
 * Binds the action_dialog layout to typed view fields. Either inflate overload builds the tree
 * from the layout resource and passes it to bind. bind finds each required child by id in a fixed
 * order and constructs the binding only if all four are present; otherwise it throws with the name
 * of the first missing id. The root must be a LinearLayout, and getRoot hands back that same
 * instance for adding to a window or container.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final ImageView actionLogoIv;

  @NonNull
  public final CheckBox actionNoPopup;

  private ActionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionCloseIv,
      @NonNull LinearLayout actionLl, @NonNull ImageView actionLogoIv,
      @NonNull CheckBox actionNoPopup) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.actionLl = actionLl;
    this.actionLogoIv = actionLogoIv;
    this.actionNoPopup = actionNoPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the parent only to build the root's layout params and never attaches here; addView
    // below does that, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.actionCloseIv;
      ImageView actionCloseIv = rootView.findViewById(id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.actionLl;
      LinearLayout actionLl = rootView.findViewById(id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.actionLogoIv;
      ImageView actionLogoIv = rootView.findViewById(id);
      if (actionLogoIv == null) {
        break missingId;
      }

      id = R.id.actionNoPopup;
      CheckBox actionNoPopup = rootView.findViewById(id);
      if (actionNoPopup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // lookups succeed.
      return new ActionDialogBinding((LinearLayout) rootView, actionCloseIv, actionLl,
          actionLogoIv, actionNoPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
