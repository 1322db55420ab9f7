/*
 * Binds the actionbar_black_bg layout, whose root is a Toolbar, to typed fields. inflate builds
 * the tree and calls bind, which needs one child, actionbar_title. bind reuses the root for the
 * toolbar field, so toolbar and getRoot return the same object.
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

public final class ActionbarBlackBgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActionbarBlackBgBinding(@NonNull Toolbar rootView, @NonNull TextView actionbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarBlackBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBlackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.actionbar_black_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBlackBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // No lookup is needed because the toolbar is the root itself; a non-Toolbar root throws
      // ClassCastException here instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      return new ActionbarBlackBgBinding((Toolbar) rootView, actionbarTitle, toolbar);
    }
    // Reached only when actionbar_title is absent, since that is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
