/*
 * Gives typed access to the views of layout ucenter_recycle_item_played under a LinearLayout root
 * that is also exposed as llContainer. inflate builds the tree unattached, adds it to the parent
 * on request and calls bind, which finds eight children by id in field order and returns a holder
 * with final fields, or throws naming the first absent id. Here cl_recommend_card binds as a
 * RelativeLayout and txt_confirm as a Button, while the creation item binding casts the same ids
 * to ConstraintLayout and TextView, so a view of a mismatched class under either id throws
 * ClassCastException in bind.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRecycleItemPlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clRecommendCard;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final Button txtConfirm;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtLastTime;

  @NonNull
  public final TextView txtTotalTime;

  private UcenterRecycleItemPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clRecommendCard, @NonNull ImageView imgCover,
      @NonNull LinearLayout llContainer, @NonNull CheckBox rbSelect, @NonNull Button txtConfirm,
      @NonNull TextView txtGameName, @NonNull TextView txtGameType, @NonNull TextView txtLastTime,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.clRecommendCard = clRecommendCard;
    this.imgCover = imgCover;
    this.llContainer = llContainer;
    this.rbSelect = rbSelect;
    this.txtConfirm = txtConfirm;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.txtLastTime = txtLastTime;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleItemPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleItemPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params without attaching it; the addView below
    // needs parent non-null.
    View root = inflater.inflate(R.layout.ucenter_recycle_item_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleItemPlayedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup stores its id and breaks. For example, if rb_select is absent, the card
    // and cover already found are dropped and nothing from txt_confirm onwards is searched.
    missingId: {
      RelativeLayout clRecommendCard = (RelativeLayout) rootView.findViewById(R.id.cl_recommend_card);
      if (clRecommendCard == null) {
        id = R.id.cl_recommend_card;
        break missingId;
      }

      ImageView imgCover = (ImageView) rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }

      // This is cast from the root, not looked up, after two lookups; a non-LinearLayout root
      // throws ClassCastException here before rb_select is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      // This is found by id like the rest, so a CheckBox missing from the tree is reported by
      // name; a view of another class under this id fails the cast instead.
      CheckBox rbSelect = (CheckBox) rootView.findViewById(R.id.rb_select);
      if (rbSelect == null) {
        id = R.id.rb_select;
        break missingId;
      }

      Button txtConfirm = (Button) rootView.findViewById(R.id.txt_confirm);
      if (txtConfirm == null) {
        id = R.id.txt_confirm;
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

      TextView txtLastTime = (TextView) rootView.findViewById(R.id.txt_last_time);
      if (txtLastTime == null) {
        id = R.id.txt_last_time;
        break missingId;
      }

      TextView txtTotalTime = (TextView) rootView.findViewById(R.id.txt_total_time);
      if (txtTotalTime == null) {
        id = R.id.txt_total_time;
        break missingId;
      }

      return new UcenterRecycleItemPlayedBinding((LinearLayout) rootView, clRecommendCard, imgCover,
          llContainer, rbSelect, txtConfirm, txtGameName, txtGameType, txtLastTime, txtTotalTime);
    }
    // Converts the int id to its package:type/entry name, for example ending in id/rb_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
