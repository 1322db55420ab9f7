/*
 * Gives typed access to the nine required children of layout ucenter_recycle_item_creation: a
 * ConstraintLayout card, two images, five TextViews and an inner LinearLayout under a LinearLayout
 * root. inflate builds the tree unattached, adds it to the parent when asked, and calls bind,
 * which looks up each child by id in field order and either returns a holder with final fields or
 * throws naming the first absent id. Nothing is cached between calls, so binding the same tree
 * twice performs every lookup again.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRecycleItemCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommendCard;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtPlaytime;

  @NonNull
  public final LinearLayout ucenterLinearlayout;

  private UcenterRecycleItemCreationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecommendCard, @NonNull ImageView imgCover,
      @NonNull ImageView imgWarning, @NonNull TextView txtConfirm,
      @NonNull TextView txtCreationState, @NonNull TextView txtGameName,
      @NonNull TextView txtGameType, @NonNull TextView txtPlaytime,
      @NonNull LinearLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.clRecommendCard = clRecommendCard;
    this.imgCover = imgCover;
    this.imgWarning = imgWarning;
    this.txtConfirm = txtConfirm;
    this.txtCreationState = txtCreationState;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.txtPlaytime = txtPlaytime;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleItemCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleItemCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens in the addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.ucenter_recycle_item_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleItemCreationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup records its id and breaks out, so later lookups are skipped. For example,
    // if img_warning is absent, the card and cover already found are dropped and the error names
    // img_warning, whatever the state of the six ids after it.
    missingId: {
      // A view with this id but another class throws ClassCastException here instead of the
      // missing-view error; the same holds for every cast lookup below.
      ConstraintLayout clRecommendCard = (ConstraintLayout) rootView.findViewById(R.id.cl_recommend_card);
      if (clRecommendCard == null) {
        id = R.id.cl_recommend_card;
        break missingId;
      }

      ImageView imgCover = (ImageView) rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }

      ImageView imgWarning = (ImageView) rootView.findViewById(R.id.img_warning);
      if (imgWarning == null) {
        id = R.id.img_warning;
        break missingId;
      }

      TextView txtConfirm = (TextView) rootView.findViewById(R.id.txt_confirm);
      if (txtConfirm == null) {
        id = R.id.txt_confirm;
        break missingId;
      }

      TextView txtCreationState = (TextView) rootView.findViewById(R.id.txt_creation_state);
      if (txtCreationState == null) {
        id = R.id.txt_creation_state;
        break missingId;
      }

      TextView txtGameName = (TextView) rootView.findViewById(R.id.txt_game_name);
      if (txtGameName == null) {
        id = R.id.txt_game_name;
        break missingId;
      }

      TextView txtGameType = (TextView) rootView.findViewById(R.id.txt_game_type);
      if (txtGameType == null) {
        id = R.id.txt_game_type;
        break missingId;
      }

      TextView txtPlaytime = (TextView) rootView.findViewById(R.id.txt_playtime);
      if (txtPlaytime == null) {
        id = R.id.txt_playtime;
        break missingId;
      }

      // Unlike the root, this LinearLayout comes from an id lookup, so its absence is reported
      // like any other child.
      LinearLayout ucenterLinearlayout = (LinearLayout) rootView.findViewById(R.id.ucenter_linearlayout);
      if (ucenterLinearlayout == null) {
        id = R.id.ucenter_linearlayout;
        break missingId;
      }

      // The root is cast only here, after all nine children are found.
      return new UcenterRecycleItemCreationBinding((LinearLayout) rootView, clRecommendCard,
          imgCover, imgWarning, txtConfirm, txtCreationState, txtGameName, txtGameType, txtPlaytime,
          ucenterLinearlayout);
    }
    // The int id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
