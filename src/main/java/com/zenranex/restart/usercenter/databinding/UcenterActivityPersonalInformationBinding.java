/*
 * Collects the views of the personal-information layout into final public fields, one per required
 * child, so screen code can use them without searching the tree. A root reaches bind either from
 * one of the inflate overloads or straight from a caller, and bind checks every child before
 * anything is built. The result is all or nothing: either each listed view was found under that
 * root, or a NullPointerException naming the first absent ID is thrown and no binding exists.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.RoundmageView;
import com.zenranex.restart.usercenter.R;

/**
 * Instances come only from bind, since the constructor is private, and each one is tied to the
 * single root it was bound against.
 */
public final class UcenterActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is set by bind and is never null afterwards, because a missing
   * view aborts binding before the constructor runs.
   */
  @NonNull
  public final ImageView imgGuang;

  @NonNull
  public final RoundmageView imgHeader;

  @NonNull
  public final ImageView ivBorrowRecord;

  @NonNull
  public final ImageView ivSignRecord;

  @NonNull
  public final ImageView ivV2r;

  @NonNull
  public final ImageView ivV3r;

  @NonNull
  public final ImageView ivV4r;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvV4;

  @NonNull
  public final TextView tvV6;

  @NonNull
  public final CardView userAvtarBg;

  /**
   * Parameters follow the field order. The constructor does no checking of its own and relies on
   * bind having already rejected nulls.
   */
  private UcenterActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGuang, @NonNull RoundmageView imgHeader,
      @NonNull ImageView ivBorrowRecord, @NonNull ImageView ivSignRecord, @NonNull ImageView ivV2r,
      @NonNull ImageView ivV3r, @NonNull ImageView ivV4r, @NonNull LinearLayout llAddress,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgBtn,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBirth,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlTop, @NonNull TextView tvV1,
      @NonNull TextView tvV2, @NonNull TextView tvV3, @NonNull TextView tvV4,
      @NonNull TextView tvV6, @NonNull CardView userAvtarBg) {
    this.rootView = rootView;
    this.imgGuang = imgGuang;
    this.imgHeader = imgHeader;
    this.ivBorrowRecord = ivBorrowRecord;
    this.ivSignRecord = ivSignRecord;
    this.ivV2r = ivV2r;
    this.ivV3r = ivV3r;
    this.ivV4r = ivV4r;
    this.llAddress = llAddress;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgBtn = rgBtn;
    this.rlAddress = rlAddress;
    this.rlBirth = rlBirth;
    this.rlGender = rlGender;
    this.rlNick = rlNick;
    this.rlSign = rlSign;
    this.rlTop = rlTop;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvV4 = tvV4;
    this.tvV6 = tvV6;
    this.userAvtarBg = userAvtarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root without adding it.
    // Adding is left to the next step, so the returned view is always the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.ucenter_activity_personal_information, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.img_guang;
      // findViewById searches rootView and its descendants. Its generic return type makes this
      // assignment an implicit cast, so a view with this ID but another class fails here with
      // ClassCastException.
      ImageView imgGuang = rootView.findViewById(id);
      if (imgGuang == null) {
        break missingId;
      }

      id = R.id.img_header;
      RoundmageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.iv_borrow_record;
      ImageView ivBorrowRecord = rootView.findViewById(id);
      if (ivBorrowRecord == null) {
        break missingId;
      }

      id = R.id.iv_sign_record;
      ImageView ivSignRecord = rootView.findViewById(id);
      if (ivSignRecord == null) {
        break missingId;
      }

      id = R.id.iv_v2r;
      ImageView ivV2r = rootView.findViewById(id);
      if (ivV2r == null) {
        break missingId;
      }

      id = R.id.iv_v3r;
      ImageView ivV3r = rootView.findViewById(id);
      if (ivV3r == null) {
        break missingId;
      }

      id = R.id.iv_v4r;
      ImageView ivV4r = rootView.findViewById(id);
      if (ivV4r == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      // The group and its two radio buttons each get their own check, because finding the buttons
      // does not by itself mean the group is present.
      id = R.id.rg_btn;
      RadioGroup rgBtn = rootView.findViewById(id);
      if (rgBtn == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_birth;
      RelativeLayout rlBirth = rootView.findViewById(id);
      if (rlBirth == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = rootView.findViewById(id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      TextView tvV1 = rootView.findViewById(id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = rootView.findViewById(id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tv_v3;
      TextView tvV3 = rootView.findViewById(id);
      if (tvV3 == null) {
        break missingId;
      }

      id = R.id.tv_v4;
      TextView tvV4 = rootView.findViewById(id);
      if (tvV4 == null) {
        break missingId;
      }

      id = R.id.tv_v6;
      TextView tvV6 = rootView.findViewById(id);
      if (tvV6 == null) {
        break missingId;
      }

      // This is the last lookup, so if it fails, every earlier one succeeded and the error names
      // user_avtar_bg.
      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      // Reached only once all twenty-three lookups have passed. The cast throws ClassCastException
      // if the supplied root is not a LinearLayout.
      return new UcenterActivityPersonalInformationBinding((LinearLayout) rootView, imgGuang,
          imgHeader, ivBorrowRecord, ivSignRecord, ivV2r, ivV3r, ivV4r, llAddress, rbFemale,
          rbMale, rgBtn, rlAddress, rlBirth, rlGender, rlNick, rlSign, rlTop, tvV1, tvV2, tvV3,
          tvV4, tvV6, userAvtarBg);
    }
    // id holds whichever lookup broke out of the block. For example, if tv_v3 is absent, tv_v1 and
    // tv_v2 have already passed, later views such as tv_v4 are never checked, and the message ends
    // with the resource name of tv_v3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
