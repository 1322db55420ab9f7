/*
 * Binds the detail_no_data_item layout, a LinearLayout root with an icon and a text view. inflate
 * produces the hierarchy and bind resolves both views, throwing with the missing view's resource
 * name if either is absent.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class DetailNoDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataTxt;

  private DetailNoDataItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataTxt) {
    this.rootView = rootView;
    this.noDataIcon = noDataIcon;
    this.noDataTxt = noDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the parent must be non-null and
    // receives the root through addView before binding.
    View root = inflater.inflate(R.layout.detail_no_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNoDataItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.noDataIcon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      // Reached only after noDataIcon was found, so a missing text view is reported as noDataTxt,
      // not as the icon.
      id = R.id.noDataTxt;
      TextView noDataTxt = rootView.findViewById(id);
      if (noDataTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DetailNoDataItemBinding((LinearLayout) rootView, noDataIcon, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
