/*
 * Binds a home_search_error_view tree, a LinearLayout root holding one TextView and two
 * ImageViews, to typed fields that are looked up once by ID. inflate builds the tree, optionally
 * attaches it to a parent, then hands it to bind. bind either resolves every child or throws,
 * naming the first child it could not find.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeSearchErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final ImageView searchDataIcon;

  @NonNull
  public final ImageView searchNoNetIcon;

  private HomeSearchErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchContent, @NonNull ImageView searchDataIcon,
      @NonNull ImageView searchNoNetIcon) {
    this.rootView = rootView;
    this.searchContent = searchContent;
    this.searchDataIcon = searchDataIcon;
    this.searchNoNetIcon = searchNoNetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchErrorViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, and the message can name that view.
    int id;
    // The lookups run in order, and the first null result breaks out of the block, skipping the
    // constructor and falling through to the exception below.
    missingId: {
      id = R.id.searchContent;
      TextView searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchDataIcon;
      ImageView searchDataIcon = rootView.findViewById(id);
      if (searchDataIcon == null) {
        break missingId;
      }

      id = R.id.searchNoNetIcon;
      ImageView searchNoNetIcon = rootView.findViewById(id);
      if (searchNoNetIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root has another type fails with
      // ClassCastException even if all three children exist.
      return new HomeSearchErrorViewBinding((LinearLayout) rootView, searchContent, searchDataIcon,
          searchNoNetIcon);
    }
    // getResourceName turns the numeric ID into its package:id/entry name; for example, if
    // searchContent is found but searchDataIcon is not, id holds R.id.searchDataIcon and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
