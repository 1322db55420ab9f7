/*
 * Binds the compont_activity_slide_right layout, a LinearLayout root holding a NestedScrollView, a
 * RecyclerView and a plain view, to final fields. inflate builds the layout and calls bind. bind
 * finds the three children by id in order and throws naming the first one missing; otherwise it
 * returns a binding holding all three.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class CompontActivitySlideRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * Typed as plain View, so any view type with this id passes bind.
   */
  @NonNull
  public final View view;

  private CompontActivitySlideRightBinding(@NonNull LinearLayout rootView,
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
  public static CompontActivitySlideRightBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root gets LayoutParams only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompontActivitySlideRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.compont_activity_slide_right, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompontActivitySlideRightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set, e.g. R.id.view when nsv and recyleView exist but
    // that view does not.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CompontActivitySlideRightBinding((LinearLayout) rootView, nsv, recyleView, view);
    }
    // Converts the failed id into its resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
