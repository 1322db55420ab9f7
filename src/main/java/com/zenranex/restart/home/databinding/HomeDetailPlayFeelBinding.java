/*
 * Wraps the inflated home_detail_play_feel layout, whose root is a LinearLayout, and keeps typed
 * references to its seven child views so callers avoid repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each child by ID in a fixed order and
 * builds the instance only when all of them are present; otherwise it throws. getRoot returns the
 * same root view that was bound.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeDetailPlayFeelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIv;

  @NonNull
  public final RelativeLayout commonRl;

  @NonNull
  public final TextView commonTv;

  @NonNull
  public final ImageView goodIv;

  @NonNull
  public final RelativeLayout goodRl;

  @NonNull
  public final ImageView nogood;

  @NonNull
  public final RelativeLayout nogoodRl;

  private HomeDetailPlayFeelBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonIv,
      @NonNull RelativeLayout commonRl, @NonNull TextView commonTv, @NonNull ImageView goodIv,
      @NonNull RelativeLayout goodRl, @NonNull ImageView nogood,
      @NonNull RelativeLayout nogoodRl) {
    this.rootView = rootView;
    this.commonIv = commonIv;
    this.commonRl = commonRl;
    this.commonTv = commonTv;
    this.goodIv = goodIv;
    this.goodRl = goodRl;
    this.nogood = nogood;
    this.nogoodRl = nogoodRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailPlayFeelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailPlayFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so its return value is this layout's root rather
    // than parent; attaching is done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_detail_play_feel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailPlayFeelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.commonIv;
      ImageView commonIv = (ImageView) rootView.findViewById(id);
      // A null result means no view with this ID exists under rootView. Breaking leaves id holding
      // R.id.commonIv, and the code after the block turns that into a resource name.
      if (commonIv == null) {
        break missingId;
      }

      id = R.id.commonRl;
      RelativeLayout commonRl = (RelativeLayout) rootView.findViewById(id);
      if (commonRl == null) {
        break missingId;
      }

      id = R.id.commonTv;
      TextView commonTv = (TextView) rootView.findViewById(id);
      if (commonTv == null) {
        break missingId;
      }

      id = R.id.goodIv;
      ImageView goodIv = (ImageView) rootView.findViewById(id);
      if (goodIv == null) {
        break missingId;
      }

      id = R.id.goodRl;
      RelativeLayout goodRl = (RelativeLayout) rootView.findViewById(id);
      if (goodRl == null) {
        break missingId;
      }

      id = R.id.nogood;
      ImageView nogood = (ImageView) rootView.findViewById(id);
      if (nogood == null) {
        break missingId;
      }

      id = R.id.nogoodRl;
      RelativeLayout nogoodRl = (RelativeLayout) rootView.findViewById(id);
      if (nogoodRl == null) {
        break missingId;
      }

      return new HomeDetailPlayFeelBinding((LinearLayout) rootView, commonIv, commonRl, commonTv,
          goodIv, goodRl, nogood, nogoodRl);
    }
    // Reached only through a break, so id is whichever lookup failed first; if both commonRl and
    // nogood are missing, the message names commonRl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
