/*
 * Binds the home_detail_adapter_item layout. Its LinearLayout root is exposed twice, through
 * getRoot() and as adapterLl. Fourteen children are found by ID: seven TextViews, four ImageViews,
 * a RelativeLayout, a LinearLayout and a plain View. inflate creates the tree detached, attaches
 * it when asked and hands it to bind. bind does every lookup before it builds the binding, so no
 * field of an instance is null.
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
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeDetailAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root itself rather than by lookup,
   * so it is set whenever the root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout adapterLl;

  @NonNull
  public final ImageView authorAvtar;

  @NonNull
  public final ImageView authorAvtarGj;

  @NonNull
  public final RelativeLayout authorAvtarRl;

  @NonNull
  public final TextView authorContent;

  @NonNull
  public final ImageView authorMy;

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
  public final ImageView ivReport;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChatMore;

  @NonNull
  public final TextView time;

  private HomeDetailAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterLl, @NonNull ImageView authorAvtar,
      @NonNull ImageView authorAvtarGj, @NonNull RelativeLayout authorAvtarRl,
      @NonNull TextView authorContent, @NonNull ImageView authorMy, @NonNull TextView authorName,
      @NonNull TextView chatCommentMore, @NonNull TextView chatCommentOne,
      @NonNull TextView chatCommentThree, @NonNull TextView chatCommentTwo,
      @NonNull ImageView ivReport, @NonNull View line, @NonNull LinearLayout llChatMore,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.adapterLl = adapterLl;
    this.authorAvtar = authorAvtar;
    this.authorAvtarGj = authorAvtarGj;
    this.authorAvtarRl = authorAvtarRl;
    this.authorContent = authorContent;
    this.authorMy = authorMy;
    this.authorName = authorName;
    this.chatCommentMore = chatCommentMore;
    this.chatCommentOne = chatCommentOne;
    this.chatCommentThree = chatCommentThree;
    this.chatCommentTwo = chatCommentTwo;
    this.ivReport = ivReport;
    this.line = line;
    this.llChatMore = llChatMore;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters; this is the usual
    // choice when a container such as a RecyclerView adds the returned root itself.
    View root = inflater.inflate(R.layout.home_detail_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    LinearLayout adapterLl = (LinearLayout) rootView;

    // adapterLl above is the root cast, taken before any lookup, so a root of another type throws
    // ClassCastException before any missing-ID check.
    int id;
    missingId: {
      id = R.id.authorAvtar;
      ImageView authorAvtar = rootView.findViewById(id);
      if (authorAvtar == null) {
        break missingId;
      }

      id = R.id.authorAvtarGj;
      ImageView authorAvtarGj = rootView.findViewById(id);
      if (authorAvtarGj == null) {
        break missingId;
      }

      id = R.id.authorAvtarRl;
      RelativeLayout authorAvtarRl = rootView.findViewById(id);
      if (authorAvtarRl == null) {
        break missingId;
      }

      id = R.id.authorContent;
      TextView authorContent = rootView.findViewById(id);
      if (authorContent == null) {
        break missingId;
      }

      id = R.id.authorMy;
      ImageView authorMy = rootView.findViewById(id);
      if (authorMy == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the IDs, so chat_comment_three is checked before
      // chat_comment_two; if both are missing, the error names chat_comment_three.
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

      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_chat_more;
      LinearLayout llChatMore = rootView.findViewById(id);
      if (llChatMore == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView and adapterLl are passed as the same reference, and the fourteen found children
      // follow in lookup order.
      return new HomeDetailAdapterItemBinding((LinearLayout) rootView, adapterLl, authorAvtar,
          authorAvtarGj, authorAvtarRl, authorContent, authorMy, authorName, chatCommentMore,
          chatCommentOne, chatCommentThree, chatCommentTwo, ivReport, line, llChatMore, time);
    }
    // getResourceName returns the package:type/entry form, so the message carries the package and
    // resource type as well as the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
