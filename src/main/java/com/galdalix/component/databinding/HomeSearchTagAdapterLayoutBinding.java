/*
 * Binds the home_search_tag_adapter_layout layout, a RelativeLayout root with three required
 * children, to typed fields. inflate creates the view and hands its root to bind, which looks up
 * hot, tag and tagLL in that order. The holder is built only when all three are found; otherwise a
 * NullPointerException names the first missing ID.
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

/**
 * Immutable holder that only bind builds, so the root and its three children are all non-null.
 */
public final class HomeSearchTagAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final TextView tag;

  @NonNull
  public final LinearLayout tagLL;

  private HomeSearchTagAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hot, @NonNull TextView tag, @NonNull LinearLayout tagLL) {
    this.rootView = rootView;
    this.hot = hot;
    this.tag = tag;
    this.tagLL = tagLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchTagAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchTagAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides only layout params here; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_search_tag_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchTagAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips construction, and id still holds the failing ID for the
    // message.
    missingId: {
      id = R.id.hot;
      ImageView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagLL;
      LinearLayout tagLL = rootView.findViewById(id);
      if (tagLL == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new HomeSearchTagAdapterLayoutBinding((RelativeLayout) rootView, hot, tag, tagLL);
    }
    // Turns the numeric ID into its resource name so the exception points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
