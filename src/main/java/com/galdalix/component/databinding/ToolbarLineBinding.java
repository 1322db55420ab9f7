/*
 * Inflates the toolbar_line layout straight into a caller-given parent and wraps that parent.
 * getRoot therefore returns the container the content was added to, rather than a separate root.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ToolbarLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolbarLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it both receives the inflated content and becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent. The returned view
    // is discarded because bind uses parent.
    inflater.inflate(R.layout.toolbar_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarLineBinding((View) rootView);
  }
}
