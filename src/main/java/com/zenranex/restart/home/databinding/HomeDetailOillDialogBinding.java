/*
 * Binds the home_detail_oill_dialog layout: a LinearLayout root that holds seventeen children
 * found by ID. These are a balance ImageView/TextView pair, four flower ImageView/TextView pairs
 * with numeric suffixes, flowerCustomIv and customRl, a sendFlower TextView and four sendFlowerR
 * RelativeLayouts. inflate builds the tree and passes it to bind, and bind looks up all seventeen
 * in a fixed order. The binding holds no state beyond these view references.
 */
package com.zenranex.restart.home.databinding;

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

import com.zenranex.restart.home.R;

public final class HomeDetailOillDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balanceIv;

  @NonNull
  public final TextView balanceTv;

  /**
   * customRl and flowerCustomIv are looked up separately, so bind only requires both IDs to exist
   * somewhere under the root, whether or not one is nested in the other.
   */
  @NonNull
  public final RelativeLayout customRl;

  @NonNull
  public final ImageView flower11Iv;

  @NonNull
  public final TextView flower11Tv;

  /**
   * Fields are in alphabetical order, so flower11Iv comes before flower1Iv; match fields by
   * suffix, not by position.
   */
  @NonNull
  public final ImageView flower1Iv;

  @NonNull
  public final TextView flower1Tv;

  @NonNull
  public final ImageView flower66Iv;

  @NonNull
  public final TextView flower66Tv;

  @NonNull
  public final ImageView flower99Iv;

  @NonNull
  public final TextView flower99Tv;

  @NonNull
  public final ImageView flowerCustomIv;

  @NonNull
  public final TextView sendFlower;

  @NonNull
  public final RelativeLayout sendFlowerR1;

  @NonNull
  public final RelativeLayout sendFlowerR11;

  @NonNull
  public final RelativeLayout sendFlowerR66;

  @NonNull
  public final RelativeLayout sendFlowerR99;

  /**
   * Only bind calls this, passing the seventeen views in field order. Many parameters share a
   * type, so swapped arguments of the same type would still compile and bind the wrong view.
   */
  private HomeDetailOillDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView balanceIv, @NonNull TextView balanceTv, @NonNull RelativeLayout customRl,
      @NonNull ImageView flower11Iv, @NonNull TextView flower11Tv, @NonNull ImageView flower1Iv,
      @NonNull TextView flower1Tv, @NonNull ImageView flower66Iv, @NonNull TextView flower66Tv,
      @NonNull ImageView flower99Iv, @NonNull TextView flower99Tv,
      @NonNull ImageView flowerCustomIv, @NonNull TextView sendFlower,
      @NonNull RelativeLayout sendFlowerR1, @NonNull RelativeLayout sendFlowerR11,
      @NonNull RelativeLayout sendFlowerR66, @NonNull RelativeLayout sendFlowerR99) {
    this.rootView = rootView;
    this.balanceIv = balanceIv;
    this.balanceTv = balanceTv;
    this.customRl = customRl;
    this.flower11Iv = flower11Iv;
    this.flower11Tv = flower11Tv;
    this.flower1Iv = flower1Iv;
    this.flower1Tv = flower1Tv;
    this.flower66Iv = flower66Iv;
    this.flower66Tv = flower66Tv;
    this.flower99Iv = flower99Iv;
    this.flower99Tv = flower99Tv;
    this.flowerCustomIv = flowerCustomIv;
    this.sendFlower = sendFlower;
    this.sendFlowerR1 = sendFlowerR1;
    this.sendFlowerR11 = sendFlowerR11;
    this.sendFlowerR66 = sendFlowerR66;
    this.sendFlowerR99 = sendFlowerR99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailOillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailOillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_detail_oill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailOillDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.balanceIv;
      ImageView balanceIv = rootView.findViewById(id);
      if (balanceIv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.customRl;
      RelativeLayout customRl = rootView.findViewById(id);
      if (customRl == null) {
        break missingId;
      }

      // IDs are checked alphabetically; e.g. with both flower11Iv and flower1Iv missing, id still
      // holds flower11Iv when the block is left, so the message names flower11Iv.
      id = R.id.flower11Iv;
      ImageView flower11Iv = rootView.findViewById(id);
      if (flower11Iv == null) {
        break missingId;
      }

      id = R.id.flower11Tv;
      TextView flower11Tv = rootView.findViewById(id);
      if (flower11Tv == null) {
        break missingId;
      }

      id = R.id.flower1Iv;
      ImageView flower1Iv = rootView.findViewById(id);
      if (flower1Iv == null) {
        break missingId;
      }

      id = R.id.flower1Tv;
      TextView flower1Tv = rootView.findViewById(id);
      if (flower1Tv == null) {
        break missingId;
      }

      id = R.id.flower66Iv;
      ImageView flower66Iv = rootView.findViewById(id);
      if (flower66Iv == null) {
        break missingId;
      }

      id = R.id.flower66Tv;
      TextView flower66Tv = rootView.findViewById(id);
      if (flower66Tv == null) {
        break missingId;
      }

      id = R.id.flower99Iv;
      ImageView flower99Iv = rootView.findViewById(id);
      if (flower99Iv == null) {
        break missingId;
      }

      id = R.id.flower99Tv;
      TextView flower99Tv = rootView.findViewById(id);
      if (flower99Tv == null) {
        break missingId;
      }

      id = R.id.flowerCustomIv;
      ImageView flowerCustomIv = rootView.findViewById(id);
      if (flowerCustomIv == null) {
        break missingId;
      }

      id = R.id.sendFlower;
      TextView sendFlower = rootView.findViewById(id);
      if (sendFlower == null) {
        break missingId;
      }

      id = R.id.sendFlowerR1;
      RelativeLayout sendFlowerR1 = rootView.findViewById(id);
      if (sendFlowerR1 == null) {
        break missingId;
      }

      id = R.id.sendFlowerR11;
      RelativeLayout sendFlowerR11 = rootView.findViewById(id);
      if (sendFlowerR11 == null) {
        break missingId;
      }

      id = R.id.sendFlowerR66;
      RelativeLayout sendFlowerR66 = rootView.findViewById(id);
      if (sendFlowerR66 == null) {
        break missingId;
      }

      id = R.id.sendFlowerR99;
      RelativeLayout sendFlowerR99 = rootView.findViewById(id);
      if (sendFlowerR99 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast requires the layout's
      // top element to be a LinearLayout.
      return new HomeDetailOillDialogBinding((LinearLayout) rootView, balanceIv, balanceTv,
          customRl, flower11Iv, flower11Tv, flower1Iv, flower1Tv, flower66Iv, flower66Tv, flower99Iv,
          flower99Tv, flowerCustomIv, sendFlower, sendFlowerR1, sendFlowerR11, sendFlowerR66,
          sendFlowerR99);
    }
    // The name is resolved only on the failure path, so a successful bind never calls
    // getResources().
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
