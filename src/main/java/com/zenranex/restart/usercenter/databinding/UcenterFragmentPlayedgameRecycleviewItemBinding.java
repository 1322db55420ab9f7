/*
 * Holds references to the views of one row of the played-game list layout, whose root is a
 * RelativeLayout. The row has sixteen children, among them the cover, the author avatar and name,
 * a play icon and several text labels. The inflate overloads create the row and pass it to bind.
 * bind resolves every child by id in a fixed order and throws an exception naming the first id it
 * cannot find. When every child is found, bind wraps the root and the children in an immutable
 * holder, so a caller such as a list adapter can set text and images directly.
 */
package com.zenranex.restart.usercenter.databinding;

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
import com.zenranex.restart.usercenter.R;

public final class UcenterFragmentPlayedgameRecycleviewItemBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it. All other fields are found beneath it, so they belong to
   * the same inflated tree.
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
   * Declared as RoundmageView, not ImageView, so the layout must put that widget class under
   * img_cover; otherwise the implicit cast in bind throws ClassCastException rather than the
   * missing-view error.
   */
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
   * Reachable only from bind, so an instance always holds sixteen non-null child references plus
   * the root.
   */
  private UcenterFragmentPlayedgameRecycleviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorAvtar, @NonNull TextView authorName, @NonNull TextView favourCount,
      @NonNull RoundmageView imgCover, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout llContainer, @NonNull RelativeLayout llNick,
      @NonNull RelativeLayout rlIv, @NonNull TextView tvOffshelf, @NonNull TextView txtConfirm,
      @NonNull TextView txtDiyType, @NonNull TextView txtNum, @NonNull TextView txtPlaytime,
      @NonNull TextView txtType, @NonNull RelativeLayout ucenterLinearlayout,
      @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorName = authorName;
    this.favourCount = favourCount;
    this.imgCover = imgCover;
    this.ivPlay = ivPlay;
    this.llContainer = llContainer;
    this.llNick = llNick;
    this.rlIv = rlIv;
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

  @NonNull
  public static UcenterFragmentPlayedgameRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned row is detached and its root layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentPlayedgameRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the parent is added to
    // explicitly in the next step. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ucenter_fragment_playedgame_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentPlayedgameRecycleviewItemBinding bind(@NonNull View rootView) {
    // Shared by all lookups; each lookup overwrites it just before searching, so after a break it
    // holds the id of the first absent view. For example, a layout without tv_offshelf fails there
    // even if later views such as txt_num are also absent.
    int id;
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

      // The cast assumes the layout root is a RelativeLayout; bind on a view of any other type
      // throws ClassCastException after all the lookups have passed.
      return new UcenterFragmentPlayedgameRecycleviewItemBinding((RelativeLayout) rootView,
          authorAvtar, authorName, favourCount, imgCover, ivPlay, llContainer, llNick, rlIv,
          tvOffshelf, txtConfirm, txtDiyType, txtNum, txtPlaytime, txtType, ucenterLinearlayout,
          userAvtarBg);
    }
    // getResourceName gives the id's package:id/entry name, so the exception identifies the
    // missing view by its layout id rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
