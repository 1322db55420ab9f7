/*
 * Exposes typed references to the views of the game_top_title layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes the root to bind. bind looks up six
 * descendants by id and uses the root itself as titleLayout. The private constructor runs only
 * when every lookup succeeded.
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

public final class GameTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShousan;

  @NonNull
  public final RelativeLayout rlSystem;

  /**
   * The same object as rootView and getRoot(), assigned from the root in bind rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so bind, which rejects nulls, is the only way to build a binding.
   */
  private GameTopTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull ImageView ivShousan, @NonNull RelativeLayout rlSystem,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShousan = ivShousan;
    this.rlSystem = rlSystem;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its XML until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the inflated root, which bind requires,
    // instead of the parent.
    View root = inflater.inflate(R.layout.game_top_title, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTopTitleBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shousan;
      ImageView ivShousan = rootView.findViewById(id);
      if (ivShousan == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = rootView.findViewById(id);
      if (rlSystem == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, after four lookups and before the last two.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new GameTopTitleBinding((RelativeLayout) rootView, ivBack, ivShare, ivShousan,
          rlSystem, titleLayout, top, tvTopTitle);
    }
    // id names the lookup that returned null. For example, a missing top view stops bind at the
    // fifth lookup, and the message ends with :id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
