/*
 * Exposes the views of the activity_motioncapture_recycle_item layout as fifteen typed fields
 * under a LinearLayout root. Both inflate overloads lead to bind, which looks up every field's ID
 * under the root. It constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException carrying the first missing ID's resource name. The types come from the
 * code, not from the names: llContainer and ucenterLinearlayout are RelativeLayouts. Once built,
 * the instance does not change.
 */
package com.zenranex.restart.usercenter.databinding;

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

import com.zenranex.restart.usercenter.R;

public final class ActivityMotioncaptureRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView, so the view found at card_view must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtDur;

  @NonNull
  public final TextView txtRejectReason;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * Private, so instances come only from bind. Because bind rejects any null lookup before calling
   * this, all fifteen fields are non-null.
   */
  private ActivityMotioncaptureRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgStatus, @NonNull ImageView imgThumb,
      @NonNull ImageView imgVideo, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llCover,
      @NonNull LinearLayout llReject, @NonNull RelativeLayout rlIv, @NonNull TextView txtCreateTime,
      @NonNull TextView txtCreationState, @NonNull TextView txtDur,
      @NonNull TextView txtRejectReason, @NonNull TextView txtType,
      @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgStatus = imgStatus;
    this.imgThumb = imgThumb;
    this.imgVideo = imgVideo;
    this.ivDelete = ivDelete;
    this.llContainer = llContainer;
    this.llCover = llCover;
    this.llReject = llReject;
    this.rlIv = rlIv;
    this.txtCreateTime = txtCreateTime;
    this.txtCreationState = txtCreationState;
    this.txtDur = txtDur;
    this.txtRejectReason = txtRejectReason;
    this.txtType = txtType;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The caller must place getRoot() into a view
   * tree, and the root's layout_ attributes get no parent to apply to.
   */
  @NonNull
  public static ActivityMotioncaptureRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotioncaptureRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater create layout params of the
    // parent's type for the root. A true attachToParent requires a non-null parent, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.activity_motioncapture_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a view is missing, the exception comes with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Takes any view tree, such as one inflated elsewhere. findViewById searches the root and all of
   * its descendants. The cast of the root to LinearLayout happens only after all lookups pass.
   */
  @NonNull
  public static ActivityMotioncaptureRecycleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed ID. The block
      // order determines which ID is reported when more than one is absent.
      id = R.id.card_view;
      // If the view at this ID is not a CardView, the assignment throws ClassCastException rather
      // than the missing-view error.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = rootView.findViewById(id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = rootView.findViewById(id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_creation_state;
      TextView txtCreationState = rootView.findViewById(id);
      if (txtCreationState == null) {
        break missingId;
      }

      id = R.id.txt_dur;
      TextView txtDur = rootView.findViewById(id);
      if (txtDur == null) {
        break missingId;
      }

      id = R.id.txt_reject_reason;
      TextView txtRejectReason = rootView.findViewById(id);
      if (txtRejectReason == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. A root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ActivityMotioncaptureRecycleItemBinding((LinearLayout) rootView, cardView,
          imgStatus, imgThumb, imgVideo, ivDelete, llContainer, llCover, llReject, rlIv,
          txtCreateTime, txtCreationState, txtDur, txtRejectReason, txtType, ucenterLinearlayout);
    }
    // id is the first ID that came back null. For example, a missing txt_dur yields "Missing
    // required view with ID: com.zenranex.restart.usercenter:id/txt_dur".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
