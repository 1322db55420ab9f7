/*
 * Gives typed access to the views of layout ucenter_playerdetail_tag_adapter_layout: inflate
 * builds the tree and passes it to bind, which finds the one required child and wraps everything
 * in a holder whose fields are final. The root LinearLayout is exposed both by getRoot and as
 * llParent, so those are one object.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterPlayerdetailTagAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tag;

  private UcenterPlayerdetailTagAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tag) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterPlayerdetailTagAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterPlayerdetailTagAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot false
    // keeps the root unattached; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_playerdetail_tag_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterPlayerdetailTagAdapterLayoutBinding bind(@NonNull View rootView) {
    // This comes from the root itself rather than a lookup, so it cannot be missing; a root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout llParent = (LinearLayout) rootView;

    TextView tag = (TextView) rootView.findViewById(R.id.tag);
    // A missing tag child aborts with the full resource name, which ends in id/tag.
    if (tag == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tag)));
    }

    return new UcenterPlayerdetailTagAdapterLayoutBinding((LinearLayout) rootView, llParent, tag);
  }
}
