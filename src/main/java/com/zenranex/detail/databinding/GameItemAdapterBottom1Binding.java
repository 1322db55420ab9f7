/*
 * Binds the game_item_adapter_bottom1 layout, a LinearLayout root holding an image and a text
 * view, to typed fields. bind checks the two child ids and throws NullPointerException naming the
 * first absent one; the root itself needs no lookup.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.detail.R;

public final class GameItemAdapterBottom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomAvtar;

  @NonNull
  public final TextView bottomName;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llContainer;

  private GameItemAdapterBottom1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomAvtar, @NonNull TextView bottomName,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.bottomAvtar = bottomAvtar;
    this.bottomName = bottomName;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemAdapterBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemAdapterBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_adapter_bottom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemAdapterBottom1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_avtar;
      ImageView bottomAvtar = rootView.findViewById(id);
      if (bottomAvtar == null) {
        break missingId;
      }

      id = R.id.bottom_name;
      TextView bottomName = rootView.findViewById(id);
      if (bottomName == null) {
        break missingId;
      }

      // No id lookup here: llContainer is the root cast to LinearLayout, so this field and getRoot
      // return one object; the cast throws ClassCastException if the root is another type.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new GameItemAdapterBottom1Binding((LinearLayout) rootView, bottomAvtar, bottomName,
          llContainer);
    }
    // Reached only when bottom_avtar or bottom_name is missing, since the container comes from the
    // root and cannot be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
