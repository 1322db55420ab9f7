/*
 * Gives typed access to the top_title_layout_item layout, whose root RelativeLayout is also
 * exposed as titleLayout. Both inflate overloads end in bind, which finds iv_back, save, top and
 * tv_top_title in that order and throws naming the first one absent.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class TopTitleLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView save;

  /**
   * Refers to the same object as getRoot(); bind assigns the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTopTitle;

  private TopTitleLayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView save, @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.save = save;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes the layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.top_title_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleLayoutItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // id is not updated here because no lookup happens. A root that is not a RelativeLayout
      // fails at this cast with ClassCastException, before top and tv_top_title are checked.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new TopTitleLayoutItemBinding((RelativeLayout) rootView, ivBack, save, titleLayout,
          top, tvTopTitle);
    }
    // If save is absent, id still holds R.id.save, and the message ends in its id/save name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
