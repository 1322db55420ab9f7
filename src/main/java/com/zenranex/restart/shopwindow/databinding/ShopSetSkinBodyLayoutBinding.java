/*
 * Gives typed access to the views of the shop_set_skin_body_layout layout, whose root is a
 * LinearLayout: close and save images, a body container, four BubbleSeekBar sliders, a skin
 * RecyclerView and the text labels beside them. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. bind looks up each required id in a fixed
 * order and builds the binding only if every lookup succeeds. If any lookup fails, it throws an
 * exception that names the first id it could not find.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.seekBar.BubbleSeekBar;
import com.zenranex.restart.shopwindow.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * after each view has been found.
 */
public final class ShopSetSkinBodyLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBodySetClose;

  @NonNull
  public final ImageView ivBodySetSave;

  @NonNull
  public final LinearLayout llSetBody;

  /**
   * The four sliders are found under the seek_bar_head, seek_bar_height, seek_bar_thickness and
   * seek_bar_width ids. Each has a matching tv_body_* label further down.
   */
  @NonNull
  public final BubbleSeekBar seekBarHead;

  @NonNull
  public final BubbleSeekBar seekBarHeight;

  @NonNull
  public final BubbleSeekBar seekBarThickness;

  @NonNull
  public final BubbleSeekBar seekBarWidth;

  @NonNull
  public final RecyclerView skinRecycler;

  @NonNull
  public final TextView tvBodyHead;

  @NonNull
  public final TextView tvBodyHeight;

  @NonNull
  public final TextView tvBodyThickness;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvBodyWidth;

  @NonNull
  public final TextView tvSkin;

  /**
   * Private, so a binding always holds views that bind has already checked for null.
   */
  private ShopSetSkinBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBodySetClose, @NonNull ImageView ivBodySetSave,
      @NonNull LinearLayout llSetBody, @NonNull BubbleSeekBar seekBarHead,
      @NonNull BubbleSeekBar seekBarHeight, @NonNull BubbleSeekBar seekBarThickness,
      @NonNull BubbleSeekBar seekBarWidth, @NonNull RecyclerView skinRecycler,
      @NonNull TextView tvBodyHead, @NonNull TextView tvBodyHeight,
      @NonNull TextView tvBodyThickness, @NonNull TextView tvBodyType, @NonNull TextView tvBodyWidth,
      @NonNull TextView tvSkin) {
    this.rootView = rootView;
    this.ivBodySetClose = ivBodySetClose;
    this.ivBodySetSave = ivBodySetSave;
    this.llSetBody = llSetBody;
    this.seekBarHead = seekBarHead;
    this.seekBarHeight = seekBarHeight;
    this.seekBarThickness = seekBarThickness;
    this.seekBarWidth = seekBarWidth;
    this.skinRecycler = skinRecycler;
    this.tvBodyHead = tvBodyHead;
    this.tvBodyHeight = tvBodyHeight;
    this.tvBodyThickness = tvBodyThickness;
    this.tvBodyType = tvBodyType;
    this.tvBodyWidth = tvBodyWidth;
    this.tvSkin = tvSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. With no parent, the layout params of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ShopSetSkinBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSetSkinBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so the
    // result is bound to the layout's own root rather than to the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_set_skin_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSetSkinBodyLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after a break out of the labelled block the
    // exception can name the view that was missing.
    int id;
    // Each failed lookup breaks out to the throw below. Passing every check reaches the return
    // instead.
    missingId: {
      id = R.id.iv_body_set_close;
      ImageView ivBodySetClose = rootView.findViewById(id);
      if (ivBodySetClose == null) {
        break missingId;
      }

      id = R.id.iv_body_set_save;
      ImageView ivBodySetSave = rootView.findViewById(id);
      if (ivBodySetSave == null) {
        break missingId;
      }

      id = R.id.ll_set_body;
      LinearLayout llSetBody = rootView.findViewById(id);
      if (llSetBody == null) {
        break missingId;
      }

      id = R.id.seek_bar_head;
      BubbleSeekBar seekBarHead = rootView.findViewById(id);
      if (seekBarHead == null) {
        break missingId;
      }

      id = R.id.seek_bar_height;
      BubbleSeekBar seekBarHeight = rootView.findViewById(id);
      if (seekBarHeight == null) {
        break missingId;
      }

      id = R.id.seek_bar_thickness;
      BubbleSeekBar seekBarThickness = rootView.findViewById(id);
      if (seekBarThickness == null) {
        break missingId;
      }

      id = R.id.seek_bar_width;
      BubbleSeekBar seekBarWidth = rootView.findViewById(id);
      if (seekBarWidth == null) {
        break missingId;
      }

      id = R.id.skin_recycler;
      RecyclerView skinRecycler = rootView.findViewById(id);
      if (skinRecycler == null) {
        break missingId;
      }

      id = R.id.tv_body_head;
      TextView tvBodyHead = rootView.findViewById(id);
      if (tvBodyHead == null) {
        break missingId;
      }

      id = R.id.tv_body_height;
      TextView tvBodyHeight = rootView.findViewById(id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tv_body_thickness;
      TextView tvBodyThickness = rootView.findViewById(id);
      if (tvBodyThickness == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = rootView.findViewById(id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_body_width;
      TextView tvBodyWidth = rootView.findViewById(id);
      if (tvBodyWidth == null) {
        break missingId;
      }

      id = R.id.tv_skin;
      TextView tvSkin = rootView.findViewById(id);
      if (tvSkin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ShopSetSkinBodyLayoutBinding((LinearLayout) rootView, ivBodySetClose, ivBodySetSave,
          llSetBody, seekBarHead, seekBarHeight, seekBarThickness, seekBarWidth, skinRecycler,
          tvBodyHead, tvBodyHeight, tvBodyThickness, tvBodyType, tvBodyWidth, tvSkin);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if tv_skin is missing, the message ends with a name of the form package:id/tv_skin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
