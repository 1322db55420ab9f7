/*
 * Gives typed access to the views of the ucenter_mine_fragment2 layout, whose root is a
 * RelativeLayout. Either inflate overload creates the view tree and hands its root to bind. bind
 * resolves 29 child views by ID in a fixed order and then calls the private constructor with all
 * of them. The first ID that resolves to nothing stops the lookups and becomes a
 * NullPointerException naming that resource, so a binding is never returned with a field unset.
 * The fields are final and never reassigned.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.usercenter.R;

public final class UcenterMineFragment2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, a type that bind enforces with a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field holds the view bind found for its ID, e.g. bgTvThree from R.id.bg_tv_three;
   * in any binding that exists they are all non-null.
   */
  @NonNull
  public final TextView bgTvThree;

  @NonNull
  public final TextView bgTvTwo;

  @NonNull
  public final ImageView imgAnimation;

  /**
   * Typed as RoundmageView, so the view with ID img_avtar must be that class or a subclass in the
   * layout; findViewById's generic result is assigned without an explicit check, so a mismatch
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final RoundmageView imgAvtar;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final ImageView ivCommond;

  @NonNull
  public final ImageView ivCreation;

  @NonNull
  public final ImageView ivEnterMore;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivGoInfo;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llGameNo;

  @NonNull
  public final RecyclerView recycleGame;

  @NonNull
  public final RelativeLayout relaBg;

  @NonNull
  public final RelativeLayout rlCommond;

  @NonNull
  public final RelativeLayout rlCreation;

  @NonNull
  public final RelativeLayout rlFavor;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopGame;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRecommond;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView txSign;

  @NonNull
  public final TextView txUsername;

  /**
   * Private so construction goes through bind; the parameter order must match the call in bind
   * exactly, since many parameters share a type and a swapped pair would still compile.
   */
  private UcenterMineFragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bgTvThree, @NonNull TextView bgTvTwo, @NonNull ImageView imgAnimation,
      @NonNull RoundmageView imgAvtar, @NonNull ImageView imgBody, @NonNull ImageView ivCommond,
      @NonNull ImageView ivCreation, @NonNull ImageView ivEnterMore, @NonNull ImageView ivFavor,
      @NonNull ImageView ivGoInfo, @NonNull LinearLayout llCenter, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llGameNo, @NonNull RecyclerView recycleGame,
      @NonNull RelativeLayout relaBg, @NonNull RelativeLayout rlCommond,
      @NonNull RelativeLayout rlCreation, @NonNull RelativeLayout rlFavor,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopGame, @NonNull ScrollView sv, @NonNull TextView tvCreation,
      @NonNull TextView tvFavor, @NonNull TextView tvFeedback, @NonNull TextView tvRecommond,
      @NonNull TextView tvSetting, @NonNull TextView txSign, @NonNull TextView txUsername) {
    this.rootView = rootView;
    this.bgTvThree = bgTvThree;
    this.bgTvTwo = bgTvTwo;
    this.imgAnimation = imgAnimation;
    this.imgAvtar = imgAvtar;
    this.imgBody = imgBody;
    this.ivCommond = ivCommond;
    this.ivCreation = ivCreation;
    this.ivEnterMore = ivEnterMore;
    this.ivFavor = ivFavor;
    this.ivGoInfo = ivGoInfo;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llGameNo = llGameNo;
    this.recycleGame = recycleGame;
    this.relaBg = relaBg;
    this.rlCommond = rlCommond;
    this.rlCreation = rlCreation;
    this.rlFavor = rlFavor;
    this.rlMore = rlMore;
    this.rlTop = rlTop;
    this.rlTopGame = rlTopGame;
    this.sv = sv;
    this.tvCreation = tvCreation;
    this.tvFavor = tvFavor;
    this.tvFeedback = tvFeedback;
    this.tvRecommond = tvRecommond;
    this.tvSetting = tvSetting;
    this.txSign = txSign;
    this.txUsername = txUsername;
  }

  /**
   * Returns the RelativeLayout root that was handed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the returned root carries no layout
   * params from a parent.
   */
  @NonNull
  public static UcenterMineFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater makes it return the inflated root itself; with true it would
   * return parent, and bind would search the wrong view. Attaching is done afterward with addView,
   * which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static UcenterMineFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_mine_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds all 29 IDs, normally the root of
   * ucenter_mine_fragment2; lookups run top to bottom in the order below and stop at the first
   * failure.
   */
  @NonNull
  public static UcenterMineFragment2Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the error path
    // with id still naming the failed lookup; e.g. if img_body is absent, the four lookups before
    // it succeed, id is R.id.img_body, and no later ID is tried.
    missingId: {
      id = R.id.bg_tv_three;
      TextView bgTvThree = rootView.findViewById(id);
      if (bgTvThree == null) {
        break missingId;
      }

      id = R.id.bg_tv_two;
      TextView bgTvTwo = rootView.findViewById(id);
      if (bgTvTwo == null) {
        break missingId;
      }

      id = R.id.img_animation;
      ImageView imgAnimation = rootView.findViewById(id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_avtar;
      RoundmageView imgAvtar = rootView.findViewById(id);
      if (imgAvtar == null) {
        break missingId;
      }

      id = R.id.img_body;
      ImageView imgBody = rootView.findViewById(id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.iv_commond;
      ImageView ivCommond = rootView.findViewById(id);
      if (ivCommond == null) {
        break missingId;
      }

      id = R.id.iv_creation;
      ImageView ivCreation = rootView.findViewById(id);
      if (ivCreation == null) {
        break missingId;
      }

      id = R.id.iv_enter_more;
      ImageView ivEnterMore = rootView.findViewById(id);
      if (ivEnterMore == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = rootView.findViewById(id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_go_info;
      ImageView ivGoInfo = rootView.findViewById(id);
      if (ivGoInfo == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_game_no;
      LinearLayout llGameNo = rootView.findViewById(id);
      if (llGameNo == null) {
        break missingId;
      }

      id = R.id.recycle_game;
      // Found by plain findViewById like the rest; bind configures nothing on it.
      RecyclerView recycleGame = rootView.findViewById(id);
      if (recycleGame == null) {
        break missingId;
      }

      id = R.id.rela_bg;
      RelativeLayout relaBg = rootView.findViewById(id);
      if (relaBg == null) {
        break missingId;
      }

      id = R.id.rl_commond;
      RelativeLayout rlCommond = rootView.findViewById(id);
      if (rlCommond == null) {
        break missingId;
      }

      id = R.id.rl_creation;
      RelativeLayout rlCreation = rootView.findViewById(id);
      if (rlCreation == null) {
        break missingId;
      }

      id = R.id.rl_favor;
      RelativeLayout rlFavor = rootView.findViewById(id);
      if (rlFavor == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_game;
      RelativeLayout rlTopGame = rootView.findViewById(id);
      if (rlTopGame == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_creation;
      TextView tvCreation = rootView.findViewById(id);
      if (tvCreation == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_recommond;
      TextView tvRecommond = rootView.findViewById(id);
      if (tvRecommond == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tx_sign;
      TextView txSign = rootView.findViewById(id);
      if (txSign == null) {
        break missingId;
      }

      id = R.id.tx_username;
      TextView txUsername = rootView.findViewById(id);
      if (txUsername == null) {
        break missingId;
      }

      // Runs only if no break fired, so every argument is non-null; the cast succeeds only for a
      // RelativeLayout root.
      return new UcenterMineFragment2Binding((RelativeLayout) rootView, bgTvThree, bgTvTwo,
          imgAnimation, imgAvtar, imgBody, ivCommond, ivCreation, ivEnterMore, ivFavor, ivGoInfo,
          llCenter, llContent, llGameNo, recycleGame, relaBg, rlCommond, rlCreation, rlFavor, rlMore,
          rlTop, rlTopGame, sv, tvCreation, tvFavor, tvFeedback, tvRecommond, tvSetting, txSign,
          txUsername);
    }
    // getResourceName converts id to its full resource name; it runs only on this failure path, so
    // a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, so the crash points straight at the missing ID in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
