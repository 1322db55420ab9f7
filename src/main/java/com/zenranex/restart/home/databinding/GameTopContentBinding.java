/*
 * Gives typed access to the views of the game_top_content layout, whose root is a
 * NestedScrollView. inflate builds the tree and hands the root to bind. bind resolves twenty-one
 * descendants by id, takes middleLayout to be the root itself, and only then calls the private
 * constructor. If any id is missing, the whole bind fails with a NullPointerException naming that
 * id, so a partly filled binding is never created. Every field is final and is assigned once in
 * the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.core.frame.widget.banner.RecyclerBannerView;
import com.zenranex.restart.home.R;

public final class GameTopContentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RoundmageView gameAvtar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivButui;

  @NonNull
  public final ImageView ivTui;

  @NonNull
  public final RelativeLayout llButui;

  @NonNull
  public final RelativeLayout llTui;

  /**
   * The same object as rootView and getRoot(), not a separate child, so a change made through
   * either reference affects the one scroll view.
   */
  @NonNull
  public final NestedScrollView middleLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView playType;

  @NonNull
  public final RecyclerBannerView recycleBanner;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvButui;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView versionTv;

  /**
   * Declared as plain View, so the view_holder entry may be any View subclass without the
   * assignment cast failing.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Private, so bind is the only source of instances and every argument has passed its null check.
   */
  private GameTopContentBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardview,
      @NonNull RoundmageView gameAvtar, @NonNull ImageView imgShare, @NonNull ImageView ivButui,
      @NonNull ImageView ivTui, @NonNull RelativeLayout llButui, @NonNull RelativeLayout llTui,
      @NonNull NestedScrollView middleLayout, @NonNull TextView name, @NonNull TextView playNum,
      @NonNull TextView playTime, @NonNull TextView playType,
      @NonNull RecyclerBannerView recycleBanner, @NonNull TextView remark,
      @NonNull TextView tvButui, @NonNull TextView tvDuan, @NonNull TextView tvGameNum,
      @NonNull TextView tvShou, @NonNull TextView tvT, @NonNull TextView tvTui,
      @NonNull TextView versionTv, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.gameAvtar = gameAvtar;
    this.imgShare = imgShare;
    this.ivButui = ivButui;
    this.ivTui = ivTui;
    this.llButui = llButui;
    this.llTui = llTui;
    this.middleLayout = middleLayout;
    this.name = name;
    this.playNum = playNum;
    this.playTime = playTime;
    this.playType = playType;
    this.recycleBanner = recycleBanner;
    this.remark = remark;
    this.tvButui = tvButui;
    this.tvDuan = tvDuan;
    this.tvGameNum = tvGameNum;
    this.tvShou = tvShou;
    this.tvT = tvT;
    this.tvTui = tvTui;
    this.versionTv = versionTv;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are created from the root's XML, and
    // whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns the new NestedScrollView rather than the
    // parent. When asked, the addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.game_top_content, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTopContentBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, leaves the block with its id.
    int id;
    // The labeled block is left normally only by the return at its end. Each break skips the
    // constructor and lands on the error path.
    missingId: {
      id = R.id.cardview;
      // Each lookup searches the whole subtree under rootView and casts the result to the declared
      // type. A matching id on a view of the wrong class throws ClassCastException rather than
      // giving null.
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.game_avtar;
      RoundmageView gameAvtar = rootView.findViewById(id);
      if (gameAvtar == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_butui;
      ImageView ivButui = rootView.findViewById(id);
      if (ivButui == null) {
        break missingId;
      }

      id = R.id.iv_tui;
      ImageView ivTui = rootView.findViewById(id);
      if (ivTui == null) {
        break missingId;
      }

      id = R.id.ll_butui;
      RelativeLayout llButui = rootView.findViewById(id);
      if (llButui == null) {
        break missingId;
      }

      id = R.id.ll_tui;
      RelativeLayout llTui = rootView.findViewById(id);
      if (llTui == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the middle layout is the root. The cast
      // throws ClassCastException here when the root is not a NestedScrollView, after seven
      // lookups have already run and before the remaining fourteen.
      NestedScrollView middleLayout = (NestedScrollView) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_num;
      TextView playNum = rootView.findViewById(id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_type;
      TextView playType = rootView.findViewById(id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.recycleBanner;
      RecyclerBannerView recycleBanner = rootView.findViewById(id);
      if (recycleBanner == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_butui;
      TextView tvButui = rootView.findViewById(id);
      if (tvButui == null) {
        break missingId;
      }

      id = R.id.tv_duan;
      TextView tvDuan = rootView.findViewById(id);
      if (tvDuan == null) {
        break missingId;
      }

      id = R.id.tv_game_num;
      TextView tvGameNum = rootView.findViewById(id);
      if (tvGameNum == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = rootView.findViewById(id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = rootView.findViewById(id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.view_holder;
      // Because the target type is View, only a missing id can fail this step, not a type
      // mismatch.
      View viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      // This cast repeats the one made for middleLayout, so once execution gets here it cannot
      // fail.
      return new GameTopContentBinding((NestedScrollView) rootView, cardview, gameAvtar, imgShare,
          ivButui, ivTui, llButui, llTui, middleLayout, name, playNum, playTime, playType,
          recycleBanner, remark, tvButui, tvDuan, tvGameNum, tvShou, tvT, tvTui, versionTv,
          viewHolder);
    }
    // id holds the last identifier tried. For example, a layout lacking tv_duan passes fourteen
    // lookups and fails on the fifteenth, and the message then ends with :id/tv_duan.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, because lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
