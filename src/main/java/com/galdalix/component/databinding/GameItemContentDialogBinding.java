/*
 * Binds ten children of layout game_item_content_dialog under a RelativeLayout root. Among them
 * are a RoundmageView in a CardView, TextViews, two ImageViews and a nested RelativeLayout.
 * inflate builds the tree and passes it to bind, which finds each child by ID in declaration order
 * and builds the binding only when all ten exist. Otherwise bind throws NullPointerException
 * naming the first absent ID. The binding holds only these references and the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.galdalix.component.R;

public final class GameItemContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed with com.component.widget.RoundmageView, so the view with ID author_avtar must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundmageView authorAvtar;

  @NonNull
  public final TextView authorContent;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView imgGuangBottom;

  @NonNull
  public final ImageView ivReport;

  /**
   * line and lineLeft are resolved as TextView, so the views with those IDs must be TextViews or
   * subclasses.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView lineLeft;

  @NonNull
  public final RelativeLayout rlChatHot;

  @NonNull
  public final TextView time;

  /**
   * Resolved as androidx CardView, so the layout must use that class, or a subclass of it, for
   * user_avtar_bg.
   */
  @NonNull
  public final CardView userAvtarBg;

  private GameItemContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundmageView authorAvtar, @NonNull TextView authorContent,
      @NonNull TextView authorName, @NonNull ImageView imgGuangBottom, @NonNull ImageView ivReport,
      @NonNull TextView line, @NonNull TextView lineLeft, @NonNull RelativeLayout rlChatHot,
      @NonNull TextView time, @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorContent = authorContent;
    this.authorName = authorName;
    this.imgGuangBottom = imgGuangBottom;
    this.ivReport = ivReport;
    this.line = line;
    this.lineLeft = lineLeft;
    this.rlChatHot = rlChatHot;
    this.time = time;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. When attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.game_item_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemContentDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in field order, and each can break out with id holding the ID just tried.
    // For example, if author_name is missing, the avatar and content views already found are
    // discarded and R.id.author_name is reported.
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

      id = R.id.img_guang_bottom;
      ImageView imgGuangBottom = rootView.findViewById(id);
      if (imgGuangBottom == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_left;
      TextView lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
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

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast then requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new GameItemContentDialogBinding((RelativeLayout) rootView, authorAvtar, authorContent,
          authorName, imgGuangBottom, ivReport, line, lineLeft, rlChatHot, time, userAvtarBg);
    }
    // getResourceName converts the failed integer ID into its full resource name for the message,
    // and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
