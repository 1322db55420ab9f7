/*
 * Binds the views of the ucenter_recycle_ranking_hoder layout, including a Lottie animation view,
 * to final typed fields. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each required child in field order and stops at the first absent one with a
 * NullPointerException naming its id. The root must be a RelativeLayout, and it is kept twice, as
 * rootView and as rlHolder.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.usercenter.R;

public final class UcenterRecycleRankingHoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView imgHolder;

  @NonNull
  public final ImageView nacImageN;

  @NonNull
  public final RelativeLayout rlBackN;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView tvContentNote;

  @NonNull
  public final TextView tvTimeN;

  @NonNull
  public final TextView tvTypeN;

  private UcenterRecycleRankingHoderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imgHolder, @NonNull ImageView nacImageN,
      @NonNull RelativeLayout rlBackN, @NonNull RelativeLayout rlHolder,
      @NonNull TextView tvContentNote, @NonNull TextView tvTimeN, @NonNull TextView tvTypeN) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.nacImageN = nacImageN;
    this.rlBackN = rlBackN;
    this.rlHolder = rlHolder;
    this.tvContentNote = tvContentNote;
    this.tvTimeN = tvTimeN;
    this.tvTypeN = tvTypeN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleRankingHoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleRankingHoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching happens through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_recycle_ranking_hoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleRankingHoderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in a fixed order and id is set before each lookup. So if both nac_image_n and
    // tv_time_n are absent, the error reports only nac_image_n.
    missingId: {
      id = R.id.img_holder;
      LottieAnimationView imgHolder = rootView.findViewById(id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.nac_image_n;
      ImageView nacImageN = rootView.findViewById(id);
      if (nacImageN == null) {
        break missingId;
      }

      id = R.id.rl_back_n;
      RelativeLayout rlBackN = rootView.findViewById(id);
      if (rlBackN == null) {
        break missingId;
      }

      // rlHolder is the root cast to RelativeLayout, not a found child, so it can never be the
      // missing view. A root of another type throws ClassCastException here.
      RelativeLayout rlHolder = (RelativeLayout) rootView;

      id = R.id.tv_content_note;
      TextView tvContentNote = rootView.findViewById(id);
      if (tvContentNote == null) {
        break missingId;
      }

      id = R.id.tv_time_n;
      TextView tvTimeN = rootView.findViewById(id);
      if (tvTimeN == null) {
        break missingId;
      }

      id = R.id.tv_type_n;
      TextView tvTypeN = rootView.findViewById(id);
      if (tvTypeN == null) {
        break missingId;
      }

      return new UcenterRecycleRankingHoderBinding((RelativeLayout) rootView, imgHolder, nacImageN,
          rlBackN, rlHolder, tvContentNote, tvTimeN, tvTypeN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
