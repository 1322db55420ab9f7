/*
 * Binds the home_search_error_view layout, a LinearLayout root with one text view and two icons.
 * It can be inflated on its own, and HomeSearchContentViewBinding also reaches it through bind on
 * an embedded view. bind checks searchContent, searchDataIcon and searchNoNetIcon in that order
 * and throws a NullPointerException naming the first missing ID.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

/**
 * Holds the root and three child views in final fields that only bind fills, so all four are
 * non-null once it returns.
 */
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
    // The parent only supplies layout params; the addView below attaches the view and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.home_search_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor, and id keeps the ID of the failed lookup for the message
    // below.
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

      // The LinearLayout cast also applies when the enclosing content binding passes in its
      // embedded view, so that view's root must be a LinearLayout too.
      return new HomeSearchErrorViewBinding((LinearLayout) rootView, searchContent,
          searchDataIcon, searchNoNetIcon);
    }
    // Resolves the missing ID to its resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
