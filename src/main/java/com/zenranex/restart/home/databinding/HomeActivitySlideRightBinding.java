/*
 * Binds the views of the home_activity_slide_right layout so callers use typed fields instead of
 * repeated findViewById calls. inflate builds the layout's view tree, optionally adds it to a
 * parent, and passes it to bind. bind finds a NestedScrollView, a RecyclerView and a plain View by
 * ID and stores them in final fields. The private constructor means an instance exists only after
 * every lookup has succeeded.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeActivitySlideRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final View view;

  private HomeActivitySlideRightBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView recyleView, @NonNull View view) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.recyleView = recyleView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySlideRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySlideRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately through
    // addView below, so one path serves both attach choices.
    View root = inflater.inflate(R.layout.home_activity_slide_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySlideRightBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID looked up most recently, so leaving the block leaves it naming the
    // first absent view; e.g. if nsv is found but recyleView is not, the message names recyleView.
    missingId: {
      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = rootView.findViewById(id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new HomeActivitySlideRightBinding((LinearLayout) rootView, nsv, recyleView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
