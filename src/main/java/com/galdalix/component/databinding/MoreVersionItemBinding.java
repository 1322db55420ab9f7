/*
 * Binds the more_version_item layout: a RelativeLayout root and twelve child views held in final
 * fields. Callers get a binding from inflate, which builds the layout and forwards the root to
 * bind, or they call bind directly on a root they already have. bind resolves every id and throws
 * on the first one absent, so a returned binding has no null field.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class MoreVersionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cBottom;

  @NonNull
  public final RelativeLayout cTop;

  @NonNull
  public final TextView duan;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView stat;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the fields' alphabetical order, which puts lineFour before lineOne. The four
   * line views share the type View, so arguments swapped in bind would still compile and bind the
   * wrong view.
   */
  private MoreVersionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cBottom, @NonNull RelativeLayout cTop, @NonNull TextView duan,
      @NonNull View lineFour, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull View lineTwo, @NonNull LinearLayout llLeft, @NonNull TextView stat,
      @NonNull TextView time, @NonNull TextView tvShow, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cBottom = cBottom;
    this.cTop = cTop;
    this.duan = duan;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.llLeft = llLeft;
    this.stat = stat;
    this.time = time;
    this.tvShow = tvShow;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout width
    // and height take effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent by this point, so a missing id
    // makes bind throw after the view has been added.
    return bind(root);
  }

  @NonNull
  public static MoreVersionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.c_bottom;
      LinearLayout cBottom = rootView.findViewById(id);
      if (cBottom == null) {
        break missingId;
      }

      id = R.id.c_top;
      RelativeLayout cTop = rootView.findViewById(id);
      if (cTop == null) {
        break missingId;
      }

      id = R.id.duan;
      TextView duan = rootView.findViewById(id);
      if (duan == null) {
        break missingId;
      }

      // The four line views are checked only for null and typed as View, so any widget class
      // carrying these ids satisfies bind.
      id = R.id.line_four;
      View lineFour = rootView.findViewById(id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = rootView.findViewById(id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.stat;
      TextView stat = rootView.findViewById(id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new MoreVersionItemBinding((RelativeLayout) rootView, cBottom, cTop, duan, lineFour,
          lineOne, lineThree, lineTwo, llLeft, stat, time, tvShow, tvVersion);
    }
    // getResourceName returns the package:type/entry form, so a layout without c_top gives a
    // message ending in id/c_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
