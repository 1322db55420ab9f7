/*
 * Gives callers one object holding direct references to the top bar's child views, so they can use
 * them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.include_common_topbar and pass it to bind. bind finds each required child by ID and
 * builds the instance through the private constructor. If a child is missing, bind throws instead
 * of returning, so each looked-up field of a returned binding is non-null.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class IncludeCommonTopbarBinding implements ViewBinding {
  /**
   * Holds the same object as topbarLayout, because bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icComleftImgbg;

  @NonNull
  public final ImageButton icComrightIv;

  @NonNull
  public final TextView icComrightTv;

  @NonNull
  public final LinearLayout rightContentLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final LinearLayout topbarLeftLinearLayout;

  private IncludeCommonTopbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv,
      @NonNull View bottomLine, @NonNull ImageView icComleftImgbg,
      @NonNull ImageButton icComrightIv, @NonNull TextView icComrightTv,
      @NonNull LinearLayout rightContentLayout, @NonNull TextView textTitle,
      @NonNull RelativeLayout topbarLayout, @NonNull LinearLayout topbarLeftLinearLayout) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bottomLine = bottomLine;
    this.icComleftImgbg = icComleftImgbg;
    this.icComrightIv = icComrightIv;
    this.icComrightTv = icComrightTv;
    this.rightContentLayout = rightContentLayout;
    this.textTitle = textTitle;
    this.topbarLayout = topbarLayout;
    this.topbarLeftLinearLayout = topbarLeftLinearLayout;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use RelativeLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's XML layout parameters
   * against.
   */
  @NonNull
  public static IncludeCommonTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // below. Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_common_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned fields refer to the views now inside the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTopbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each step stores its ID in id before the lookup; a null result breaks out of this block and
    // skips the return. Checks run in field order, so only the first missing view is reported:
    // with back_tv present and bottom_line absent, the message names bottom_line.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ic_comleft_imgbg;
      ImageView icComleftImgbg = (ImageView) rootView.findViewById(id);
      if (icComleftImgbg == null) {
        break missingId;
      }

      id = R.id.ic_comright_iv;
      ImageButton icComrightIv = (ImageButton) rootView.findViewById(id);
      if (icComrightIv == null) {
        break missingId;
      }

      id = R.id.ic_comright_tv;
      TextView icComrightTv = (TextView) rootView.findViewById(id);
      if (icComrightTv == null) {
        break missingId;
      }

      id = R.id.rightContentLayout;
      LinearLayout rightContentLayout = (LinearLayout) rootView.findViewById(id);
      if (rightContentLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root of another type throws ClassCastException
      // rather than the missing-view message.
      RelativeLayout topbarLayout = (RelativeLayout) rootView;

      id = R.id.topbarLeftLinearLayout;
      LinearLayout topbarLeftLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (topbarLeftLinearLayout == null) {
        break missingId;
      }

      return new IncludeCommonTopbarBinding((RelativeLayout) rootView, backTv, bottomLine,
          icComleftImgbg, icComrightIv, icComrightTv, rightContentLayout, textTitle, topbarLayout,
          topbarLeftLinearLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
