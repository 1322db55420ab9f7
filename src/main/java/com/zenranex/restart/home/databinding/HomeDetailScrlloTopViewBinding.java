/*
 * Binds the home_detail_scrllo_top_view layout, whose root is a LinearLayout, and exposes eight
 * child references plus the root. inflate produces the view tree and delegates to bind. bind
 * resolves the children by ID one at a time in declaration order and constructs the binding only
 * after every lookup succeeds. The ll field is not looked up: it is the root view itself, so ll
 * and getRoot() refer to the same object.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeDetailScrlloTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentLine;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RelativeLayout detailDetailLl;

  @NonNull
  public final TextView detailLine;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any widget class under tv_line.
   */
  @NonNull
  public final View tvLine;

  private HomeDetailScrlloTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentLine, @NonNull LinearLayout commentLl, @NonNull TextView commentTv,
      @NonNull RelativeLayout detailDetailLl, @NonNull TextView detailLine,
      @NonNull LinearLayout detailLl, @NonNull TextView detailTv, @NonNull LinearLayout ll,
      @NonNull View tvLine) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentLl = commentLl;
    this.commentTv = commentTv;
    this.detailDetailLl = detailDetailLl;
    this.detailLine = detailLine;
    this.detailLl = detailLl;
    this.detailTv = detailTv;
    this.ll = ll;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailScrlloTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailScrlloTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root rather than
    // parent; attaching, if requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_detail_scrllo_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailScrlloTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.commentLine;
      TextView commentLine = (TextView) rootView.findViewById(id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.commentLl;
      LinearLayout commentLl = (LinearLayout) rootView.findViewById(id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = (TextView) rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.detailDetailLl;
      RelativeLayout detailDetailLl = (RelativeLayout) rootView.findViewById(id);
      if (detailDetailLl == null) {
        break missingId;
      }

      id = R.id.detailLine;
      TextView detailLine = (TextView) rootView.findViewById(id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.detailLl;
      LinearLayout detailLl = (LinearLayout) rootView.findViewById(id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = (TextView) rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      // There is no findViewById here because the root itself serves as ll, so this step cannot
      // break out and does not change id; a root of another type would throw ClassCastException
      // rather than the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_line;
      // This lookup runs after ll, so if tv_line is missing, id is R.id.tv_line when the block
      // exits.
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      return new HomeDetailScrlloTopViewBinding((LinearLayout) rootView, commentLine, commentLl,
          commentTv, detailDetailLl, detailLine, detailLl, detailTv, ll, tvLine);
    }
    // Reached only after a break, so id names the first missing view in lookup order; if commentTv
    // and detailTv are both absent, commentTv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
