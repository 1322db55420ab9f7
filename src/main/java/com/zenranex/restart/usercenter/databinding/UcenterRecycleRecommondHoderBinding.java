/*
 * Binds the image and text views of the ucenter_recycle_recommond_hoder layout to the typed fields
 * of an immutable holder. The inflate overloads build the tree and pass its root to bind. bind
 * requires img_holder and tv_content, and fails with a NullPointerException naming the first one
 * absent. The RelativeLayout root is exposed both through getRoot and as rlHolder.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterRecycleRecommondHoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView tvContent;

  private UcenterRecycleRecommondHoderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHolder, @NonNull RelativeLayout rlHolder,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.rlHolder = rlHolder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleRecommondHoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleRecommondHoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching, when asked for, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ucenter_recycle_recommond_hoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleRecommondHoderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_holder;
      ImageView imgHolder = rootView.findViewById(id);
      if (imgHolder == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type throws ClassCastException before
      // tv_content is checked.
      RelativeLayout rlHolder = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new UcenterRecycleRecommondHoderBinding((RelativeLayout) rootView, imgHolder,
          rlHolder, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
