/*
 * Binds the actionbar_write_bg layout to typed fields: inflate creates the Toolbar-rooted tree and
 * hands it to bind, which requires the actionbar_title child and exposes the root as both getRoot
 * and the toolbar field.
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

public final class ActionbarWriteBgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActionbarWriteBgBinding(@NonNull Toolbar rootView, @NonNull TextView actionbarTitle,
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
  public static ActionbarWriteBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place getRoot into a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWriteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_write_bg, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the inflate call above never attaches, so this is
      // the only place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWriteBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // Same object as the root; only the actionbar_title lookup can send control to the error
      // path below.
      Toolbar toolbar = (Toolbar) rootView;

      return new ActionbarWriteBgBinding((Toolbar) rootView, actionbarTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
