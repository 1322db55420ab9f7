/*
 * Binds the item_rcv_detail_comment layout, a RelativeLayout root, to ten typed child views. These
 * are a RoundmageView under author_avtar, a CardView, text views for name, content, time,
 * tvCommentMore and tvOwn, a report image, a plain divider view and a nested RelativeLayout.
 * Called with a parent and attachToParent false, inflate gives the row layout params from that
 * parent while leaving it unattached. bind resolves each id in order and throws
 * NullPointerException on the first absent one, so a built binding has all fields set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.detail.R;

/**
 * 评论项
 **/
public final class ItemRcvDetailCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundmageView comes from com.component.widget; the view under author_avtar must be of that
   * type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundmageView authorAvtar;

  @NonNull
  public final TextView authorContent;

  @NonNull
  public final TextView authorName;

  /**
   * Typed as plain View, so any view class under id_line is accepted.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RelativeLayout rlChatHot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvOwn;

  /**
   * Shares the id name user_avtar_bg with a field of FragmentDetailBinding; each binding searches
   * only inside its own root, so the two do not collide.
   */
  @NonNull
  public final CardView userAvtarBg;

  private ItemRcvDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundmageView authorAvtar, @NonNull TextView authorContent,
      @NonNull TextView authorName, @NonNull View idLine, @NonNull ImageView ivReport,
      @NonNull RelativeLayout rlChatHot, @NonNull TextView time, @NonNull TextView tvCommentMore,
      @NonNull TextView tvOwn, @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorContent = authorContent;
    this.authorName = authorName;
    this.idLine = idLine;
    this.ivReport = ivReport;
    this.rlChatHot = rlChatHot;
    this.time = time;
    this.tvCommentMore = tvCommentMore;
    this.tvOwn = tvOwn;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after being inflated unattached.
   */
  @NonNull
  public static ItemRcvDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcv_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from author_avtar to user_avtar_bg; breaking out on the first null leaves id
    // pointing at the view to report.
    missingId: {
      id = R.id.author_avtar;
      RoundmageView authorAvtar = rootView.findViewById(id);
      if (authorAvtar == null) {
        break missingId;
      }

      id = R.id.author_content;
      TextView authorContent = rootView.findViewById(id);
      if (authorContent == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = rootView.findViewById(id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rl_chat_hot;
      RelativeLayout rlChatHot = rootView.findViewById(id);
      if (rlChatHot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvCommentMore;
      TextView tvCommentMore = rootView.findViewById(id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_own;
      TextView tvOwn = rootView.findViewById(id);
      if (tvOwn == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      return new ItemRcvDetailCommentBinding((RelativeLayout) rootView, authorAvtar, authorContent,
          authorName, idLine, ivReport, rlChatHot, time, tvCommentMore, tvOwn, userAvtarBg);
    }
    // Only reached through a break, so id is the one whose lookup returned null; getResourceName
    // gives a readable form, such as a name ending in id/tv_own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
