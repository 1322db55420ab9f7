/*
 * Gives typed access to the six required views of the detail_play_recommend layout: two
 * RelativeLayout containers, each with an ImageView and a TextView. An instance comes from inflate
 * or from bind on an existing root. bind checks each id in turn and builds the object only when
 * all six are present. Otherwise it throws NullPointerException naming the first id not found.
 */
package com.zenranex.detail.databinding;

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

import com.zenranex.detail.R;

public final class DetailPlayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodIv;

  @NonNull
  public final RelativeLayout goodRl;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final ImageView noGoodIv;

  @NonNull
  public final TextView noGoodTv;

  @NonNull
  public final RelativeLayout nogoodRl;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private DetailPlayRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodIv,
      @NonNull RelativeLayout goodRl, @NonNull TextView goodTv, @NonNull ImageView noGoodIv,
      @NonNull TextView noGoodTv, @NonNull RelativeLayout nogoodRl) {
    this.rootView = rootView;
    this.goodIv = goodIv;
    this.goodRl = goodRl;
    this.goodTv = goodTv;
    this.noGoodIv = noGoodIv;
    this.noGoodTv = noGoodTv;
    this.nogoodRl = nogoodRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPlayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPlayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.detail_play_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPlayRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The order is goodIv, goodRl, goodTv, noGoodIv, noGoodTv, nogoodRl. If goodIv exists but
    // goodRl does not, id is left at R.id.goodRl, and the later four ids are never checked.
    missingId: {
      id = R.id.goodIv;
      ImageView goodIv = rootView.findViewById(id);
      if (goodIv == null) {
        break missingId;
      }

      id = R.id.goodRl;
      RelativeLayout goodRl = rootView.findViewById(id);
      if (goodRl == null) {
        break missingId;
      }

      id = R.id.goodTv;
      TextView goodTv = rootView.findViewById(id);
      if (goodTv == null) {
        break missingId;
      }

      id = R.id.noGoodIv;
      ImageView noGoodIv = rootView.findViewById(id);
      if (noGoodIv == null) {
        break missingId;
      }

      id = R.id.noGoodTv;
      TextView noGoodTv = rootView.findViewById(id);
      if (noGoodTv == null) {
        break missingId;
      }

      id = R.id.nogoodRl;
      RelativeLayout nogoodRl = rootView.findViewById(id);
      if (nogoodRl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DetailPlayRecommendBinding((LinearLayout) rootView, goodIv, goodRl, goodTv,
          noGoodIv, noGoodTv, nogoodRl);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
