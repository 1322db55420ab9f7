/*
 * Gives typed access to the ten required child views of the detail_bottom_play_layout layout. It
 * can be built on its own through inflate, and ActivityGameDetailBinding.bind also calls bind here
 * on its detailBottom child. In that second case, a child missing from this layout aborts the
 * outer binding as well. bind checks the ids in a fixed order and stops at the first one not
 * found, so the error names only that first missing view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.detail.R;

public final class DetailBottomPlayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout CommentLl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView ivDetailTj;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as LottieAnimationView, so the view found for this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final LinearLayout llPlayGame;

  @NonNull
  public final ImageView mainLine;

  @NonNull
  public final TextView playGame;

  @NonNull
  public final TextView txtLiked;

  /**
   * Private; bind is the only caller, and it passes values only after checking each of them for
   * null.
   */
  private DetailBottomPlayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout CommentLl, @NonNull TextView commentCountTv,
      @NonNull ImageView ivDetailTj, @NonNull ImageView ivPlay,
      @NonNull LottieAnimationView likeIv, @NonNull LinearLayout likeLl,
      @NonNull LinearLayout llPlayGame, @NonNull ImageView mainLine, @NonNull TextView playGame,
      @NonNull TextView txtLiked) {
    this.rootView = rootView;
    this.CommentLl = CommentLl;
    this.commentCountTv = commentCountTv;
    this.ivDetailTj = ivDetailTj;
    this.ivPlay = ivPlay;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.llPlayGame = llPlayGame;
    this.mainLine = mainLine;
    this.playGame = playGame;
    this.txtLiked = txtLiked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBottomPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBottomPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the root is added to parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.detail_bottom_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBottomPlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from CommentLl through txt_liked. For example, if CommentLl and commentCountTv
    // are found but iv_detail_tj is not, id holds R.id.iv_detail_tj at the break, and the later
    // ids are never searched.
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

      id = R.id.iv_detail_tj;
      ImageView ivDetailTj = rootView.findViewById(id);
      if (ivDetailTj == null) {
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
      ImageView mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.play_game;
      TextView playGame = rootView.findViewById(id);
      if (playGame == null) {
        break missingId;
      }

      id = R.id.txt_liked;
      TextView txtLiked = rootView.findViewById(id);
      if (txtLiked == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns; another root type throws
      // ClassCastException here.
      return new DetailBottomPlayLayoutBinding((RelativeLayout) rootView, CommentLl, commentCountTv,
          ivDetailTj, ivPlay, likeIv, likeLl, llPlayGame, mainLine, playGame, txtLiked);
    }
    // Builds the message from the resource name of the id that failed, then throws
    // NullPointerException so the caller sees which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
