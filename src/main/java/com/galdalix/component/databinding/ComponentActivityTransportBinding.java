/*
 * Wraps the component_activity_transport layout, whose ConstraintLayout root is the only view it
 * keeps. Both inflate overloads and bind yield an instance that holds just that root, reached
 * through getRoot.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentActivityTransportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentActivityTransportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add below requires a non-null parent.
    View root = inflater.inflate(R.layout.component_activity_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityTransportBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. It catches a null root, which the cast
    // below would otherwise pass through into the field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type fails here with ClassCastException.
    return new ComponentActivityTransportBinding((ConstraintLayout) rootView);
  }
}
