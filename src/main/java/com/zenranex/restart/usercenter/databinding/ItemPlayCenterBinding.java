/*
 * Connects Java code to the item_play_center layout, whose root is a LinearLayout holding images,
 * text views and several RelativeLayouts. Inflating produces the tree and passes it to bind. bind
 * takes clRecommendCard straight from the root and then finds the twelve other children by ID,
 * stopping at the first one missing. When every lookup succeeds, the holder is built. When one
 * fails, the labeled block breaks and the missing view's resource name is reported in a
 * NullPointerException.
 */
package com.zenranex.restart.usercenter.databinding;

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

import com.zenranex.restart.usercenter.R;

/**
 * The root LinearLayout is held twice: privately as rootView and publicly as clRecommendCard.
 */
public final class ItemPlayCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child. Changing its properties changes the whole item, and
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout clRecommendCard;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtPlaytime;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * The constructor only stores references. All validation happens in bind before this call.
   */
  private ItemPlayCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRecommendCard, @NonNull ImageView imgCover, @NonNull ImageView ivChoose,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llContainer, @NonNull TextView tvDuan,
      @NonNull TextView tvShou, @NonNull TextView txtConfirm, @NonNull TextView txtGameName,
      @NonNull TextView txtGameType, @NonNull TextView txtPlaytime, @NonNull TextView txtTotalTime,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.clRecommendCard = clRecommendCard;
    this.imgCover = imgCover;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.tvDuan = tvDuan;
    this.tvShou = tvShou;
    this.txtConfirm = txtConfirm;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.txtPlaytime = txtPlaytime;
    this.txtTotalTime = txtTotalTime;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the same instance as clRecommendCard.
    return rootView;
  }

  @NonNull
  public static ItemPlayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is added manually afterwards, which means
    // attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_play_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done here: the root is cast directly. A root that is not a LinearLayout
      // throws ClassCastException before any ID is checked. Because no break occurs before id is
      // first assigned below, id is always set when the error path reads it.
      LinearLayout clRecommendCard = (LinearLayout) rootView;

      // The remaining lookups run from img_cover to ucenter_linearlayout. For example, if both
      // ll_bottom and txt_playtime are absent, only ll_bottom is reported.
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

      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_duan;
      TextView tvDuan = rootView.findViewById(id);
      if (tvDuan == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = rootView.findViewById(id);
      if (tvShou == null) {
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

      id = R.id.txt_playtime;
      TextView txtPlaytime = rootView.findViewById(id);
      if (txtPlaytime == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // rootView is passed as the holder's root and, through the earlier cast, as clRecommendCard,
      // so both fields point at the same view.
      return new ItemPlayCenterBinding((LinearLayout) rootView, clRecommendCard, imgCover, ivChoose,
          llBottom, llContainer, tvDuan, tvShou, txtConfirm, txtGameName, txtGameType, txtPlaytime,
          txtTotalTime, ucenterLinearlayout);
    }
    // Only reached from a break, so id holds the first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
