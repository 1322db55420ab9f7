/*
 * Holds typed references to the six child views of one home_search_item tree: two
 * ShapeableImageViews, a MatchNameTextView and three TextViews under a ConstraintLayout root. The
 * views are resolved once in bind, so callers can keep the binding and reuse its fields instead of
 * searching the tree again. inflate is the entry point for a new tree and bind is the entry point
 * for a view that already exists; both end in the same checks.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.component.search.MatchNameTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenranex.restart.home.R;

/**
 * All fields are final and are set only in the private constructor, so a binding always points at
 * the views that were found when it was made.
 */
public final class HomeSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivGame;

  @NonNull
  public final MatchNameTextView tvGameName;

  @NonNull
  public final TextView tvNiceNum;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvUsername;

  private HomeSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivGame,
      @NonNull MatchNameTextView tvGameName, @NonNull TextView tvNiceNum,
      @NonNull TextView tvSearchNum, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGame = ivGame;
    this.tvGameName = tvGameName;
    this.tvNiceNum = tvNiceNum;
    this.tvSearchNum = tvSearchNum;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; with false, the inflater
    // returns the row root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.home_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the constructor's field order; a layout missing both tv_nice_num and
    // tv_username reports only tv_nice_num, because the first miss ends the block.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ShapeableImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // The local is declared as MatchNameTextView, so the view with ID tv_game_name must be that
      // class or a subclass; the generic findViewById result is cast on assignment.
      MatchNameTextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_nice_num;
      TextView tvNiceNum = rootView.findViewById(id);
      if (tvNiceNum == null) {
        break missingId;
      }

      id = R.id.tv_search_num;
      TextView tvSearchNum = rootView.findViewById(id);
      if (tvSearchNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all six lookups have succeeded.
      return new HomeSearchItemBinding((ConstraintLayout) rootView, ivAvatar, ivGame, tvGameName,
          tvNiceNum, tvSearchNum, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
