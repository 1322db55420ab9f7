/*
 * Binds home_recycle_item_classfical_left, a LinearLayout-rooted item with a single text view.
 * Both inflate overloads end in bind, which finds txt_classfical and wraps it with the root, or
 * throws naming it if it is absent.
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

public final class HomeRecycleItemClassficalLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtClassfical;

  private HomeRecycleItemClassficalLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtClassfical) {
    this.rootView = rootView;
    this.txtClassfical = txtClassfical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemClassficalLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemClassficalLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself comes back for bind. When attachToParent is
    // true, the caller must pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_recycle_item_classfical_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemClassficalLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_classfical;
      TextView txtClassfical = rootView.findViewById(id);
      if (txtClassfical == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-ID error.
      return new HomeRecycleItemClassficalLeftBinding((LinearLayout) rootView, txtClassfical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
