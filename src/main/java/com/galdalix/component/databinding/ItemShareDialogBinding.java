/*
 * Binds the share dialog layout, R.layout.item_share_dialog, to one object with a field for each
 * of its nineteen required child views. inflate creates the tree and passes it to bind. bind looks
 * the children up one by one in field order and stops at the first missing one, throwing a
 * NullPointerException that names its ID. Only when all nineteen are found does it call the
 * private constructor, which stores them with the root.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ItemShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdBoot;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Found by its own ID rather than taken from horizontalScrollView, and bind does not check that
   * it sits inside that scroll view.
   */
  @NonNull
  public final LinearLayout horizontalScrollViewItemContainer;

  /**
   * Each iv_ image field below has a matching rl_ layout field, and bind finds the two by separate
   * IDs; it does not check that one contains the other.
   */
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqZore;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatZore;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlQqspace;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatZone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  /**
   * Seven parameters are ImageView and eight are RelativeLayout, root included. Swapping two of
   * the same type still compiles but binds the wrong fields, so the argument order in bind must
   * match this list exactly.
   */
  private ItemShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdBoot,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout horizontalScrollViewItemContainer, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivLink, @NonNull ImageView ivQq, @NonNull ImageView ivQqZore,
      @NonNull ImageView ivReport, @NonNull ImageView ivWechat, @NonNull ImageView ivWechatZore,
      @NonNull RelativeLayout rlFacebook, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout rlQq, @NonNull RelativeLayout rlQqspace,
      @NonNull RelativeLayout rlReport, @NonNull RelativeLayout rlWechat,
      @NonNull RelativeLayout rlWechatZone, @NonNull TextView tvCancel, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.cdBoot = cdBoot;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
    this.ivFacebook = ivFacebook;
    this.ivLink = ivLink;
    this.ivQq = ivQq;
    this.ivQqZore = ivQqZore;
    this.ivReport = ivReport;
    this.ivWechat = ivWechat;
    this.ivWechatZore = ivWechatZore;
    this.rlFacebook = rlFacebook;
    this.rlLink = rlLink;
    this.rlQq = rlQq;
    this.rlQqspace = rlQqspace;
    this.rlReport = rlReport;
    this.rlWechat = rlWechat;
    this.rlWechatZone = rlWechatZone;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView runs only for a true attachToParent, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // The nineteen lookups share one id variable; each sets id first, so after a break id still
    // names the lookup that returned null. For example, if every view up to rl_report is present
    // but rl_wechat is absent, the message names rl_wechat.
    missingId: {
      id = R.id.cd_boot;
      // A CardView from the AndroidX cardview library, looked up like the platform widgets.
      CardView cdBoot = (CardView) rootView.findViewById(id);
      if (cdBoot == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // Typed as HorizontalScrollView, so a view with this ID of another type throws
      // ClassCastException during bind, not the missing-view exception.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewItemContainer;
      LinearLayout horizontalScrollViewItemContainer = (LinearLayout) rootView.findViewById(id);
      if (horizontalScrollViewItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = (ImageView) rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = (ImageView) rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_zore;
      ImageView ivQqZore = (ImageView) rootView.findViewById(id);
      if (ivQqZore == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = (ImageView) rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_zore;
      ImageView ivWechatZore = (ImageView) rootView.findViewById(id);
      if (ivWechatZore == null) {
        break missingId;
      }

      id = R.id.rl_facebook;
      RelativeLayout rlFacebook = (RelativeLayout) rootView.findViewById(id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = (RelativeLayout) rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = (RelativeLayout) rootView.findViewById(id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_qqspace;
      RelativeLayout rlQqspace = (RelativeLayout) rootView.findViewById(id);
      if (rlQqspace == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = (RelativeLayout) rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = (RelativeLayout) rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_wechat_zone;
      RelativeLayout rlWechatZone = (RelativeLayout) rootView.findViewById(id);
      if (rlWechatZone == null) {
        break missingId;
      }

      // tv_cancel and tv_line are the last two checks, so they are reported only when every
      // earlier view was found.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all nineteen lookups, to match getRoot's
      // declared type.
      return new ItemShareDialogBinding((RelativeLayout) rootView, cdBoot, horizontalScrollView,
          horizontalScrollViewItemContainer, ivFacebook, ivLink, ivQq, ivQqZore, ivReport, ivWechat,
          ivWechatZore, rlFacebook, rlLink, rlQq, rlQqspace, rlReport, rlWechat, rlWechatZone,
          tvCancel, tvLine);
    }
    // Runs only after a break, never after the return above; getResourceName gives the
    // package-qualified name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
