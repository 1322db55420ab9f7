/*
 * Holds references to the views of the ucenter_fragment_mutiitem_shopcase_status layout, whose
 * root is a LinearLayout, so callers can fill in the card's images and text fields without looking
 * views up again. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and throws at the first one it cannot find. Otherwise it creates the holder
 * through the private constructor, so inflate and bind are the only ways to get an instance.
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

public final class UcenterFragmentMutiitemShopcaseStatusBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot; every public field below is this
   * view or one of its descendants, because bind finds them all under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgOnsale;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtCount;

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

  /**
   * Private so that every instance comes from bind after all eleven child lookups have succeeded;
   * it only stores the references it is given.
   */
  private UcenterFragmentMutiitemShopcaseStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgCover, @NonNull ImageView imgOnsale,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull TextView txtCount, @NonNull TextView txtDate, @NonNull TextView txtDiyType,
      @NonNull TextView txtGold, @NonNull TextView txtSalecount, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgCover = imgCover;
    this.imgOnsale = imgOnsale;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.txtCount = txtCount;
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
  public static UcenterFragmentMutiitemShopcaseStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentMutiitemShopcaseStatusBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved, and attachToRoot
    // stays false so that attaching happens in the branch below; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ucenter_fragment_mutiitem_shopcase_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentMutiitemShopcaseStatusBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and control breaks out of the
    // block, id still names the view that failed. Lookups run in a fixed order, so if both
    // cardview and img_cover are absent, only cardview is reported.
    int id;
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

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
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

      // Reached only when every lookup found a view. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException instead of the missing-view
      // error.
      return new UcenterFragmentMutiitemShopcaseStatusBinding((LinearLayout) rootView, cardview,
          imgCover, imgOnsale, llContainer, llContent, txtCount, txtDate, txtDiyType, txtGold,
          txtSalecount, txtTotalTime);
    }
    // Converts the numeric id into its full resource name in package:id/entry form, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
