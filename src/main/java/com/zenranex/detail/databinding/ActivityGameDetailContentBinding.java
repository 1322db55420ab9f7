/*
 * Gives typed access to the activity_game_detail_content layout, whose one required child is
 * detailViewPager. inflate builds the layout and passes its root to bind. bind either returns the
 * binding or throws NullPointerException naming the missing id.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenranex.detail.R;

public final class ActivityGameDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager detailViewPager;

  private ActivityGameDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager detailViewPager) {
    this.rootView = rootView;
    this.detailViewPager = detailViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailViewPager;
      // The single lookup; if it returns null, control breaks out with id still set to
      // R.id.detailViewPager.
      ViewPager detailViewPager = rootView.findViewById(id);
      if (detailViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityGameDetailContentBinding((LinearLayout) rootView, detailViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
