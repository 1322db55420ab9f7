/*
 * Binds the new_ranking_item layout: a RelativeLayout root plus ten child views (five TextViews,
 * two ImageViews and three RelativeLayouts) held in final fields. Both inflate overloads end in
 * bind, which resolves the ids one after another. It either returns a complete binding through the
 * private constructor or throws with the missing id's name. The binding then returns the inflated
 * root from getRoot.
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

public final class NewRankingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * Arguments arrive in the fields' alphabetical order. Five are TextViews, so a swap among them,
   * such as txtGameName and txtGameType, would compile unnoticed.
   */
  private NewRankingItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotNum,
      @NonNull ImageView imgCover, @NonNull ImageView ivGold, @NonNull RelativeLayout llContainer,
      @NonNull RelativeLayout rlIv, @NonNull TextView tvGoldNum, @NonNull TextView txtEnter,
      @NonNull TextView txtGameName, @NonNull TextView txtGameType,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.hotNum = hotNum;
    this.imgCover = imgCover;
    this.ivGold = ivGold;
    this.llContainer = llContainer;
    this.rlIv = rlIv;
    this.tvGoldNum = tvGoldNum;
    this.txtEnter = txtEnter;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, and it then returns the root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.new_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRankingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.hot_num;
      // findViewById is generic and takes its type from the variable, so a view of another class
      // under hot_num fails the assignment with ClassCastException instead of reaching the null
      // check.
      TextView hotNum = rootView.findViewById(id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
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

      id = R.id.tv_gold_num;
      TextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.txt_enter;
      TextView txtEnter = rootView.findViewById(id);
      if (txtEnter == null) {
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

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after all ten lookups, so a root of another
      // class passes every id check and fails here.
      return new NewRankingItemBinding((RelativeLayout) rootView, hotNum, imgCover, ivGold,
          llContainer, rlIv, tvGoldNum, txtEnter, txtGameName, txtGameType, ucenterLinearlayout);
    }
    // The labelled break leaves id at the failed lookup. With img_cover missing, for example, the
    // name of img_cover is resolved and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
