/*
 * Binds a home_search_tag_adapter_layout tree, a RelativeLayout root holding an ImageView, a
 * TextView and a LinearLayout, to three final fields. Each inflate call builds the tree and passes
 * it to bind, which checks the three IDs in order and throws with the resource name of the first
 * one that is absent.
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

public final class HomeSearchTagAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The IDs hot, tag and tagLL are used as field names as they stand; the binding fixes their Java
   * types to ImageView, TextView and LinearLayout.
   */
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
    // With the one-argument inflate, parent is null, so the root gets no layout params from a
    // parent at inflate time.
    View root = inflater.inflate(R.layout.home_search_tag_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchTagAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      // The root must be a RelativeLayout, or this cast fails after all three lookups have passed.
      return new HomeSearchTagAdapterLayoutBinding((RelativeLayout) rootView, hot, tag, tagLL);
    }
    // For example, if hot and tag are found but tagLL is not, id holds R.id.tagLL here and its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
