/*
 * Gives typed, null-checked access to the 26 children of the report_dailog_layout layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which searches from the root for
 * each id. It either returns a binding holding all of them or throws, naming the first one absent.
 * Several ids, such as edt_content, rela_parent, rl_bottom_num and tv_num, also appear in
 * ReportDailogEditLayoutBinding. Each binding searches only the root it is given, so the shared
 * names do not clash.
 */
package com.galdalix.component.databinding;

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
import com.galdalix.component.R;

public final class ReportDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like tLine, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View changeHeightView;

  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final ImageView imgClose;

  /**
   * The numbered fields come in groups: five ImageViews and five RelativeLayouts numbered one to
   * five, but only four numbered TextViews, tvOne to tvFour. The binding ties no member of one
   * group to another.
   */
  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView otherReason;

  @NonNull
  public final RelativeLayout relaParent;

  @NonNull
  public final RelativeLayout rlBottomNum;

  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlaReportReson;

  @NonNull
  public final View tLine;

  @NonNull
  public final TextView topTilte;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, with 27 parameters in field order. Only bind calls it, passing each view after its
   * null check, so every public field is non-null.
   */
  private ReportDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View changeHeightView, @NonNull ClearEditText edtContent,
      @NonNull ImageView imgClose, @NonNull ImageView ivFive, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llItem, @NonNull TextView otherReason,
      @NonNull RelativeLayout relaParent, @NonNull RelativeLayout rlBottomNum,
      @NonNull RelativeLayout rlFive, @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo,
      @NonNull RelativeLayout rlaReportReson, @NonNull View tLine, @NonNull TextView topTilte,
      @NonNull TextView tvFour, @NonNull TextView tvNum, @NonNull TextView tvOne,
      @NonNull TextView tvReport, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.changeHeightView = changeHeightView;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llItem = llItem;
    this.otherReason = otherReason;
    this.relaParent = relaParent;
    this.rlBottomNum = rlBottomNum;
    this.rlFive = rlFive;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.rlaReportReson = rlaReportReson;
    this.tLine = tLine;
    this.topTilte = topTilte;
    this.tvFour = tvFour;
    this.tvNum = tvNum;
    this.tvOne = tvOne;
    this.tvReport = tvReport;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the LinearLayout that bind cast the root to; llItem is a separate LinearLayout found
   * by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes the layout params here. Attachment happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDailogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    // Ids are checked in alphabetical order of their names, not in layout order, so the first
    // absent name decides the message: with tv_two and changeHeightView both absent, the exception
    // names changeHeightView.
    missingId: {
      // Each findViewById walks the tree from rootView and also matches rootView itself, so bind
      // performs 26 searches. Keeping the returned binding avoids repeating them.
      id = R.id.changeHeightView;
      View changeHeightView = rootView.findViewById(id);
      if (changeHeightView == null) {
        break missingId;
      }

      id = R.id.edt_content;
      // findViewById is generic, so the assignment casts the result. A view with this id that is
      // not a ClearEditText raises ClassCastException rather than the absent-view error.
      ClearEditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ImageView ivFive = rootView.findViewById(id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.other_reason;
      TextView otherReason = rootView.findViewById(id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.rela_parent;
      RelativeLayout relaParent = rootView.findViewById(id);
      if (relaParent == null) {
        break missingId;
      }

      id = R.id.rl_bottom_num;
      RelativeLayout rlBottomNum = rootView.findViewById(id);
      if (rlBottomNum == null) {
        break missingId;
      }

      id = R.id.rl_five;
      RelativeLayout rlFive = rootView.findViewById(id);
      if (rlFive == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = rootView.findViewById(id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.rla_report_reson;
      RelativeLayout rlaReportReson = rootView.findViewById(id);
      if (rlaReportReson == null) {
        break missingId;
      }

      id = R.id.t_line;
      View tLine = rootView.findViewById(id);
      if (tLine == null) {
        break missingId;
      }

      id = R.id.top_tilte;
      TextView topTilte = rootView.findViewById(id);
      if (topTilte == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The root cast to LinearLayout is the last
      // step, so a wrong root type gives ClassCastException, not the absent-view message.
      return new ReportDailogLayoutBinding((LinearLayout) rootView, changeHeightView, edtContent,
          imgClose, ivFive, ivFour, ivOne, ivThree, ivTwo, llItem, otherReason, relaParent,
          rlBottomNum, rlFive, rlFour, rlOne, rlThree, rlTwo, rlaReportReson, tLine, topTilte,
          tvFour, tvNum, tvOne, tvReport, tvThree, tvTwo);
    }
    // id still holds the failing lookup's id here, and getResourceName turns it into a
    // package:type/entry name, such as one ending in id/other_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
