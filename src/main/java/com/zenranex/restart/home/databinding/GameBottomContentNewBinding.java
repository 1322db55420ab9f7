/*
 * Binds the game_bottom_content_new layout, which has no child views referenced by ID, so the
 * binding only wraps its LinearLayout root. Neither inflate nor bind looks anything up: bind just
 * checks for null and casts.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class GameBottomContentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GameBottomContentNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBottomContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBottomContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_bottom_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBottomContentNewBinding bind(@NonNull View rootView) {
    // No ID is looked up, so the only failures here are a null root, reported with the message
    // rootView, or a root that is not a LinearLayout, which throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GameBottomContentNewBinding((LinearLayout) rootView);
  }
}
