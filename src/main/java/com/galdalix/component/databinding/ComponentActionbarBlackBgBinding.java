/*
 * Wraps the component_actionbar_black_bg layout, whose root is a Toolbar, and exposes that Toolbar
 * and its title TextView. bind searches by id only for the title. The toolbar field is the cast
 * root, so toolbar and getRoot always return the same object.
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

public final class ComponentActionbarBlackBgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ComponentActionbarBlackBgBinding(@NonNull Toolbar rootView,
      @NonNull TextView actionbarTitle, @NonNull Toolbar toolbar) {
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
  public static ComponentActionbarBlackBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActionbarBlackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching; attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.component_actionbar_black_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActionbarBlackBgBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // No lookup is needed because the toolbar is the root. A root of another type fails this
      // cast with ClassCastException instead of producing the missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      return new ComponentActionbarBlackBgBinding((Toolbar) rootView, actionbarTitle, toolbar);
    }
    // Only actionbar_title can be named here, since it is the only id this method searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
