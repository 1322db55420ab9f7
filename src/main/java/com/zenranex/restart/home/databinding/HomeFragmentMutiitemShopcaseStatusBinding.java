/*
 * Binds the views of the home_fragment_mutiitem_shopcase_status layout to typed fields, so callers
 * can reach them without their own lookups. Each inflate overload creates the layout and passes
 * its root to bind. bind looks up ten required child views by id in a fixed order, and the private
 * constructor stores them with the root only after every lookup succeeds. If any view is absent,
 * bind throws with the resource name of the first missing id, so no binding is ever built with a
 * null field.
 */
package com.zenranex.restart.home.databinding;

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

import com.zenranex.restart.home.R;

public final class HomeFragmentMutiitemShopcaseStatusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view passed to bind, cast to LinearLayout there.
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

  private HomeFragmentMutiitemShopcaseStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgCover, @NonNull ImageView imgOnsale,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent, @NonNull TextView txtCount,
      @NonNull TextView txtDate, @NonNull TextView txtDiyType, @NonNull TextView txtGold,
      @NonNull TextView txtSalecount) {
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
  }

  /**
   * Returns the narrowed LinearLayout type rather than View, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static HomeFragmentMutiitemShopcaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMutiitemShopcaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build matching layout params, but attaching waits for
    // the explicit addView below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_fragment_mutiitem_shopcase_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already exists, such as one inflated elsewhere. findViewById
   * searches rootView and its descendants. Example: if img_onsale and txt_gold are both absent,
   * the lookup stops at img_onsale, the third id, and only that name appears in the message.
   */
  @NonNull
  public static HomeFragmentMutiitemShopcaseStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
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

      // Runs only after all ten children are found. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new HomeFragmentMutiitemShopcaseStatusBinding((LinearLayout) rootView, cardview,
          imgCover, imgOnsale, llContainer, llContent, txtCount, txtDate, txtDiyType, txtGold,
          txtSalecount);
    }
    // Reached only through a break, where id still holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
