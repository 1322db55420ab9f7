/*
 * Gives typed access to the twenty-five child views of the ucenter_item_creation_private_game
 * layout plus its LinearLayout root. An inflate overload builds the view tree, and bind walks it
 * with findViewById in a fixed order. Only after every lookup succeeds does the private
 * constructor store the references in final fields. The first lookup that returns null stops the
 * walk and becomes a NullPointerException that names that id, so a half-filled holder is never
 * returned.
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

public final class UcenterItemCreationPrivateGameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind is what guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivReport;

  /**
   * Typed RelativeLayout to match the lookup of R.id.ll_container in bind. If the layout declares
   * another class under that id, the assignment in bind throws ClassCastException, so the field,
   * the lookup and the layout tag must change together.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llTxtBack;

  @NonNull
  public final LinearLayout llTxtMore;

  @NonNull
  public final LinearLayout llTxtMorePri;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final RelativeLayout rlImgCover;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlPri;

  @NonNull
  public final RelativeLayout rlTvVer;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtCurrentVersion;

  @NonNull
  public final TextView txtEdtTime;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtMorePri;

  /**
   * Looked up as a RelativeLayout under R.id.ucenter_linearlayout, the last id checked in bind.
   */
  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * Called only from bind after every lookup has returned non-null, so each public field is
   * non-null for the life of the holder.
   */
  private UcenterItemCreationPrivateGameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomView, @NonNull ImageView imgCover, @NonNull ImageView ivReport,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llTxtBack,
      @NonNull LinearLayout llTxtMore, @NonNull LinearLayout llTxtMorePri,
      @NonNull RelativeLayout rlFeed, @NonNull RelativeLayout rlImgCover,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlPri, @NonNull RelativeLayout rlTvVer,
      @NonNull TextView topView, @NonNull TextView tvDuan, @NonNull TextView tvShou,
      @NonNull TextView tvVer, @NonNull TextView txtBack, @NonNull TextView txtConfirm,
      @NonNull TextView txtCreationState, @NonNull TextView txtCurrentVersion,
      @NonNull TextView txtEdtTime, @NonNull TextView txtGameName, @NonNull TextView txtMore,
      @NonNull TextView txtMorePri, @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgCover = imgCover;
    this.ivReport = ivReport;
    this.llContainer = llContainer;
    this.llTxtBack = llTxtBack;
    this.llTxtMore = llTxtMore;
    this.llTxtMorePri = llTxtMorePri;
    this.rlFeed = rlFeed;
    this.rlImgCover = rlImgCover;
    this.rlIv = rlIv;
    this.rlPri = rlPri;
    this.rlTvVer = rlTvVer;
    this.topView = topView;
    this.tvDuan = tvDuan;
    this.tvShou = tvShou;
    this.tvVer = tvVer;
    this.txtBack = txtBack;
    this.txtConfirm = txtConfirm;
    this.txtCreationState = txtCreationState;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtEdtTime = txtEdtTime;
    this.txtGameName = txtGameName;
    this.txtMore = txtMore;
    this.txtMorePri = txtMorePri;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This root contains every child field; it is the view to add to a container or display.
    return rootView;
  }

  @NonNull
  public static UcenterItemCreationPrivateGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemCreationPrivateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the inflated root rather than the parent, which is what bind must search.
    View root = inflater.inflate(R.layout.ucenter_item_creation_private_game, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemCreationPrivateGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are absent the one reported is the
    // earliest: a layout missing both img_cover and txt_back yields img_cover.
    missingId: {
      id = R.id.bottom_view;
      TextView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_txt_back;
      // ll_txt_back is found as a LinearLayout, whereas ll_container above is a RelativeLayout. A
      // view of the wrong class under an id fails with ClassCastException on assignment rather
      // than taking the null path.
      LinearLayout llTxtBack = rootView.findViewById(id);
      if (llTxtBack == null) {
        break missingId;
      }

      id = R.id.ll_txt_more;
      LinearLayout llTxtMore = rootView.findViewById(id);
      if (llTxtMore == null) {
        break missingId;
      }

      id = R.id.ll_txt_more_pri;
      LinearLayout llTxtMorePri = rootView.findViewById(id);
      if (llTxtMorePri == null) {
        break missingId;
      }

      id = R.id.rl_feed;
      RelativeLayout rlFeed = rootView.findViewById(id);
      if (rlFeed == null) {
        break missingId;
      }

      id = R.id.rl_img_cover;
      RelativeLayout rlImgCover = rootView.findViewById(id);
      if (rlImgCover == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_pri;
      RelativeLayout rlPri = rootView.findViewById(id);
      if (rlPri == null) {
        break missingId;
      }

      id = R.id.rl_tv_ver;
      RelativeLayout rlTvVer = rootView.findViewById(id);
      if (rlTvVer == null) {
        break missingId;
      }

      id = R.id.top_view;
      TextView topView = rootView.findViewById(id);
      if (topView == null) {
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

      id = R.id.tv_ver;
      TextView tvVer = rootView.findViewById(id);
      if (tvVer == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_creation_state;
      TextView txtCreationState = rootView.findViewById(id);
      if (txtCreationState == null) {
        break missingId;
      }

      id = R.id.txt_current_version;
      TextView txtCurrentVersion = rootView.findViewById(id);
      if (txtCurrentVersion == null) {
        break missingId;
      }

      id = R.id.txt_edt_time;
      TextView txtEdtTime = rootView.findViewById(id);
      if (txtEdtTime == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_more_pri;
      TextView txtMorePri = rootView.findViewById(id);
      if (txtMorePri == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here even when all twenty-five children were found.
      return new UcenterItemCreationPrivateGameBinding((LinearLayout) rootView, bottomView,
          imgCover, ivReport, llContainer, llTxtBack, llTxtMore, llTxtMorePri, rlFeed, rlImgCover,
          rlIv, rlPri, rlTvVer, topView, tvDuan, tvShou, tvVer, txtBack, txtConfirm, txtCreationState,
          txtCurrentVersion, txtEdtTime, txtGameName, txtMore, txtMorePri, ucenterLinearlayout);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    // getResourceName turns it into the package:id/name form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
