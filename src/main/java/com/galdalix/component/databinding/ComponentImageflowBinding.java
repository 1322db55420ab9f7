/*
 * Holds typed references to the views of the component_imageflow layout: a RelativeLayout root
 * with a card, status and play icons, several inner layouts, a nested RecyclerView, a row of text
 * labels and two user icons. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent. Otherwise it passes every view to the private constructor. All fields are final, so they
 * keep the views found at bind time even if the hierarchy is later rebuilt.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ComponentImageflowBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it, and llContainer points to
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() always
   * return one and the same view.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llCreateview;

  @NonNull
  public final LinearLayout llTypeAdapter;

  /**
   * Found by findViewById like the other children; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyleInner;

  @NonNull
  public final RelativeLayout rlaContent;

  @NonNull
  public final RelativeLayout rlaParent;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCreationState;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtSalecount;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ComponentImageflowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgStatus, @NonNull ImageView ivPlay, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llCover,
      @NonNull LinearLayout llCreateview, @NonNull LinearLayout llTypeAdapter,
      @NonNull RecyclerView recyleInner, @NonNull RelativeLayout rlaContent,
      @NonNull RelativeLayout rlaParent, @NonNull TextView txtConfirm,
      @NonNull TextView txtCreationState, @NonNull TextView txtDiyType, @NonNull TextView txtNum,
      @NonNull TextView txtSalecount, @NonNull TextView txtSubtitle, @NonNull TextView txtTime,
      @NonNull TextView txtVersion, @NonNull ImageView userIcon, @NonNull ImageView userIcon1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgStatus = imgStatus;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.llCover = llCover;
    this.llCreateview = llCreateview;
    this.llTypeAdapter = llTypeAdapter;
    this.recyleInner = recyleInner;
    this.rlaContent = rlaContent;
    this.rlaParent = rlaParent;
    this.txtConfirm = txtConfirm;
    this.txtCreationState = txtCreationState;
    this.txtDiyType = txtDiyType;
    this.txtNum = txtNum;
    this.txtSalecount = txtSalecount;
    this.txtSubtitle = txtSubtitle;
    this.txtTime = txtTime;
    this.txtVersion = txtVersion;
    this.userIcon = userIcon;
    this.userIcon1 = userIcon1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the binding was built around, which the caller must place itself
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ComponentImageflowBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImageflowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make it return the parent instead of the layout root that bind needs;
    // a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.component_imageflow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImageflowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return at its end and falls into the error path
    // below; reaching that return means all lookups succeeded.
    missingId: {
      // id is set before every lookup, so after a break it names the view that failed; for
      // example, if img_status is absent, cardView passes its check, then the block exits with id
      // equal to R.id.img_status.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is reused here without a lookup and its id is not checked; the cast throws
      // ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_cover;
      LinearLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_createview;
      LinearLayout llCreateview = rootView.findViewById(id);
      if (llCreateview == null) {
        break missingId;
      }

      id = R.id.ll_type_adapter;
      LinearLayout llTypeAdapter = rootView.findViewById(id);
      if (llTypeAdapter == null) {
        break missingId;
      }

      id = R.id.recyleInner;
      RecyclerView recyleInner = rootView.findViewById(id);
      if (recyleInner == null) {
        break missingId;
      }

      id = R.id.rla_content;
      RelativeLayout rlaContent = rootView.findViewById(id);
      if (rlaContent == null) {
        break missingId;
      }

      id = R.id.rla_parent;
      RelativeLayout rlaParent = rootView.findViewById(id);
      if (rlaParent == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_creation_state;
      TextView txtCreationState = rootView.findViewById(id);
      if (txtCreationState == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_salecount;
      TextView txtSalecount = rootView.findViewById(id);
      if (txtSalecount == null) {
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

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIcon1;
      ImageView userIcon1 = rootView.findViewById(id);
      if (userIcon1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view; the root cast here is the
      // same one already done for llContainer.
      return new ComponentImageflowBinding((RelativeLayout) rootView, cardView, imgStatus, ivPlay,
          llBottom, llContainer, llCover, llCreateview, llTypeAdapter, recyleInner, rlaContent,
          rlaParent, txtConfirm, txtCreationState, txtDiyType, txtNum, txtSalecount, txtSubtitle,
          txtTime, txtVersion, userIcon, userIcon1);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once, so a binding whose fields could be null is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
