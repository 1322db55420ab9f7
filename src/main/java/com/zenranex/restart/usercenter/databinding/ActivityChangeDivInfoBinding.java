/*
 * Collects the eleven child views of the activity_change_div_info layout into final fields of one
 * binding object. These are three ClearEditText inputs with their RelativeLayout rows, a back
 * ImageView, a save TextView, the top RelativeLayout and two more TextViews. The inflate overloads
 * create the tree from the layout and hand its root to bind. bind resolves every ID and fails with
 * the resource name of the first one that is missing. Otherwise it builds the binding around the
 * LinearLayout root that getRoot returns.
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

import com.component.widget.ClearEditText;
import com.zenranex.restart.usercenter.R;

public final class ActivityChangeDivInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDescribe;

  @NonNull
  public final ClearEditText etNick;

  @NonNull
  public final ClearEditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDescribeNum;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityChangeDivInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDescribe, @NonNull ClearEditText etNick,
      @NonNull ClearEditText etPrice, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlDescribe, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlPrice, @NonNull TextView save, @NonNull RelativeLayout top,
      @NonNull TextView tvDescribeNum, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etNick = etNick;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.rlDescribe = rlDescribe;
    this.rlNick = rlNick;
    this.rlPrice = rlPrice;
    this.save = save;
    this.top = top;
    this.tvDescribeNum = tvDescribeNum;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDivInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDivInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false lets the parent's layout params apply;
    // the view is added by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_change_div_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDivInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each ID is checked in the same order as the fields, from et_describe through tv_top_title.
    // For example, if et_nick and save are both absent, the break happens at et_nick and save is
    // never looked up. The exception therefore names et_nick.
    missingId: {
      id = R.id.et_describe;
      ClearEditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_nick;
      ClearEditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_price;
      ClearEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_describe_num;
      TextView tvDescribeNum = rootView.findViewById(id);
      if (tvDescribeNum == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded here. The cast requires the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException at this point.
      return new ActivityChangeDivInfoBinding((LinearLayout) rootView, etDescribe, etNick, etPrice,
          ivBack, rlDescribe, rlNick, rlPrice, save, top, tvDescribeNum, tvTopTitle);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
