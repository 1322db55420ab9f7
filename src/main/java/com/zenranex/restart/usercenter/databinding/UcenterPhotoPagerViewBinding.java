/*
 * Gives typed access to a FrameLayout root holding an AnimationImageView, an ImageView and a
 * ProgressBar. inflate passes a freshly inflated root to bind, which looks up each view by id and
 * constructs the binding only if all three are found.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.widget.animatorimageview.AnimationImageView;

public final class UcenterPhotoPagerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimationImageView imageViewPhoto;

  @NonNull
  public final ImageView ivLoadFail;

  @NonNull
  public final ProgressBar loading;

  private UcenterPhotoPagerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AnimationImageView imageViewPhoto, @NonNull ImageView ivLoadFail,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.ivLoadFail = ivLoadFail;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterPhotoPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterPhotoPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the addView call below uses it.
    View root = inflater.inflate(R.layout.ucenter_photo_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterPhotoPagerViewBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order image_view_photo, iv_load_fail, loading; the first one missing is the
    // one named in the exception.
    missingId: {
      id = R.id.image_view_photo;
      AnimationImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.iv_load_fail;
      ImageView ivLoadFail = rootView.findViewById(id);
      if (ivLoadFail == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UcenterPhotoPagerViewBinding((FrameLayout) rootView, imageViewPhoto, ivLoadFail,
          loading);
    }
    // The id left from the failed lookup is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
