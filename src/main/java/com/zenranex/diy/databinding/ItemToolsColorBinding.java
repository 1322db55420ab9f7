/*
 * Binds item_tools_color, whose root is itself the ColorCheckView. bind looks up no child: it
 * casts the given view and stores it twice, as the root and as pickView, so both fields refer to
 * the same object.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.R;
import com.zenranex.diy.draw.ColorCheckView;

public final class ItemToolsColorBinding implements ViewBinding {
  @NonNull
  private final ColorCheckView rootView;

  @NonNull
  public final ColorCheckView pickView;

  private ItemToolsColorBinding(@NonNull ColorCheckView rootView, @NonNull ColorCheckView pickView) {
    this.rootView = rootView;
    this.pickView = pickView;
  }

  @Override
  @NonNull
  public ColorCheckView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below attaches it on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tools_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsColorBinding bind(@NonNull View rootView) {
    // There is no ID to report, so a null argument fails with a message that is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ColorCheckView. Afterwards pickView and
    // rootView hold the same reference.
    ColorCheckView pickView = (ColorCheckView) rootView;

    return new ItemToolsColorBinding((ColorCheckView) rootView, pickView);
  }
}
