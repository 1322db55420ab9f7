/*
 * Holds direct references to the views of the ucenter_layout_uc_head_bg layout, whose root is a
 * DisInterceptNestedScrollView, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree from the layout and pass its root to bind. bind looks up each of
 * the 24 child views by ID and only then calls the private constructor. If any lookup comes back
 * null, bind stops at that ID and throws rather than returning a partly filled binding, so every
 * field of a returned binding is set. Fields are final and never reassigned after construction.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.scrol.DisInterceptNestedScrollView;
import com.zenranex.restart.usercenter.R;

public final class UcenterLayoutUcHeadBgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the scroll view so callers
   * get that type without a cast.
   */
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  /**
   * Each public field below is the view bind found for its ID, for example chipInteger from
   * R.id.chip_integer; none can be null, because bind throws before construction when any lookup
   * fails.
   */
  @NonNull
  public final TextView chipInteger;

  @NonNull
  public final TextView chipShopcase;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CardView fraInteger;

  @NonNull
  public final TextView getIngralRed;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView ivSetDot;

  @NonNull
  public final LinearLayout lineGold;

  @NonNull
  public final RelativeLayout llMid;

  @NonNull
  public final LinearLayout llShopcase;

  @NonNull
  public final RelativeLayout llUsername;

  @NonNull
  public final FrameLayout mineHeadFl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final ImageView ucZoomiv;

  @NonNull
  public final CardView userAvtarBg;

  @NonNull
  public final LinearLayout userHeadContainer;

  @NonNull
  public final ImageView userIconGl;

  /**
   * Private, so instances come from bind, which passes the views only after every lookup
   * succeeded; the constructor stores them as given without checking them again.
   */
  private UcenterLayoutUcHeadBgBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull TextView chipInteger, @NonNull TextView chipShopcase, @NonNull FrameLayout fl,
      @NonNull CardView fraInteger, @NonNull TextView getIngralRed, @NonNull ImageView imgHeader,
      @NonNull ImageView imgScale, @NonNull ImageView imgSetting, @NonNull ImageView imgSex,
      @NonNull ImageView ivSetDot, @NonNull LinearLayout lineGold, @NonNull RelativeLayout llMid,
      @NonNull LinearLayout llShopcase, @NonNull RelativeLayout llUsername,
      @NonNull FrameLayout mineHeadFl, @NonNull RelativeLayout rlTop, @NonNull TextView txtDes,
      @NonNull TextView txtGold, @NonNull TextView txtName, @NonNull TextView txtOnline,
      @NonNull ImageView ucZoomiv, @NonNull CardView userAvtarBg,
      @NonNull LinearLayout userHeadContainer, @NonNull ImageView userIconGl) {
    this.rootView = rootView;
    this.chipInteger = chipInteger;
    this.chipShopcase = chipShopcase;
    this.fl = fl;
    this.fraInteger = fraInteger;
    this.getIngralRed = getIngralRed;
    this.imgHeader = imgHeader;
    this.imgScale = imgScale;
    this.imgSetting = imgSetting;
    this.imgSex = imgSex;
    this.ivSetDot = ivSetDot;
    this.lineGold = lineGold;
    this.llMid = llMid;
    this.llShopcase = llShopcase;
    this.llUsername = llUsername;
    this.mineHeadFl = mineHeadFl;
    this.rlTop = rlTop;
    this.txtDes = txtDes;
    this.txtGold = txtGold;
    this.txtName = txtName;
    this.txtOnline = txtOnline;
    this.ucZoomiv = ucZoomiv;
    this.userAvtarBg = userAvtarBg;
    this.userHeadContainer = userHeadContainer;
    this.userIconGl = userIconGl;
  }

  /**
   * Returns the view that was passed to bind, the top of the inflated layout.
   */
  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, layout_* attributes on the layout's root are not
   * turned into layout params until the caller adds it somewhere.
   */
  @NonNull
  public static UcenterLayoutUcHeadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so LayoutInflater returns the layout's own root
   * rather than the parent, which is what bind has to receive; parent, when given, still supplies
   * layout params for that root. The view is then added by hand when attachToParent is true, and
   * in that case parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static UcenterLayoutUcHeadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_layout_uc_head_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 24 IDs resolve under rootView; rootView must be the layout's
   * root, because it is cast to DisInterceptNestedScrollView and any other type fails with
   * ClassCastException.
   */
  @NonNull
  public static UcenterLayoutUcHeadBgBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error path, so lookups after the first
    // missing ID are never made. For example, if chip_integer is found but chip_shopcase is not,
    // the break leaves id set to R.id.chip_shopcase and the exception names that resource.
    missingId: {
      id = R.id.chip_integer;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever view comes first in the tree.
      TextView chipInteger = rootView.findViewById(id);
      if (chipInteger == null) {
        break missingId;
      }

      id = R.id.chip_shopcase;
      TextView chipShopcase = rootView.findViewById(id);
      if (chipShopcase == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fra_integer;
      CardView fraInteger = rootView.findViewById(id);
      if (fraInteger == null) {
        break missingId;
      }

      id = R.id.get_ingral_red;
      TextView getIngralRed = rootView.findViewById(id);
      if (getIngralRed == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_scale;
      ImageView imgScale = rootView.findViewById(id);
      if (imgScale == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.iv_set_dot;
      ImageView ivSetDot = rootView.findViewById(id);
      if (ivSetDot == null) {
        break missingId;
      }

      id = R.id.line_gold;
      LinearLayout lineGold = rootView.findViewById(id);
      if (lineGold == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      RelativeLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_shopcase;
      LinearLayout llShopcase = rootView.findViewById(id);
      if (llShopcase == null) {
        break missingId;
      }

      id = R.id.ll_username;
      RelativeLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.mineHeadFl;
      FrameLayout mineHeadFl = rootView.findViewById(id);
      if (mineHeadFl == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_online;
      TextView txtOnline = rootView.findViewById(id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.uc_zoomiv;
      ImageView ucZoomiv = rootView.findViewById(id);
      if (ucZoomiv == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      id = R.id.user_head_container;
      LinearLayout userHeadContainer = rootView.findViewById(id);
      if (userHeadContainer == null) {
        break missingId;
      }

      id = R.id.userIconGl;
      ImageView userIconGl = rootView.findViewById(id);
      if (userIconGl == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new UcenterLayoutUcHeadBgBinding((DisInterceptNestedScrollView) rootView, chipInteger,
          chipShopcase, fl, fraInteger, getIngralRed, imgHeader, imgScale, imgSetting, imgSex,
          ivSetDot, lineGold, llMid, llShopcase, llUsername, mineHeadFl, rlTop, txtDes, txtGold,
          txtName, txtOnline, ucZoomiv, userAvtarBg, userHeadContainer, userIconGl);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // message readable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
