/*
 * Binds the activity_diy_doodle layout, whose LinearLayoutCompat root holds a FrameLayout
 * container plus a Preview2DView and a Preview3DView. Each inflate call delegates to bind. bind
 * requires all three children and checks them in the order container, preview_2d, preview_3d,
 * throwing NullPointerException with the first ID it cannot find.
 */
package com.zenranex.diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenranex.diy.Preview2DView;
import com.zenranex.diy.Preview3DView;
import com.zenranex.diy.R;

public final class ActivityDiyDoodleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Preview2DView preview2d;

  @NonNull
  public final Preview3DView preview3d;

  private ActivityDiyDoodleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout container, @NonNull Preview2DView preview2d,
      @NonNull Preview3DView preview3d) {
    this.rootView = rootView;
    this.container = container;
    this.preview2d = preview2d;
    this.preview3d = preview3d;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens through addView below, so the
    // returned view is always the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_diy_doodle, parent, false);
    // parent must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyDoodleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, and the code after the block
    // turns that ID into the error message.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.preview_2d;
      Preview2DView preview2d = rootView.findViewById(id);
      if (preview2d == null) {
        break missingId;
      }

      id = R.id.preview_3d;
      Preview3DView preview3d = rootView.findViewById(id);
      if (preview3d == null) {
        break missingId;
      }

      // If bind is handed a view whose root is some other type, the cast to LinearLayoutCompat
      // fails with ClassCastException.
      return new ActivityDiyDoodleBinding((LinearLayoutCompat) rootView, container, preview2d,
          preview3d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
