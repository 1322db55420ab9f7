/*
 * Gives typed access to the layout_search_span views: a list, a count text and a title. Inflation
 * goes through either inflate method, and both end in bind. bind resolves the three children by id
 * in a fixed order and throws if any is missing, so a returned binding never holds a null view.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundLinearLayout;

import com.component.widget.DrawableSizeTextView;
import com.zenranex.restart.home.R;

public final class LayoutSearchSpanBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DrawableSizeTextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutSearchSpanBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull DrawableSizeTextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true and then added by hand,
    // so bind receives the layout's own root; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.layout_search_span, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSpanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id on the first absent
    // view; if rv_list is found but tv_count is not, the message names tv_count.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      DrawableSizeTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a RoundLinearLayout; any other root type makes this cast throw.
      return new LayoutSearchSpanBinding((RoundLinearLayout) rootView, rvList, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
