/*
 * Holds typed references to the views of the component_view layout: a RelativeLayout root with
 * avatar images in a card, notice and status containers, a red-circle image, title, status,
 * subtitle, time and button texts, and a tips view. The inflate overloads build the layout and
 * pass the root to bind. bind looks up each child by id in order and throws naming the first
 * absent one; otherwise it builds the binding. Two fields, rootView and userIcLl, refer to the
 * same root view.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; userIcLl holds this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fra;

  @NonNull
  public final ImageView imgAvtarcover;

  @NonNull
  public final ImageView imgDistrub;

  @NonNull
  public final FrameLayout llNotice;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView redCircle2;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTime;

  /**
   * Held as a plain View, so bind accepts any view type with this id, and callers must cast before
   * using TextView methods.
   */
  @NonNull
  public final View txtTips;

  @NonNull
  public final CardView userAvtarBg;

  /**
   * Set from the root, not from a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout userIcLl;

  @NonNull
  public final ImageView userIcon;

  private ComponentViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fra,
      @NonNull ImageView imgAvtarcover, @NonNull ImageView imgDistrub,
      @NonNull FrameLayout llNotice, @NonNull LinearLayout llStatus, @NonNull ImageView redCircle2,
      @NonNull RelativeLayout rlLeft, @NonNull TextView title, @NonNull TextView txtBtn,
      @NonNull TextView txtStatus, @NonNull TextView txtSubtitle, @NonNull TextView txtTime,
      @NonNull View txtTips, @NonNull CardView userAvtarBg, @NonNull RelativeLayout userIcLl,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.fra = fra;
    this.imgAvtarcover = imgAvtarcover;
    this.imgDistrub = imgDistrub;
    this.llNotice = llNotice;
    this.llStatus = llStatus;
    this.redCircle2 = redCircle2;
    this.rlLeft = rlLeft;
    this.title = title;
    this.txtBtn = txtBtn;
    this.txtStatus = txtStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtTime = txtTime;
    this.txtTips = txtTips;
    this.userAvtarBg = userAvtarBg;
    this.userIcLl = userIcLl;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no parent-derived LayoutParams until added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not allowed to attach, because it would then return the parent and bind
    // would search the wrong view; attaching happens afterwards.
    View root = inflater.inflate(R.layout.component_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break out of this block means some lookup returned null; the return at its end runs only
    // after every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view; for
      // example, with txt_btn absent, the eight checks before it pass and the block exits with id
      // equal to R.id.txt_btn.
      id = R.id.fra;
      FrameLayout fra = rootView.findViewById(id);
      if (fra == null) {
        break missingId;
      }

      id = R.id.img_avtarcover;
      ImageView imgAvtarcover = rootView.findViewById(id);
      if (imgAvtarcover == null) {
        break missingId;
      }

      id = R.id.img_distrub;
      ImageView imgDistrub = rootView.findViewById(id);
      if (imgDistrub == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      FrameLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.redCircle2;
      ImageView redCircle2 = rootView.findViewById(id);
      if (redCircle2 == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_btn;
      TextView txtBtn = rootView.findViewById(id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      // Any view type with this id passes, since the check is only for null.
      View txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      // The root is reused without a lookup; if bind gets a root that is not a RelativeLayout,
      // this cast throws ClassCastException.
      RelativeLayout userIcLl = (RelativeLayout) rootView;

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only after every lookup above found a view; rootView and userIcLl receive the same
      // object.
      return new ComponentViewBinding((RelativeLayout) rootView, fra, imgAvtarcover, imgDistrub,
          llNotice, llStatus, redCircle2, rlLeft, title, txtBtn, txtStatus, txtSubtitle, txtTime,
          txtTips, userAvtarBg, userIcLl, userIcon);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
