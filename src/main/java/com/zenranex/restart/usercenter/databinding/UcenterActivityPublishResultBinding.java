/*
 * Gives typed access to the four required children of the publish-result layout, plus its
 * LinearLayout root. A root comes from inflate or from the caller and goes through bind, which
 * checks the frame, image, text and plain-view children in that order and stops at the first one
 * missing. Only when all four are present does the private constructor store them.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterActivityPublishResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraParent;

  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final TextView txtResultTips;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup, and callers get no
   * subclass methods through this field.
   */
  @NonNull
  public final View viewLine;

  private UcenterActivityPublishResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraParent, @NonNull ImageView imgHolder,
      @NonNull TextView txtResultTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.fraParent = fraParent;
    this.imgHolder = imgHolder;
    this.txtResultTips = txtResultTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result. The parent, if any, only
    // shapes the root's layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.ucenter_activity_publish_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityPublishResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.fra_parent;
      FrameLayout fraParent = rootView.findViewById(id);
      if (fraParent == null) {
        break missingId;
      }

      id = R.id.img_holder;
      ImageView imgHolder = rootView.findViewById(id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.txt_result_tips;
      TextView txtResultTips = rootView.findViewById(id);
      if (txtResultTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the declared type is View, this lookup can fail only by finding nothing, never
      // with a ClassCastException.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new UcenterActivityPublishResultBinding((LinearLayout) rootView, fraParent, imgHolder,
          txtResultTips, viewLine);
    }
    // The message is built from id, which after a break still names the lookup that came back
    // null, for example txt_result_tips when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
