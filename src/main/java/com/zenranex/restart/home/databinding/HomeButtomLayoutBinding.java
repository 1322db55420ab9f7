/*
 * Binds the home_buttom_layout view tree: a FrameLayout root that holds ten required children
 * found by ID. The children are four LinearLayouts, three ImageViews, two TextViews, a
 * LottieAnimationView and a plain View. Callers reach each child through the public final fields.
 * The constructor is private, so an instance comes only from inflate or bind, and each instance
 * has all ten fields set. bind checks the children in a fixed order and stops at the first absent
 * one.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.home.R;

public final class HomeButtomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout CommentLl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView imgNotRecommended;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class or a subclass under
   * likeIv; a plain ImageView there would fail the implicit cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final LinearLayout llPlayGame;

  @NonNull
  public final View mainLine;

  @NonNull
  public final TextView playGame;

  private HomeButtomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout CommentLl, @NonNull TextView commentCountTv,
      @NonNull ImageView imgNotRecommended, @NonNull ImageView imgRecommend,
      @NonNull ImageView ivPlay, @NonNull LottieAnimationView likeIv,
      @NonNull LinearLayout likeLl, @NonNull LinearLayout llPlayGame, @NonNull View mainLine,
      @NonNull TextView playGame) {
    this.rootView = rootView;
    this.CommentLl = CommentLl;
    this.commentCountTv = commentCountTv;
    this.imgNotRecommended = imgNotRecommended;
    this.imgRecommend = imgRecommend;
    this.ivPlay = ivPlay;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.llPlayGame = llPlayGame;
    this.mainLine = mainLine;
    this.playGame = playGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeButtomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeButtomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_buttom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeButtomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.CommentLl;
      LinearLayout CommentLl = rootView.findViewById(id);
      if (CommentLl == null) {
        break missingId;
      }

      id = R.id.commentCountTv;
      TextView commentCountTv = rootView.findViewById(id);
      if (commentCountTv == null) {
        break missingId;
      }

      // Several lookup IDs are spelled differently from their fields, e.g. img_notRecommended for
      // imgNotRecommended and ll_playGame for llPlayGame, so searching the layout for a field name
      // will not find its ID.
      id = R.id.img_notRecommended;
      ImageView imgNotRecommended = rootView.findViewById(id);
      if (imgNotRecommended == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ImageView imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.likeIv;
      LottieAnimationView likeIv = rootView.findViewById(id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLl;
      LinearLayout likeLl = rootView.findViewById(id);
      if (likeLl == null) {
        break missingId;
      }

      id = R.id.ll_playGame;
      LinearLayout llPlayGame = rootView.findViewById(id);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.mainLine;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.play_game;
      TextView playGame = rootView.findViewById(id);
      if (playGame == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's top element to
      // be a FrameLayout.
      return new HomeButtomLayoutBinding((FrameLayout) rootView, CommentLl, commentCountTv,
          imgNotRecommended, imgRecommend, ivPlay, likeIv, likeLl, llPlayGame, mainLine, playGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
