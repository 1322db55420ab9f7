/*
 * Maps the fragment_onsale_result layout onto typed fields: a card, a thumbnail image, an
 * AppPrimaryButton, a RoundLinearLayout, two LinearLayouts and three TextViews under a
 * LinearLayout root. inflate produces the tree from the layout, adds it to a parent only when
 * asked, and hands the root to bind. bind resolves the nine IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A binding exists only after every
 * lookup has succeeded, so none of its fields is null.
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

import cn.beegs.roundview.RoundLinearLayout;

import com.component.widget.AppPrimaryButton;
import com.zenranex.restart.usercenter.R;

public final class FragmentOnsaleResultBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts rootView to that class before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final AppPrimaryButton llBackdiyLayout;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final LinearLayout llEdtNick;

  @NonNull
  public final LinearLayout llNickLayout;

  @NonNull
  public final TextView txtClassify;

  @NonNull
  public final TextView txtDiyname;

  @NonNull
  public final TextView txtGold;

  private FragmentOnsaleResultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imgThumb, @NonNull AppPrimaryButton llBackdiyLayout,
      @NonNull RoundLinearLayout llContent, @NonNull LinearLayout llEdtNick,
      @NonNull LinearLayout llNickLayout, @NonNull TextView txtClassify,
      @NonNull TextView txtDiyname, @NonNull TextView txtGold) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgThumb = imgThumb;
    this.llBackdiyLayout = llBackdiyLayout;
    this.llContent = llContent;
    this.llEdtNick = llEdtNick;
    this.llNickLayout = llNickLayout;
    this.txtClassify = txtClassify;
    this.txtDiyname = txtDiyname;
    this.txtGold = txtGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnsaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnsaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the parent's layout parameters are applied without adding the
    // view twice; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onsale_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnsaleResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and each reassigns id before
      // searching, so id always names the view being checked.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ll_backdiy_layout;
      // findViewById is generic, so its result is cast to AppPrimaryButton on assignment; a view
      // of another class at ll_backdiy_layout throws ClassCastException here rather than the
      // missing-view exception.
      AppPrimaryButton llBackdiyLayout = rootView.findViewById(id);
      if (llBackdiyLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Assigned to a RoundLinearLayout, so the view at ll_content must be of that class or a
      // subclass.
      RoundLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edt_nick;
      LinearLayout llEdtNick = rootView.findViewById(id);
      if (llEdtNick == null) {
        break missingId;
      }

      id = R.id.ll_nick_layout;
      LinearLayout llNickLayout = rootView.findViewById(id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = R.id.txt_classify;
      TextView txtClassify = rootView.findViewById(id);
      if (txtClassify == null) {
        break missingId;
      }

      id = R.id.txt_diyname;
      TextView txtDiyname = rootView.findViewById(id);
      if (txtDiyname == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = rootView.findViewById(id);
      if (txtGold == null) {
        break missingId;
      }

      return new FragmentOnsaleResultBinding((LinearLayout) rootView, cardview, imgThumb,
          llBackdiyLayout, llContent, llEdtNick, llNickLayout, txtClassify, txtDiyname, txtGold);
    }
    // For example, if the first eight lookups succeed and txt_gold is absent, id equals
    // R.id.txt_gold and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
