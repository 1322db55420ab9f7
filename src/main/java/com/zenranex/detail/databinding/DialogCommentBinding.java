/*
 * Binds a RelativeLayout used as a comment dialog body. It holds typed references to a close icon,
 * a SmartRefreshLayout with a RecyclerView, count and empty-state labels, a send button, its
 * container and a divider view. inflate builds the root from R.layout.dialog_comment and passes it
 * to bind. bind looks up nine child IDs in a fixed order. It returns a binding only when all nine
 * are present, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Unlike the list-item bindings, there is no field aliasing the root; the root is reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogCommentSend;

  @NonNull
  public final ImageView ivDialogCommentClose;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  /**
   * Typed as plain View, so any widget with the top_line ID satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContentT;

  @NonNull
  public final TextView tvDialogCommentCount;

  @NonNull
  public final TextView tvNoData;

  private DialogCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogCommentSend, @NonNull ImageView ivDialogCommentClose,
      @NonNull RecyclerView recycle, @NonNull TextView send,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull View topLine,
      @NonNull TextView tvContentT, @NonNull TextView tvDialogCommentCount,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.dialogCommentSend = dialogCommentSend;
    this.ivDialogCommentClose = ivDialogCommentClose;
    this.recycle = recycle;
    this.send = send;
    this.smtRefresh = smtRefresh;
    this.topLine = topLine;
    this.tvContentT = tvContentT;
    this.tvDialogCommentCount = tvDialogCommentCount;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached to it by addView below, and
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order fixes which ID the error names: with both send and tv_no_data missing, the
    // break happens at send, so send is reported.
    missingId: {
      id = R.id.dialog_comment_send;
      RelativeLayout dialogCommentSend = rootView.findViewById(id);
      if (dialogCommentSend == null) {
        break missingId;
      }

      id = R.id.iv_dialog_comment_close;
      ImageView ivDialogCommentClose = rootView.findViewById(id);
      if (ivDialogCommentClose == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // Expects a SmartRefreshLayout from the third-party refresh library under this ID;
      // findViewById's generic return makes a different widget type fail with ClassCastException,
      // not the missing-ID error.
      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content_t;
      TextView tvContentT = rootView.findViewById(id);
      if (tvContentT == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comment_count;
      TextView tvDialogCommentCount = rootView.findViewById(id);
      if (tvDialogCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a non-RelativeLayout root
      // fails with ClassCastException only once every child has been found.
      return new DialogCommentBinding((RelativeLayout) rootView, dialogCommentSend,
          ivDialogCommentClose, recycle, send, smtRefresh, topLine, tvContentT,
          tvDialogCommentCount, tvNoData);
    }
    // id still holds the ID of the failed lookup when control reaches this point after the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
