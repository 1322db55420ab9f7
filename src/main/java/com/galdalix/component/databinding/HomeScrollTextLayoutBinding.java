/*
 * Binds the home_scroll_text_layout layout, whose LinearLayout root serves both as getRoot and as
 * searchLL. bind casts the root, then requires one child, searchTitle, and throws a
 * NullPointerException naming that ID if it is absent.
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

import com.galdalix.component.R;

public final class HomeScrollTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final TextView searchTitle;

  private HomeScrollTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLL, @NonNull TextView searchTitle) {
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
  public static HomeScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_scroll_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScrollTextLayoutBinding bind(@NonNull View rootView) {
    // searchLL is the root itself, so no lookup is needed; a root that is not a LinearLayout
    // throws ClassCastException before the title check runs.
    LinearLayout searchLL = (LinearLayout) rootView;

    // With only one required child there is no labeled block; the error is thrown right where the
    // lookup fails.
    int id = R.id.searchTitle;
    TextView searchTitle = rootView.findViewById(id);
    if (searchTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root and searchLL refer to one object, so either field can be used to change that
    // container.
    return new HomeScrollTextLayoutBinding((LinearLayout) rootView, searchLL, searchTitle);
  }
}
