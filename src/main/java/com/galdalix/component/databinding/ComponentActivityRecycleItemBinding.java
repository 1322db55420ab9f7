/*
 * Binds component_activity_recycle_item, a LinearLayout root with a RecyclerView and a TextView
 * child, into fields the caller reads directly. llParent and the private root are the same
 * LinearLayout. Both inflate overloads delegate to bind. bind checks the two looked-up children in
 * order and names the first missing one in a NullPointerException.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentActivityRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView level3RecyleView;

  /**
   * Holds the root itself rather than a separate child, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtDiyType;

  private ComponentActivityRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView level3RecyleView, @NonNull LinearLayout llParent,
      @NonNull TextView txtDiyType) {
    this.rootView = rootView;
    this.level3RecyleView = level3RecyleView;
    this.llParent = llParent;
    this.txtDiyType = txtDiyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params here, and the add below is done only on request.
    View root = inflater.inflate(R.layout.component_activity_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityRecycleItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.level3RecyleView;
      RecyclerView level3RecyleView = rootView.findViewById(id);
      if (level3RecyleView == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so this step can never break out of the
      // block; id still holds level3RecyleView until the next assignment.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      // All lookups passed. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ComponentActivityRecycleItemBinding((LinearLayout) rootView, level3RecyleView,
          llParent, txtDiyType);
    }
    // id here is level3RecyleView or txt_diy_type, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
