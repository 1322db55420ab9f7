/*
 * Binds home2_scroll_text_layout, a LinearLayout root with one TextView, and exposes the root a
 * second time as searchLL. bind needs only the searchTitle lookup to succeed; otherwise it throws
 * a NullPointerException naming that ID.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

@SuppressWarnings("ALL")
public final class Home2ScrollTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final TextView searchTitle;

  private Home2ScrollTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLL,
      @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchLL = searchLL;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2ScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2ScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_scroll_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2ScrollTextLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read it; every break comes after it is
    // assigned, so it is always set when read.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException before
      // searchTitle is looked up.
      LinearLayout searchLL = (LinearLayout) rootView;

      id = R.id.searchTitle;
      TextView searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      // rootView and searchLL reference the same view, so changes made through either affect the
      // same LinearLayout.
      return new Home2ScrollTextLayoutBinding((LinearLayout) rootView, searchLL, searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
