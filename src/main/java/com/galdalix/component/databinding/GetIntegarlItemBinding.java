/*
 * Binds the get_integarl_item layout, a RelativeLayout root with three required children, to typed
 * fields. inflate creates the layout and bind then checks rl_top, tv_time and txt_confirm in that
 * order. It builds the holder only when all three exist, and otherwise throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

/**
 * Immutable holder whose fields are set once by the private constructor, which only bind calls.
 */
public final class GetIntegarlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtConfirm;

  private GetIntegarlItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTime, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvTime = tvTime;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetIntegarlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetIntegarlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching waits for the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.get_integarl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetIntegarlItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new GetIntegarlItemBinding((RelativeLayout) rootView, rlTop, tvTime, txtConfirm);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
