/*
 * Wraps the view_gochange layout, whose root is an androidx CardView, and exposes that same
 * CardView both through getRoot() and as topbarLayout.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ViewGochangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView topbarLayout;

  private ViewGochangeBinding(@NonNull CardView rootView, @NonNull CardView topbarLayout) {
    this.rootView = rootView;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGochangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGochangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_gochange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGochangeBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: topbarLayout is the root itself, so a root that is not a CardView fails
    // here with ClassCastException.
    CardView topbarLayout = (CardView) rootView;

    return new ViewGochangeBinding((CardView) rootView, topbarLayout);
  }
}
