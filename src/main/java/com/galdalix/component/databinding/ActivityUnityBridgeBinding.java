/*
 * Binds the activity_unity_bridge layout to typed fields. inflate builds the FrameLayout-rooted
 * tree and passes it to bind, which requires one child frame, unity_content. The root is exposed
 * twice, through getRoot and through the root field.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ActivityUnityBridgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout unityContent;

  private ActivityUnityBridgeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull FrameLayout unityContent) {
    this.rootView = rootView;
    this.root = root;
    this.unityContent = unityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnityBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnityBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unity_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnityBridgeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The cast comes before id gets any value, so a root of the wrong type throws
      // ClassCastException here, and the missing-view path can only report unity_content.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.unity_content;
      FrameLayout unityContent = rootView.findViewById(id);
      if (unityContent == null) {
        break missingId;
      }

      return new ActivityUnityBridgeBinding((FrameLayout) rootView, root, unityContent);
    }
    // Reached only through the break above, so id always holds the unity_content resource id at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
