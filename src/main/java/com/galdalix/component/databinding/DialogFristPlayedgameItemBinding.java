/*
 * Wraps an inflated RelativeLayout and holds direct references to its two ImageViews, iv_know and
 * tv_top. Callers can use either inflate overload, both of which end in bind, or call bind on a
 * view they already have. bind fails fast with a NullPointerException naming the first child it
 * cannot find.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DialogFristPlayedgameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView tvTop;

  private DialogFristPlayedgameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKnow, @NonNull ImageView tvTop) {
    this.rootView = rootView;
    this.ivKnow = ivKnow;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFristPlayedgameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFristPlayedgameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but the parent still lets it build matching layout
    // params. Attaching is done by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_frist_playedgame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFristPlayedgameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_know;
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ImageView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogFristPlayedgameItemBinding((RelativeLayout) rootView, ivKnow, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_top alone is absent, id still holds R.id.tv_top at this point, so the message carries
    // its full resource name rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
