/*
 * Binds the activity_new_chat layout. inflate creates the view tree without letting the inflater
 * attach it, adds it to a parent if asked, and passes the root to bind. bind resolves nine
 * children by id in a fixed order, wraps the included no_data_item in its own NoDataItemBinding,
 * and builds the holder with the RelativeLayout root. The first missing id ends the lookup and is
 * reported by resource name in a NullPointerException, so the ids after it are not checked.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.GameChatSecondRelativeLayout;
import com.component.widget.HolderPlaceWrap;
import com.galdalix.component.databinding.NoDataItemBinding;
import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GameChatSecondRelativeLayout llAll;

  /**
   * Holds a nested binding for the included no_data_item layout, not the view itself.
   */
  @NonNull
  public final NoDataItemBinding noDataItem;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContentT;

  private ActivityNewChatBinding(@NonNull RelativeLayout rootView,
      @NonNull GameChatSecondRelativeLayout llAll, @NonNull NoDataItemBinding noDataItem,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView recycle,
      @NonNull RelativeLayout rlEdit, @NonNull TextView send,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull View topLine,
      @NonNull TextView tvContentT) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.noDataItem = noDataItem;
    this.placeHolder = placeHolder;
    this.recycle = recycle;
    this.rlEdit = rlEdit;
    this.send = send;
    this.smtRefresh = smtRefresh;
    this.topLine = topLine;
    this.tvContentT = tvContentT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_all;
      GameChatSecondRelativeLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.no_data_item;
      // Found as a plain View so its presence can be checked like the others before
      // NoDataItemBinding.bind converts it below.
      View noDataItem = rootView.findViewById(id);
      if (noDataItem == null) {
        break missingId;
      }
      NoDataItemBinding binding_noDataItem = NoDataItemBinding.bind(noDataItem);

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewChatBinding((RelativeLayout) rootView, llAll, binding_noDataItem,
          placeHolder, recycle, rlEdit, send, smtRefresh, topLine, tvContentT);
    }
    // For example, if recycle is absent, id still holds R.id.recycle at the break, so the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
