/*
 * Binds home_recycle_item_classfical_right, a LinearLayout-rooted item with a container, a cover
 * image and three text views; the root is also exposed as llParent. The inflate overloads delegate
 * to bind. bind checks fra_container and img_cover, casts the root, then checks tv_game,
 * tv_recommond_score and tv_title, throwing for the first ID that is absent.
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

import com.zenranex.restart.home.R;

public final class HomeRecycleItemClassficalRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvRecommondScore;

  @NonNull
  public final TextView tvTitle;

  private HomeRecycleItemClassficalRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraContainer, @NonNull ImageView imgCover,
      @NonNull LinearLayout llParent, @NonNull TextView tvGame,
      @NonNull TextView tvRecommondScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.imgCover = imgCover;
    this.llParent = llParent;
    this.tvGame = tvGame;
    this.tvRecommondScore = tvRecommondScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemClassficalRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemClassficalRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycle_item_classfical_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemClassficalRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fra_container;
      // Typed FrameLayout here, so the layout must put a FrameLayout at fra_container or this
      // assignment throws ClassCastException.
      FrameLayout fraContainer = rootView.findViewById(id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // This cast sits between the lookups: a missing fra_container or img_cover is reported
      // before the root type is checked, and a wrong root type is reported before any text view is
      // looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_recommond_score;
      TextView tvRecommondScore = rootView.findViewById(id);
      if (tvRecommondScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and it is the same object as llParent,
      // so getRoot and llParent return one view.
      return new HomeRecycleItemClassficalRightBinding((LinearLayout) rootView, fraContainer,
          imgCover, llParent, tvGame, tvRecommondScore, tvTitle);
    }
    // Reached only by a break, with id set to the failing lookup, for example tv_recommond_score
    // when fra_container, img_cover and tv_game were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
