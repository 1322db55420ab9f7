/*
 * Inflates or binds the activity_shop layout and exposes its single required child, the
 * ll_webcontent FrameLayout, alongside the LinearLayout root. The labeled block in bind holds only
 * one check, so a missing ll_webcontent is the only way to reach the exception.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llWebcontent;

  private ActivityShopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llWebcontent) {
    this.rootView = rootView;
    this.llWebcontent = llWebcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate path as the other layouts: attachToRoot stays false, and passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_webcontent;
      FrameLayout llWebcontent = rootView.findViewById(id);
      if (llWebcontent == null) {
        break missingId;
      }

      return new ActivityShopBinding((LinearLayout) rootView, llWebcontent);
    }
    // getResourceName turns the id into a package:type/entry name, so the message is Missing
    // required view with ID: followed by that name for ll_webcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
