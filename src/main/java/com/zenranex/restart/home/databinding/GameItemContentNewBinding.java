/*
 * Gives callers typed, ready-made references to the views of the game_item_content_new layout, so
 * later code never repeats a lookup. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each of the fourteen child views by id and only then calls the private
 * constructor with the root and those views. A binding therefore exists only when every view was
 * found. Its fields are final and never change afterwards, and getRoot returns the RelativeLayout
 * the lookups started from.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.home.R;

public final class GameItemContentNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundmageView authorAvtar;

  @NonNull
  public final TextView authorContent;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView chatCommentMore;

  @NonNull
  public final TextView chatCommentOne;

  @NonNull
  public final TextView chatCommentThree;

  @NonNull
  public final TextView chatCommentTwo;

  @NonNull
  public final ImageView imgGuang;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llChatMore;

  @NonNull
  public final RelativeLayout rlChatHot;

  @NonNull
  public final TextView time;

  @NonNull
  public final CardView userAvtarBg;

  /**
   * Private, so instances come only from bind, which has already rejected every null before this
   * runs.
   */
  private GameItemContentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundmageView authorAvtar, @NonNull TextView authorContent,
      @NonNull TextView authorName, @NonNull TextView chatCommentMore,
      @NonNull TextView chatCommentOne, @NonNull TextView chatCommentThree,
      @NonNull TextView chatCommentTwo, @NonNull ImageView imgGuang, @NonNull ImageView ivReport,
      @NonNull TextView line, @NonNull LinearLayout llChatMore, @NonNull RelativeLayout rlChatHot,
      @NonNull TextView time, @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.authorAvtar = authorAvtar;
    this.authorContent = authorContent;
    this.authorName = authorName;
    this.chatCommentMore = chatCommentMore;
    this.chatCommentOne = chatCommentOne;
    this.chatCommentThree = chatCommentThree;
    this.chatCommentTwo = chatCommentTwo;
    this.imgGuang = imgGuang;
    this.ivReport = ivReport;
    this.line = line;
    this.llChatMore = llChatMore;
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
  public static GameItemContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters from the root's XML layout
    // attributes, so the returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, but attachment is
    // always false here because inflating with attachment would return the parent rather than the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.game_item_content_new, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemContentNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, leaves the block with its id.
    int id;
    // The successful path leaves this labeled block through its final return, so the code after
    // the block runs only after a break.
    missingId: {
      id = R.id.author_avtar;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but of another class therefore fails with a ClassCastException
      // instead of yielding null.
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

      id = R.id.chat_comment_more;
      TextView chatCommentMore = rootView.findViewById(id);
      if (chatCommentMore == null) {
        break missingId;
      }

      id = R.id.chat_comment_one;
      TextView chatCommentOne = rootView.findViewById(id);
      if (chatCommentOne == null) {
        break missingId;
      }

      id = R.id.chat_comment_three;
      TextView chatCommentThree = rootView.findViewById(id);
      if (chatCommentThree == null) {
        break missingId;
      }

      id = R.id.chat_comment_two;
      TextView chatCommentTwo = rootView.findViewById(id);
      if (chatCommentTwo == null) {
        break missingId;
      }

      id = R.id.img_guang;
      ImageView imgGuang = rootView.findViewById(id);
      if (imgGuang == null) {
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

      id = R.id.ll_chat_more;
      LinearLayout llChatMore = rootView.findViewById(id);
      if (llChatMore == null) {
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

      // The root itself is cast rather than looked up, so binding a view that is not a
      // RelativeLayout fails here with a ClassCastException after all fourteen lookups have
      // passed.
      return new GameItemContentNewBinding((RelativeLayout) rootView, authorAvtar, authorContent,
          authorName, chatCommentMore, chatCommentOne, chatCommentThree, chatCommentTwo, imgGuang,
          ivReport, line, llChatMore, rlChatHot, time, userAvtarBg);
    }
    // id still holds the identifier tried last, which is the one that came back null. For example,
    // a layout without author_name passes two lookups, stops at the third, and getResourceName
    // renders that id as a name ending in :id/author_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the views after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
