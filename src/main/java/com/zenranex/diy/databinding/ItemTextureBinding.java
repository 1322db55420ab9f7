/*
 * Binds item_texture, a LinearLayout root holding one required ImageView found under
 * stickerItemIv. inflate builds the tree and calls bind, which looks up that single view and
 * throws NullPointerException naming its ID if it is absent.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.R;

public final class ItemTextureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerItemIv;

  private ItemTextureBinding(@NonNull LinearLayout rootView, @NonNull ImageView stickerItemIv) {
    this.rootView = rootView;
    this.stickerItemIv = stickerItemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the item's own LinearLayout. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_texture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextureBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; a missing view is reported inline with the
    // same message format.
    int id = R.id.stickerItemIv;
    ImageView stickerItemIv = rootView.findViewById(id);
    if (stickerItemIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemTextureBinding((LinearLayout) rootView, stickerItemIv);
  }
}
