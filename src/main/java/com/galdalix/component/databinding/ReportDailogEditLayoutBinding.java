/*
 * Gives typed, null-checked access to the children of the report_dailog_edit_layout layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, so every route runs the same
 * lookups. bind either returns a binding with all nine children found, or it throws. The object
 * keeps only final references and never searches the tree again, so views added or replaced later
 * are not reflected in it.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.ClearEditText;
import com.galdalix.component.R;

public final class ReportDailogEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View cLine;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relaParent;

  @NonNull
  public final RelativeLayout rlBottomNum;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ReportDailogEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View cLine,
      @NonNull TextView cancle, @NonNull TextView commit, @NonNull ClearEditText edtContent,
      @NonNull ImageView imgBack, @NonNull RelativeLayout relaParent,
      @NonNull RelativeLayout rlBottomNum, @NonNull RelativeLayout rlTop, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cLine = cLine;
    this.cancle = cancle;
    this.commit = commit;
    this.edtContent = edtContent;
    this.imgBack = imgBack;
    this.relaParent = relaParent;
    this.rlBottomNum = rlBottomNum;
    this.rlTop = rlTop;
    this.tvNum = tvNum;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDailogEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDailogEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that match parent
    // without adding the view. Attaching, if asked for, is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.report_dailog_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDailogEditLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    // The nine lookups run in a fixed order, so the first absent id decides the message: if both
    // cancle and tv_num are absent, the exception names cancle.
    missingId: {
      id = R.id.c_line;
      View cLine = rootView.findViewById(id);
      if (cLine == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edt_content;
      ClearEditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a RelativeLayout then
      // raises ClassCastException instead of the absent-view error.
      return new ReportDailogEditLayoutBinding((RelativeLayout) rootView, cLine, cancle, commit,
          edtContent, imgBack, relaParent, rlBottomNum, rlTop, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a form like id/c_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
