/*
 * Binds the actionbar_black_btn_bg layout, a Toolbar root holding a title and a right-hand text
 * view, to typed fields. inflate builds the tree and calls bind, which looks up actionbar_title
 * and then txt_right. bind takes the toolbar from the root itself and builds the binding only if
 * both children exist.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ActionbarBlackBtnBgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRight;

  private ActionbarBlackBtnBgBinding(@NonNull Toolbar rootView, @NonNull TextView actionbarTitle,
      @NonNull Toolbar toolbar, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.toolbar = toolbar;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBlackBtnBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBlackBtnBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but leaves attaching to the check below.
    View root = inflater.inflate(R.layout.actionbar_black_btn_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBlackBtnBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // The toolbar field is the root cast to Toolbar, so it needs no id or null check and is the
      // same object getRoot returns.
      Toolbar toolbar = (Toolbar) rootView;

      // id is reassigned before each lookup so that, for example, a layout missing only txt_right
      // reports txt_right rather than actionbar_title.
      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      return new ActionbarBlackBtnBgBinding((Toolbar) rootView, actionbarTitle, toolbar, txtRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
