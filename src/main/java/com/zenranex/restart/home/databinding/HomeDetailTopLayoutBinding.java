/*
 * Binds the home_detail_top_layout layout, a RelativeLayout root with two ImageViews and a
 * TextView. inflate creates the tree and passes its root to bind. bind checks detailBack,
 * detailTopShead and detailTopTitle in that order, then either constructs the binding or throws
 * naming the first missing ID.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeDetailTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final ImageView detailTopShead;

  @NonNull
  public final TextView detailTopTitle;

  private HomeDetailTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailBack, @NonNull ImageView detailTopShead,
      @NonNull TextView detailTopTitle) {
    this.rootView = rootView;
    this.detailBack = detailBack;
    this.detailTopShead = detailTopShead;
    this.detailTopTitle = detailTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; addView attaches
    // it afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_detail_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.detailBack;
      ImageView detailBack = (ImageView) rootView.findViewById(id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.detailTopShead;
      ImageView detailTopShead = (ImageView) rootView.findViewById(id);
      if (detailTopShead == null) {
        break missingId;
      }

      id = R.id.detailTopTitle;
      TextView detailTopTitle = (TextView) rootView.findViewById(id);
      if (detailTopTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new HomeDetailTopLayoutBinding((RelativeLayout) rootView, detailBack, detailTopShead,
          detailTopTitle);
    }
    // id still holds the ID whose lookup failed, for example R.id.detailTopShead when only that
    // view is missing; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
