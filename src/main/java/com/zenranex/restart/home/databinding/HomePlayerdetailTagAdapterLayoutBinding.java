/*
 * Wraps an inflated home_playerdetail_tag_adapter_layout tree in an object holding typed
 * references to its root and its tag text view. Both inflate overloads end in bind, and callers
 * may also pass an existing view straight to bind. Every lookup and type check happens in bind, so
 * a layout without the tag view fails when the binding is built rather than later on first use.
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

public final class HomePlayerdetailTagAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tag;

  private HomePlayerdetailTagAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tag) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlayerdetailTagAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlayerdetailTagAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_playerdetail_tag_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlayerdetailTagAdapterLayoutBinding bind(@NonNull View rootView) {
    // The root itself doubles as llParent, so this cast throws ClassCastException before any ID
    // check runs if the layout's root is not a LinearLayout.
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new HomePlayerdetailTagAdapterLayoutBinding((LinearLayout) rootView, llParent, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
