/*
 * Binds the views of the game_item_play_center layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind finds each required child by ID in a fixed order and builds the holder only when all eleven
 * are present. The first child it cannot find ends the search with a NullPointerException that
 * names that ID.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

/**
 * Holds the RelativeLayout root and eleven child views in final fields that only the private
 * constructor sets, so an instance exists only after bind has found every child.
 */
public final class GameItemPlayCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPlaytime;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  private GameItemPlayCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView ivChoose, @NonNull ImageView ivPlay, @NonNull RelativeLayout llContainer,
      @NonNull RelativeLayout rlIv, @NonNull TextView txtConfirm, @NonNull TextView txtGameName,
      @NonNull TextView txtGameType, @NonNull TextView txtNum, @NonNull TextView txtPlaytime,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivChoose = ivChoose;
    this.ivPlay = ivPlay;
    this.llContainer = llContainer;
    this.rlIv = rlIv;
    this.txtConfirm = txtConfirm;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.txtNum = txtNum;
    this.txtPlaytime = txtPlaytime;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so adding it to a hierarchy adds every
    // bound child along with it.
    return rootView;
  }

  @NonNull
  public static GameItemPlayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemPlayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so the parent only supplies layout params; attaching
    // happens through addView below, which means a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.game_item_play_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemPlayCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block and skips the constructor, and id still holds the ID
    // that was just searched for, so the error names the first missing view.
    missingId: {
      // findViewById searches the root and all its descendants, so a child nested at any depth
      // satisfies the check.
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_game_type;
      TextView txtGameType = rootView.findViewById(id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_playtime;
      TextView txtPlaytime = rootView.findViewById(id);
      if (txtPlaytime == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new GameItemPlayCenterBinding((RelativeLayout) rootView, imgCover, ivChoose, ivPlay,
          llContainer, rlIv, txtConfirm, txtGameName, txtGameType, txtNum, txtPlaytime,
          ucenterLinearlayout);
    }
    // getResourceName turns the int ID into its readable package:id/entry form for the message,
    // and it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
