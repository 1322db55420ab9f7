/*
 * Binds fragment_diy_draw: a ConstraintLayout root holding a tools FrameLayout, a DoodleGridView
 * and a DrawBufferView. The inflate overloads only build the view tree and pass it to bind. bind
 * looks up fl_tools, view_doodle and view_draw_buffer in that order and throws
 * NullPointerException with the resource name of the first one that is missing.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.DrawBufferView;
import com.zenranex.diy.R;
import com.zenranex.diy.draw.core.DoodleGridView;

public final class FragmentDiyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain FrameLayout; this class binds no views inside it.
   */
  @NonNull
  public final FrameLayout flTools;

  @NonNull
  public final DoodleGridView viewDoodle;

  @NonNull
  public final DrawBufferView viewDrawBuffer;

  private FragmentDiyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTools,
      @NonNull DoodleGridView viewDoodle, @NonNull DrawBufferView viewDrawBuffer) {
    this.rootView = rootView;
    this.flTools = flTools;
    this.viewDoodle = viewDoodle;
    this.viewDrawBuffer = viewDrawBuffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is always the inflated layout, and
    // attaching is handled below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_diy_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyDrawBinding bind(@NonNull View rootView) {
    int id;
    // Example: if view_doodle is missing, flTools has already been found, but the break skips the
    // constructor and id still holds R.id.view_doodle for the message.
    missingId: {
      id = R.id.fl_tools;
      FrameLayout flTools = rootView.findViewById(id);
      if (flTools == null) {
        break missingId;
      }

      id = R.id.view_doodle;
      DoodleGridView viewDoodle = rootView.findViewById(id);
      if (viewDoodle == null) {
        break missingId;
      }

      id = R.id.view_draw_buffer;
      DrawBufferView viewDrawBuffer = rootView.findViewById(id);
      if (viewDrawBuffer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes rootView is this layout's root; a view of another
      // type throws ClassCastException.
      return new FragmentDiyDrawBinding((ConstraintLayout) rootView, flTools, viewDoodle,
          viewDrawBuffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
