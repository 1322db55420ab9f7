/*
 * Holds the views of the ucenter_fragment_video_lead_draw screen: a start button, a toolbar, title
 * and summary text, and an image view. Its root is a ConstraintLayout, which is also exposed as
 * the field ucenterLinearlayout2. The inflate overloads create the tree and pass it to bind. bind
 * checks five child ids in order, throws an exception naming the first one it cannot find, and
 * otherwise builds the holder.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundButton;

import com.component.widget.ToolbarView;
import com.zenranex.restart.usercenter.R;

public final class UcenterFragmentVideoLeadDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnStart;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same object as the root returned by getRoot. Changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout ucenterLinearlayout2;

  @NonNull
  public final ImageView viewVideo;

  private UcenterFragmentVideoLeadDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnStart, @NonNull ToolbarView toolbar, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout ucenterLinearlayout2,
      @NonNull ImageView viewVideo) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.toolbar = toolbar;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.ucenterLinearlayout2 = ucenterLinearlayout2;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentVideoLeadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so layout parameters are resolved. When
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static UcenterFragmentVideoLeadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_fragment_video_lead_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentVideoLeadDrawBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so a failed lookup leaves the id of the first missing view for
    // the message after the block.
    int id;
    missingId: {
      id = R.id.btn_start;
      RoundButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so no id is checked and this step cannot fail.
      // It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ucenterLinearlayout2 = (ConstraintLayout) rootView;

      id = R.id.view_video;
      ImageView viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as ucenterLinearlayout2. Reached only
      // when btn_start, toolbar, tv_summary, tv_title and view_video were all found.
      return new UcenterFragmentVideoLeadDrawBinding((ConstraintLayout) rootView, btnStart, toolbar,
          tvSummary, tvTitle, ucenterLinearlayout2, viewVideo);
    }
    // Maps the stored id to its package:id/entry name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
