/*
 * Binds the row layout R.layout.ucenter_fragment_creatgame_recycleview_item to typed fields: a
 * cover image inside a CardView, status and play icons, a nested RecyclerView, three container
 * layouts and nine TextViews. inflate builds the layout and passes its RelativeLayout root to
 * bind. bind runs eighteen id lookups in a fixed order and either returns a binding holding all of
 * them or throws naming the first id it could not find. Every field except rootView is filled by
 * an id lookup.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterFragmentCreatgameRecycleviewItemBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind; getRoot returns it so the caller can place the row in its
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favourCount;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Found by the ll_container id rather than taken from the root, so it is whichever view carries
   * that id in the inflated tree.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final RelativeLayout llNick;

  /**
   * A list nested inside the row; this binding only holds the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyleInner;

  @NonNull
  public final CardView rlIv;

  @NonNull
  public final TextView tvOffshelf;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPlaytime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * The argument order must match bind's final call; several parameters share a type, such as the
   * TextViews, so two of them could be swapped with no compile error and the wrong text would land
   * in each view.
   */
  private UcenterFragmentCreatgameRecycleviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favourCount, @NonNull ImageView imgCover, @NonNull ImageView imgStatus,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout llContainer, @NonNull LinearLayout llCover,
      @NonNull RelativeLayout llNick, @NonNull RecyclerView recyleInner, @NonNull CardView rlIv,
      @NonNull TextView tvOffshelf, @NonNull TextView txtConfirm, @NonNull TextView txtCreationState,
      @NonNull TextView txtDiyType, @NonNull TextView txtNum, @NonNull TextView txtPlaytime,
      @NonNull TextView txtType, @NonNull TextView txtVersion,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.favourCount = favourCount;
    this.imgCover = imgCover;
    this.imgStatus = imgStatus;
    this.ivPlay = ivPlay;
    this.llContainer = llContainer;
    this.llCover = llCover;
    this.llNick = llNick;
    this.recyleInner = recyleInner;
    this.rlIv = rlIv;
    this.tvOffshelf = tvOffshelf;
    this.txtConfirm = txtConfirm;
    this.txtCreationState = txtCreationState;
    this.txtDiyType = txtDiyType;
    this.txtNum = txtNum;
    this.txtPlaytime = txtPlaytime;
    this.txtType = txtType;
    this.txtVersion = txtVersion;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentCreatgameRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout_ attributes are not resolved; the overload taking a
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentCreatgameRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is also false in this inflater call; views used as RecyclerView rows must not
    // be attached by the caller, because the list adds them itself.
    View root = inflater.inflate(R.layout.ucenter_fragment_creatgame_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentCreatgameRecycleviewItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends in the exception below.
    int id;
    // Lookups run top to bottom, and the first null exits with id set to that view's id, so later
    // views are never searched.
    missingId: {
      id = R.id.favourCount;
      TextView favourCount = (TextView) rootView.findViewById(id);
      if (favourCount == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = (RelativeLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = (LinearLayout) rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      RelativeLayout llNick = (RelativeLayout) rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.recyleInner;
      RecyclerView recyleInner = (RecyclerView) rootView.findViewById(id);
      if (recyleInner == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      // Cast to CardView, so a view with this id but of another class throws ClassCastException
      // rather than the missing-view exception.
      CardView rlIv = (CardView) rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.tv_offshelf;
      TextView tvOffshelf = (TextView) rootView.findViewById(id);
      if (tvOffshelf == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = (TextView) rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_creation_state;
      TextView txtCreationState = (TextView) rootView.findViewById(id);
      if (txtCreationState == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = (TextView) rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = (TextView) rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_playtime;
      TextView txtPlaytime = (TextView) rootView.findViewById(id);
      if (txtPlaytime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = (TextView) rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = (RelativeLayout) rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type passes all
      // eighteen lookups and then throws ClassCastException.
      return new UcenterFragmentCreatgameRecycleviewItemBinding((RelativeLayout) rootView,
          favourCount, imgCover, imgStatus, ivPlay, llContainer, llCover, llNick, recyleInner,
          rlIv, tvOffshelf, txtConfirm, txtCreationState, txtDiyType, txtNum, txtPlaytime, txtType,
          txtVersion, ucenterLinearlayout);
    }
    // If txt_version is the first missing view, id holds R.id.txt_version and the message ends in
    // "id/txt_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
