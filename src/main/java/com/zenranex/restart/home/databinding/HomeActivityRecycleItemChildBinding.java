/*
 * Binds the home_activity_recycle_item_child layout, a LinearLayout root holding one TextView,
 * mBtn. inflate inflates the layout, attaches it with addView only when asked, and passes the root
 * to bind. bind looks up mBtn and either returns the binding or throws NullPointerException naming
 * that id.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeActivityRecycleItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBtn;

  private HomeActivityRecycleItemChildBinding(@NonNull LinearLayout rootView,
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
  public static HomeActivityRecycleItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRecycleItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_recycle_item_child, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRecycleItemChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.mBtn;
      TextView mBtn = rootView.findViewById(id);
      if (mBtn == null) {
        break missingId;
      }

      // The cast runs only after mBtn is found. A root that is not a LinearLayout therefore throws
      // ClassCastException rather than the missing-view error.
      return new HomeActivityRecycleItemChildBinding((LinearLayout) rootView, mBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
