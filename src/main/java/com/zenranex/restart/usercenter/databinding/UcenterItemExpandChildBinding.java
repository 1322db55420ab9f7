/*
 * Wraps the ucenter_item_expand_child layout, whose root is itself a TextView. The binding holds
 * that one view under two names: rootView for getRoot and labelExpandChild for callers. inflate
 * creates the view and passes it to bind, which does no ID lookups.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterItemExpandChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelExpandChild;

  private UcenterItemExpandChildBinding(@NonNull TextView rootView,
      @NonNull TextView labelExpandChild) {
    this.rootView = rootView;
    this.labelExpandChild = labelExpandChild;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape layout parameters without adding the view.
    // Attaching happens below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.ucenter_item_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemExpandChildBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself; a root of any other type throws ClassCastException here.
    TextView labelExpandChild = (TextView) rootView;

    return new UcenterItemExpandChildBinding((TextView) rootView, labelExpandChild);
  }
}
