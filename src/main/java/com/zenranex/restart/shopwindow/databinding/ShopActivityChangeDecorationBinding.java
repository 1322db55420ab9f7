/*
 * Gives typed access to the shop_activity_change_decoration layout, a ConstraintLayout root
 * holding one required FrameLayout. inflate builds the layout and passes its root to bind. bind
 * looks up fl_change_decoration and either wraps both views or throws, naming the absent id.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.shopwindow.R;

public final class ShopActivityChangeDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChangeDecoration;

  private ShopActivityChangeDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChangeDecoration) {
    this.rootView = rootView;
    this.flChangeDecoration = flChangeDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityChangeDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent attached, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityChangeDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned view is the
    // layout root that bind expects. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_change_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityChangeDecorationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_change_decoration;
      FrameLayout flChangeDecoration = rootView.findViewById(id);
      if (flChangeDecoration == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast requires the root view to be a
      // ConstraintLayout.
      return new ShopActivityChangeDecorationBinding((ConstraintLayout) rootView,
          flChangeDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
