/*
 * Provides typed fields for the ten named children of the chat more top item layout. Its
 * RelativeLayout root holds the author avatar, name and content, a CardView avatar background, two
 * ImageViews, two RelativeLayout sections, and the time and tvAllCommend TextViews. inflate
 * creates the view detached, adds it to parent only when attachToParent is true, and then calls
 * bind. bind resolves each ID in a fixed order and throws on the first one it cannot find.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.galdalix.component.R;

public final class ChatMoreTopItemBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout; bind casts its argument to RelativeLayout to fill
   * it.
   */
  private final RelativeLayout rootView;

  public final RoundmageView authorAvtar;

  public final TextView authorContent;

  public final TextView authorName;

  public final ImageView imgGuangTop;

  public final ImageView ivReportTop;

  public final RelativeLayout rlTopChatHot;

  public final RelativeLayout rlTopOne;

  public final TextView time;

  public final TextView tvAllCommend;

  public final CardView userAvtarBg;

  private ChatMoreTopItemBinding(RelativeLayout rootView, RoundmageView authorAvtar,
      TextView authorContent, TextView authorName, ImageView imgGuangTop, ImageView ivReportTop,
      RelativeLayout rlTopChatHot, RelativeLayout rlTopOne, TextView time, TextView tvAllCommend,
      CardView userAvtarBg) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorContent = authorContent;
    this.authorName = authorName;
    this.imgGuangTop = imgGuangTop;
    this.ivReportTop = ivReportTop;
    this.rlTopChatHot = rlTopChatHot;
    this.rlTopOne = rlTopOne;
    this.time = time;
    this.tvAllCommend = tvAllCommend;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatMoreTopItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatMoreTopItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, parent only supplies layout params; the inflated root is returned
    // unattached, so addView below decides whether it joins parent.
    View root = inflater.inflate(R.layout.chat_more_top_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatMoreTopItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID still in "id" for the error message.
    int id;
    // The label lets any failed lookup jump straight to the error code below with id set to that
    // lookup. The return inside the block means success never reaches the throw.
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

      id = R.id.img_guang_top;
      ImageView imgGuangTop = rootView.findViewById(id);
      if (imgGuangTop == null) {
        break missingId;
      }

      id = R.id.iv_report_top;
      ImageView ivReportTop = rootView.findViewById(id);
      if (ivReportTop == null) {
        break missingId;
      }

      id = R.id.rl_top_chat_hot;
      RelativeLayout rlTopChatHot = rootView.findViewById(id);
      if (rlTopChatHot == null) {
        break missingId;
      }

      id = R.id.rl_top_one;
      RelativeLayout rlTopOne = rootView.findViewById(id);
      if (rlTopOne == null) {
        break missingId;
      }

      // R.id.time is the same constant used by other layouts with a view named time. The lookup is
      // scoped to rootView, so only this item's tree is searched.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_all_commend;
      TextView tvAllCommend = rootView.findViewById(id);
      if (tvAllCommend == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      // rootView is cast without a check; a non-RelativeLayout root throws ClassCastException
      // after all ten lookups have succeeded.
      return new ChatMoreTopItemBinding((RelativeLayout) rootView, authorAvtar, authorContent,
          authorName, imgGuangTop, ivReportTop, rlTopChatHot, rlTopOne, time, tvAllCommend,
          userAvtarBg);
    }
    // For example, if user_avtar_bg is the only ID missing, the nine earlier checks pass and the
    // message reports that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
