/*
 * Holds direct references to the views of the activity_release_div layout so callers can use them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each of the 22 child views by ID and, only if all of them are present, passes them
 * with the root to the private constructor. Every field is final and is set once in that
 * constructor.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;

public final class ActivityReleaseDivBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutWarpUnityView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClassifyRight;

  @NonNull
  public final ImageView ivDescribeRight;

  @NonNull
  public final ImageView ivNickRight;

  @NonNull
  public final ImageView ivPriceRight;

  @NonNull
  public final RelativeLayout rlClassify;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSell;

  @NonNull
  public final RelativeLayout rlWay;

  @NonNull
  public final RelativeLayout rlaGoSelect;

  @NonNull
  public final TextView save;

  @NonNull
  public final Switch swSell;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final View viewP;

  /**
   * Private, so instances come only from bind, which guarantees that none of the arguments is
   * null; each reference is stored without further checks.
   */
  private ActivityReleaseDivBinding(@NonNull LinearLayoutWarpUnityView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClassifyRight,
      @NonNull ImageView ivDescribeRight, @NonNull ImageView ivNickRight,
      @NonNull ImageView ivPriceRight, @NonNull RelativeLayout rlClassify,
      @NonNull RelativeLayout rlDescribe, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSell,
      @NonNull RelativeLayout rlWay, @NonNull RelativeLayout rlaGoSelect, @NonNull TextView save,
      @NonNull Switch swSell, @NonNull RelativeLayout top, @NonNull TextView tvClassify,
      @NonNull TextView tvDescribe, @NonNull TextView tvNick, @NonNull TextView tvPrice,
      @NonNull TextView tvTopTitle, @NonNull TextView tvWay, @NonNull View viewP) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClassifyRight = ivClassifyRight;
    this.ivDescribeRight = ivDescribeRight;
    this.ivNickRight = ivNickRight;
    this.ivPriceRight = ivPriceRight;
    this.rlClassify = rlClassify;
    this.rlDescribe = rlDescribe;
    this.rlNick = rlNick;
    this.rlPrice = rlPrice;
    this.rlSell = rlSell;
    this.rlWay = rlWay;
    this.rlaGoSelect = rlaGoSelect;
    this.save = save;
    this.swSell = swSell;
    this.top = top;
    this.tvClassify = tvClassify;
    this.tvDescribe = tvDescribe;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvTopTitle = tvTopTitle;
    this.tvWay = tvWay;
    this.viewP = viewP;
  }

  /**
   * Returns the root with its concrete type LinearLayoutWarpUnityView rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container and is not
   * attached anywhere; the caller attaches the root itself.
   */
  @NonNull
  public static ActivityReleaseDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout parameters suited to
    // parent without adding the view. Attachment is done separately below, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_release_div, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a LinearLayoutWarpUnityView, or the
   * cast at the end fails with ClassCastException even when every ID is found.
   */
  @NonNull
  public static ActivityReleaseDivBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives one exit for every lookup failure: a break jumps past the return to
    // the error path, and id still holds the ID that failed.
    missingId: {
      // Lookup order decides which ID is reported. If both iv_back and save are absent, the
      // exception names iv_back, because the first failure breaks out before any later lookup
      // runs.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_classify_right;
      ImageView ivClassifyRight = rootView.findViewById(id);
      if (ivClassifyRight == null) {
        break missingId;
      }

      id = R.id.iv_describe_right;
      ImageView ivDescribeRight = rootView.findViewById(id);
      if (ivDescribeRight == null) {
        break missingId;
      }

      id = R.id.iv_nick_right;
      ImageView ivNickRight = rootView.findViewById(id);
      if (ivNickRight == null) {
        break missingId;
      }

      id = R.id.iv_price_right;
      ImageView ivPriceRight = rootView.findViewById(id);
      if (ivPriceRight == null) {
        break missingId;
      }

      id = R.id.rl_classify;
      RelativeLayout rlClassify = rootView.findViewById(id);
      if (rlClassify == null) {
        break missingId;
      }

      id = R.id.rl_describe;
      RelativeLayout rlDescribe = rootView.findViewById(id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = rootView.findViewById(id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_sell;
      RelativeLayout rlSell = rootView.findViewById(id);
      if (rlSell == null) {
        break missingId;
      }

      id = R.id.rl_way;
      RelativeLayout rlWay = rootView.findViewById(id);
      if (rlWay == null) {
        break missingId;
      }

      id = R.id.rla_go_select;
      RelativeLayout rlaGoSelect = rootView.findViewById(id);
      if (rlaGoSelect == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sw_sell;
      // Typed as android.widget.Switch, so if the layout puts a different widget under sw_sell,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      Switch swSell = rootView.findViewById(id);
      if (swSell == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_p;
      // Held only as a plain View, so any widget type under view_p is accepted.
      View viewP = rootView.findViewById(id);
      if (viewP == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so every constructor argument is non-null.
      return new ActivityReleaseDivBinding((LinearLayoutWarpUnityView) rootView, ivBack,
          ivClassifyRight, ivDescribeRight, ivNickRight, ivPriceRight, rlClassify, rlDescribe,
          rlNick, rlPrice, rlSell, rlWay, rlaGoSelect, save, swSell, top, tvClassify, tvDescribe,
          tvNick, tvPrice, tvTopTitle, tvWay, viewP);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form, ending for example in id/iv_back, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, so a mismatched layout fails
    // at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
