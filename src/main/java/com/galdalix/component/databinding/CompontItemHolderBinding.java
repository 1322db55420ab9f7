/*
 * Wraps the compont_item_holder layout, whose LinearLayout root also serves as the rlHolder field.
 * The root holds a Lottie animation view, a refresh row, two text views and a placeholder view.
 * inflate builds the hierarchy and hands it to bind, which resolves each child by id and fails
 * fast if one is missing.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;

public final class CompontItemHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgHolder;

  @NonNull
  public final LinearLayout llRefresh;

  /**
   * Same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout rlHolder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoDataRefresh;

  @NonNull
  public final View viewPlaceholder;

  private CompontItemHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgHolder, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout rlHolder, @NonNull TextView tvContent,
      @NonNull TextView tvNoDataRefresh, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.llRefresh = llRefresh;
    this.rlHolder = rlHolder;
    this.tvContent = tvContent;
    this.tvNoDataRefresh = tvNoDataRefresh;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompontItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompontItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is complete and bound before any addView; a parent
    // given with attachToParent false only supplies layout params.
    View root = inflater.inflate(R.layout.compont_item_holder, parent, false);
    // Needs a non-null parent here; the single-argument inflate never reaches this branch because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompontItemHolderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_holder;
      LottieAnimationView imgHolder = rootView.findViewById(id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the holder, so id is not updated and a
      // later break still reports the view that was actually missing.
      LinearLayout rlHolder = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_data_refresh;
      TextView tvNoDataRefresh = rootView.findViewById(id);
      if (tvNoDataRefresh == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // Typed as plain View, so a widget of any type with this id is accepted.
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Both the root and rlHolder are cast to LinearLayout; a root of another type throws
      // ClassCastException at the earlier rlHolder cast.
      return new CompontItemHolderBinding((LinearLayout) rootView, imgHolder, llRefresh, rlHolder,
          tvContent, tvNoDataRefresh, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
