/*
 * Binds the views of the ucenter_recycle_item_shopcase_status layout to typed final fields, so
 * callers reach each child without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required id in a fixed order and builds the
 * holder only when all of them are found. The root must be a LinearLayout, and it is stored both
 * as rootView and as llContainer. The fields never change afterward, so one instance stays tied to
 * one inflated tree.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterRecycleItemShopcaseStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgOnsale;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns the root itself here rather than
   * a looked-up child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiyType;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtSalecount;

  @NonNull
  public final TextView txtTotalTime;

  private UcenterRecycleItemShopcaseStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgCover, @NonNull ImageView imgOnsale,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent, @NonNull TextView txtDate,
      @NonNull TextView txtDiyType, @NonNull TextView txtGold, @NonNull TextView txtSalecount,
      @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgCover = imgCover;
    this.imgOnsale = imgOnsale;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.txtDate = txtDate;
    this.txtDiyType = txtDiyType;
    this.txtGold = txtGold;
    this.txtSalecount = txtSalecount;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleItemShopcaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleItemShopcaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent, while addView below does the attaching. An attachToParent of true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_recycle_item_shopcase_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleItemShopcaseStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup records its id before testing it, so breaking out of this block leaves id naming
    // the first view that was not found. For example, if img_cover is absent, id holds
    // R.id.img_cover and the cardview already found is discarded.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_onsale;
      ImageView imgOnsale = rootView.findViewById(id);
      if (imgOnsale == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_diy_type;
      TextView txtDiyType = rootView.findViewById(id);
      if (txtDiyType == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_salecount;
      TextView txtSalecount = rootView.findViewById(id);
      if (txtSalecount == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      return new UcenterRecycleItemShopcaseStatusBinding((LinearLayout) rootView, cardview, imgCover,
          imgOnsale, llContainer, llContent, txtDate, txtDiyType, txtGold, txtSalecount,
          txtTotalTime);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
