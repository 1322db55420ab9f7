/*
 * Binds the view_more_text layout to typed references to its root RelativeLayout, the TextView
 * tvOpen and the FolderTextView tvViewText. The inflate overloads inflate the layout unattached
 * and add it to the parent only when attachToParent is true. They then hand the root to bind,
 * which resolves both children by ID.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.FolderTextView;
import com.zenranex.detail.R;

public final class ViewMoreTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final FolderTextView tvViewText;

  private ViewMoreTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOpen,
      @NonNull FolderTextView tvViewText) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
    this.tvViewText = tvViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id pointing at the first
    // missing view, which the exception names. tvOpen is checked before tvViewText.
    missingId: {
      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvViewText;
      // The generic findViewById result is cast on assignment, so the view with this ID must be a
      // FolderTextView.
      FolderTextView tvViewText = rootView.findViewById(id);
      if (tvViewText == null) {
        break missingId;
      }

      return new ViewMoreTextBinding((RelativeLayout) rootView, tvOpen, tvViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
