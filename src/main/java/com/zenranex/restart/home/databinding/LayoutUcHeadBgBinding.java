/*
 * Binds the layout_uc_head_bg layout, whose root is a DisInterceptNestedScrollView, to seventeen
 * typed child references: image views, text views, several layouts, a CardView and a
 * HomeAddFriendView. Callers either inflate through one of the inflate methods or hand an already
 * inflated root to bind. bind resolves every child by id, and construction happens only once all
 * seventeen are found, so the public fields are final and never null. The binding holds no other
 * state.
 */
package com.zenranex.restart.home.databinding;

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
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.widget.HomeAddFriendView;

public final class LayoutUcHeadBgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this concrete scroll view type rather
   * than plain View so callers can use its own methods without casting.
   */
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  @NonNull
  public final HomeAddFriendView btnAddFriend;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout homeBack;

  @NonNull
  public final ImageView homeMore;

  @NonNull
  public final ImageView homeScale;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RelativeLayout llMid;

  @NonNull
  public final RelativeLayout llUsername;

  @NonNull
  public final RelativeLayout platersCenterRl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView ucZoomiv;

  @NonNull
  public final CardView userAvtarBg;

  @NonNull
  public final LinearLayout userHeadContainer;

  @NonNull
  public final ImageView userIconGl;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The arguments
   * are positional, so any change to the view list must keep this parameter order and the call in
   * bind in step.
   */
  private LayoutUcHeadBgBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull HomeAddFriendView btnAddFriend, @NonNull FrameLayout fl,
      @NonNull LinearLayout homeBack, @NonNull ImageView homeMore, @NonNull ImageView homeScale,
      @NonNull ImageView imgHeader, @NonNull ImageView imgSex, @NonNull RelativeLayout llMid,
      @NonNull RelativeLayout llUsername, @NonNull RelativeLayout platersCenterRl,
      @NonNull RelativeLayout rlTop, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull ImageView ucZoomiv, @NonNull CardView userAvtarBg,
      @NonNull LinearLayout userHeadContainer, @NonNull ImageView userIconGl) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.fl = fl;
    this.homeBack = homeBack;
    this.homeMore = homeMore;
    this.homeScale = homeScale;
    this.imgHeader = imgHeader;
    this.imgSex = imgSex;
    this.llMid = llMid;
    this.llUsername = llUsername;
    this.platersCenterRl = platersCenterRl;
    this.rlTop = rlTop;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.ucZoomiv = ucZoomiv;
    this.userAvtarBg = userAvtarBg;
    this.userHeadContainer = userHeadContainer;
    this.userIconGl = userIconGl;
  }

  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcHeadBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcHeadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is set; attaching with addView
    // afterwards means bind gets the scroll view itself rather than the parent that inflate
    // returns on attach.
    View root = inflater.inflate(R.layout.layout_uc_head_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcHeadBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup and read only after a break, so the error names exactly
    // the first child that came back null. For example, if home_back is missing, lookups stop
    // there and the later fourteen ids are never tried.
    missingId: {
      id = R.id.btn_addFriend;
      // findViewById searches the whole tree under the root, so a child may sit at any depth; a
      // lookup that finds nothing returns null and triggers the break.
      HomeAddFriendView btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.home_back;
      LinearLayout homeBack = rootView.findViewById(id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.home_more;
      ImageView homeMore = rootView.findViewById(id);
      if (homeMore == null) {
        break missingId;
      }

      id = R.id.home_scale;
      ImageView homeScale = rootView.findViewById(id);
      if (homeScale == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      RelativeLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_username;
      RelativeLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.platersCenterRl;
      RelativeLayout platersCenterRl = rootView.findViewById(id);
      if (platersCenterRl == null) {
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

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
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

      // Reached only when all seventeen lookups succeed; the cast throws if the layout root is not
      // a DisInterceptNestedScrollView.
      return new LayoutUcHeadBgBinding((DisInterceptNestedScrollView) rootView, btnAddFriend, fl,
          homeBack, homeMore, homeScale, imgHeader, imgSex, llMid, llUsername, platersCenterRl,
          rlTop, txtDes, txtName, ucZoomiv, userAvtarBg, userHeadContainer, userIconGl);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so the thrown
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
