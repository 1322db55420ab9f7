/*
 * Gives typed access to the detail_include_create_private_room layout, whose one required child is
 * ll_create_room. inflate builds the layout and passes its root to bind, which returns the binding
 * or throws NullPointerException naming the missing id.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;

public final class DetailIncludeCreatePrivateRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreateRoom;

  private DetailIncludeCreatePrivateRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreateRoom) {
    this.rootView = rootView;
    this.llCreateRoom = llCreateRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailIncludeCreatePrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailIncludeCreatePrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; the inflater itself
    // never attaches it.
    View root = inflater.inflate(R.layout.detail_include_create_private_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailIncludeCreatePrivateRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = rootView.findViewById(id);
      if (llCreateRoom == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new DetailIncludeCreatePrivateRoomBinding((LinearLayout) rootView, llCreateRoom);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
