/*
 * Binds the home_detail_recycle_item_scroller layout, a LinearLayout root with a single required
 * TextView, txtScroll. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up txtScroll and either builds the binding or throws naming the missing ID.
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

public final class HomeDetailRecycleItemScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtScroll;

  private HomeDetailRecycleItemScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtScroll) {
    this.rootView = rootView;
    this.txtScroll = txtScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailRecycleItemScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailRecycleItemScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_detail_recycle_item_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailRecycleItemScrollerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_scroll;
      TextView txtScroll = (TextView) rootView.findViewById(id);
      if (txtScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new HomeDetailRecycleItemScrollerBinding((LinearLayout) rootView, txtScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
