/*
 * Binds the activity_motion_capture layout to six typed fields under a FrameLayout root. The
 * inflate overloads inflate the layout and hand the tree to bind. bind finds each required view by
 * ID and either builds the binding or throws a NullPointerException naming the first ID not found.
 * The root must be a FrameLayout, since bind casts it once the lookups are done.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMotionCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPlayGame;

  /**
   * Declared as a plain View, so a view of any type with the mainLine ID satisfies the lookup.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  @NonNull
  public final TextView txtSendVideo;

  private ActivityMotionCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPlayGame, @NonNull View mainLine,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView refreshView,
      @NonNull SmartRefreshLayout smtRefresh, @NonNull TextView txtSendVideo) {
    this.rootView = rootView;
    this.llPlayGame = llPlayGame;
    this.mainLine = mainLine;
    this.placeHolder = placeHolder;
    this.refreshView = refreshView;
    this.smtRefresh = smtRefresh;
    this.txtSendVideo = txtSendVideo;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The separate addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_motion_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order. When several IDs are absent, only the first one in this
      // order is reported.
      id = R.id.ll_playGame;
      LinearLayout llPlayGame = rootView.findViewById(id);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.mainLine;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.txt_sendVideo;
      TextView txtSendVideo = rootView.findViewById(id);
      if (txtSendVideo == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after every lookup. A wrongly typed root with all six views
      // present therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityMotionCaptureBinding((FrameLayout) rootView, llPlayGame, mainLine,
          placeHolder, refreshView, smtRefresh, txtSendVideo);
    }
    // id is the ID whose lookup came back null. For a missing smtRefresh, getResourceName returns
    // the full resource name ending in ":id/smtRefresh", which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
