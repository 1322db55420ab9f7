/*
 * Binds component_activity_recycle_item_child, a LinearLayout root with one TextView child, mBtn.
 * Both inflate overloads end in bind, which makes a single lookup and throws a
 * NullPointerException naming mBtn when it fails.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentActivityRecycleItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBtn;

  private ComponentActivityRecycleItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mBtn) {
    this.rootView = rootView;
    this.mBtn = mBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityRecycleItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityRecycleItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_activity_recycle_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityRecycleItemChildBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block; the failure is handled inline with the same
    // message format the other bindings use.
    int id = R.id.mBtn;
    TextView mBtn = rootView.findViewById(id);
    if (mBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the check, so a missing mBtn is reported even when the root also has
    // the wrong type.
    return new ComponentActivityRecycleItemChildBinding((LinearLayout) rootView, mBtn);
  }
}
