/*
 * Holds typed references to six children of layout dialog_world_myuser_kown_item: two TextViews,
 * two ImageViews, a LinearLayout and a nested RelativeLayout, all under a RelativeLayout root. The
 * inflate overloads create the tree and hand it to bind, which resolves the children in a fixed
 * order and stops at the first absent ID. The returned object exposes only those references and
 * its root.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogWorldMyuserKownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getIngralNum;

  @NonNull
  public final TextView getIngralRed;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final RelativeLayout rlIntegral;

  /**
   * tv_top is resolved as an ImageView, so the view with that ID must be an ImageView or a
   * subclass; any other class fails with ClassCastException when the lookup result is assigned in
   * bind.
   */
  @NonNull
  public final ImageView tvTop;

  private DialogWorldMyuserKownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getIngralNum, @NonNull TextView getIngralRed, @NonNull ImageView ivKnow,
      @NonNull LinearLayout llIntegral, @NonNull RelativeLayout rlIntegral,
      @NonNull ImageView tvTop) {
    this.rootView = rootView;
    this.getIngralNum = getIngralNum;
    this.getIngralRed = getIngralRed;
    this.ivKnow = ivKnow;
    this.llIntegral = llIntegral;
    this.rlIntegral = rlIntegral;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorldMyuserKownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout parameters are not applied to any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorldMyuserKownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters and is told not to attach.
    // Attaching happens in the next step through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_world_myuser_kown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorldMyuserKownItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. For example, if
    // iv_know is missing, id equals R.id.iv_know, and the two TextViews already found are
    // discarded.
    missingId: {
      id = R.id.get_ingral_num;
      TextView getIngralNum = rootView.findViewById(id);
      if (getIngralNum == null) {
        break missingId;
      }

      id = R.id.get_ingral_red;
      TextView getIngralRed = rootView.findViewById(id);
      if (getIngralRed == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = rootView.findViewById(id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ImageView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogWorldMyuserKownItemBinding((RelativeLayout) rootView, getIngralNum,
          getIngralRed, ivKnow, llIntegral, rlIntegral, tvTop);
    }
    // getResourceName turns the integer ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
