/*
 * Wraps the ucenter_feedback_adapter layout, whose root is itself a TextView, and exposes that
 * root twice: through getRoot() and as the text field.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class UcenterFeedbackAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private UcenterFeedbackAdapterBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFeedbackAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFeedbackAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ucenter_feedback_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFeedbackAdapterBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and be stored, since casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, not a child found by id; a root of any other type raises
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new UcenterFeedbackAdapterBinding((TextView) rootView, text);
  }
}
