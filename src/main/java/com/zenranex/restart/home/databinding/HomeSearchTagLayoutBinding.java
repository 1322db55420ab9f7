/*
 * Binds a home_search_tag_layout tree, a LinearLayout root holding two FlowTagViews with a
 * TextView for each, plus one ImageView and one RelativeLayout. The layout is used on its own
 * through inflate, and also through bind as the nested binding inside HomeSearchLayoutBinding,
 * which passes in the view found by R.id.searchTag as the root. If any of the six views is
 * missing, binding stops with an exception that names it.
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
import com.zenranex.restart.home.search.widget.flagView.FlowTagView;

public final class HomeSearchTagLayoutBinding implements ViewBinding {
  /**
   * When this binding is nested, the view passed in as the root must itself be a LinearLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchHistoryDelete;

  @NonNull
  public final RelativeLayout searchHistoryRl;

  @NonNull
  public final FlowTagView searchHistoryTag;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final FlowTagView searchHotTag;

  @NonNull
  public final TextView searchHotTitle;

  private HomeSearchTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchHistoryDelete, @NonNull RelativeLayout searchHistoryRl,
      @NonNull FlowTagView searchHistoryTag, @NonNull TextView searchHistoryTitle,
      @NonNull FlowTagView searchHotTag, @NonNull TextView searchHotTitle) {
    this.rootView = rootView;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchHistoryRl = searchHistoryRl;
    this.searchHistoryTag = searchHistoryTag;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchHotTag = searchHotTag;
    this.searchHotTitle = searchHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * HomeSearchLayoutBinding.bind also calls this method, so an exception thrown here propagates
   * through that outer bind unchanged and carries this layout's missing ID.
   */
  @NonNull
  public static HomeSearchTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchHistoryDelete;
      ImageView searchHistoryDelete = rootView.findViewById(id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.searchHistoryRl;
      RelativeLayout searchHistoryRl = rootView.findViewById(id);
      if (searchHistoryRl == null) {
        break missingId;
      }

      // searchHistoryTag and searchHotTag share the type FlowTagView, so swapping their IDs in the
      // layout would pass these checks but would bind each field to the other view.
      id = R.id.searchHistoryTag;
      FlowTagView searchHistoryTag = rootView.findViewById(id);
      if (searchHistoryTag == null) {
        break missingId;
      }

      id = R.id.searchHistoryTitle;
      TextView searchHistoryTitle = rootView.findViewById(id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.searchHotTag;
      FlowTagView searchHotTag = rootView.findViewById(id);
      if (searchHotTag == null) {
        break missingId;
      }

      id = R.id.searchHotTitle;
      TextView searchHotTitle = rootView.findViewById(id);
      if (searchHotTitle == null) {
        break missingId;
      }

      // The lookups only prove that each ID exists somewhere under the root; the cast here
      // additionally requires the root itself to be a LinearLayout.
      return new HomeSearchTagLayoutBinding((LinearLayout) rootView, searchHistoryDelete,
          searchHistoryRl, searchHistoryTag, searchHistoryTitle, searchHotTag, searchHotTitle);
    }
    // Example: if the first four views are found but searchHotTag is not, id still holds
    // R.id.searchHotTag and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
