/*
 * Binds the children of the home_recycle_item_com_playrs_game layout to typed fields so callers
 * can reach each view without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds every required child by ID in a fixed order and fails on the first
 * one that is absent. The private constructor stores the root and nineteen child references once,
 * in final fields. Callers then read getRoot for the item view and the public fields for its
 * children.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.home.R;

public final class HomeRecycleItemComPlayrsGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that rlaContent holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authorAvtar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView favourCount;

  /**
   * Typed as plain View, so any widget class under id_bottom_layout satisfies bind without a cast.
   */
  @NonNull
  public final View idBottomLayout;

  @NonNull
  public final RoundmageView imgCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final RelativeLayout llNick;

  @NonNull
  public final RelativeLayout rlIv;

  /**
   * Never looked up: bind fills it with the root itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlaContent;

  @NonNull
  public final RelativeLayout searchRl2;

  @NonNull
  public final TextView tvOffshelf;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPlaytime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  @NonNull
  public final CardView userAvtarBg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private HomeRecycleItemComPlayrsGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorAvtar, @NonNull TextView authorName, @NonNull TextView favourCount,
      @NonNull View idBottomLayout, @NonNull RoundmageView imgCover, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout llContainer, @NonNull RelativeLayout llNick,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlaContent,
      @NonNull RelativeLayout searchRl2, @NonNull TextView tvOffshelf, @NonNull TextView txtConfirm,
      @NonNull TextView txtDiyType, @NonNull TextView txtNum, @NonNull TextView txtPlaytime,
      @NonNull TextView txtType, @NonNull RelativeLayout ucenterLinearlayout,
      @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorName = authorName;
    this.favourCount = favourCount;
    this.idBottomLayout = idBottomLayout;
    this.imgCover = imgCover;
    this.ivPlay = ivPlay;
    this.llContainer = llContainer;
    this.llNick = llNick;
    this.rlIv = rlIv;
    this.rlaContent = rlaContent;
    this.searchRl2 = searchRl2;
    this.tvOffshelf = tvOffshelf;
    this.txtConfirm = txtConfirm;
    this.txtDiyType = txtDiyType;
    this.txtNum = txtNum;
    this.txtPlaytime = txtPlaytime;
    this.txtType = txtType;
    this.ucenterLinearlayout = ucenterLinearlayout;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the root are built without a parent to resolve them
   * against, and the view is not attached anywhere.
   */
  @NonNull
  public static HomeRecycleItemComPlayrsGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemComPlayrsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent while returning the item root itself, not the parent; any add happens explicitly
    // below.
    View root = inflater.inflate(R.layout.home_recycle_item_com_playrs_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child fails only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout. findViewById searches the
   * root and its descendants, and each result is checked before the next lookup. As a result, only
   * the first absent view in this order is reported. For example, if both txt_num and txt_type are
   * missing, id stops at R.id.txt_num and the message names that one.
   */
  @NonNull
  public static HomeRecycleItemComPlayrsGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the failing ID.
    // Only a pass where every view is found reaches the return inside.
    missingId: {
      id = R.id.author_avtar;
      ImageView authorAvtar = rootView.findViewById(id);
      if (authorAvtar == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.favourCount;
      TextView favourCount = rootView.findViewById(id);
      if (favourCount == null) {
        break missingId;
      }

      id = R.id.id_bottom_layout;
      View idBottomLayout = rootView.findViewById(id);
      if (idBottomLayout == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RoundmageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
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

      id = R.id.ll_nick;
      RelativeLayout llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      // The root fills this role itself, so it is cast instead of looked up. id is not updated
      // here. A root of another type throws ClassCastException rather than the missing-view
      // exception.
      RelativeLayout rlaContent = (RelativeLayout) rootView;

      id = R.id.searchRl2;
      RelativeLayout searchRl2 = rootView.findViewById(id);
      if (searchRl2 == null) {
        break missingId;
      }

      id = R.id.tv_offshelf;
      TextView tvOffshelf = rootView.findViewById(id);
      if (tvOffshelf == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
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

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      // Reached only when all eighteen looked-up views were found; the root is cast once more for
      // the root parameter.
      return new HomeRecycleItemComPlayrsGameBinding((RelativeLayout) rootView, authorAvtar,
          authorName, favourCount, idBottomLayout, imgCover, ivPlay, llContainer, llNick, rlIv,
          rlaContent, searchRl2, tvOffshelf, txtConfirm, txtDiyType, txtNum, txtPlaytime, txtType,
          ucenterLinearlayout, userAvtarBg);
    }
    // getResourceName turns the numeric ID into its package-qualified entry name, so the message
    // identifies the absent child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here; it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
