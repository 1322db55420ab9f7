/*
 * Binds the detail_no_releted_item layout, a LinearLayout root holding views with the same ids and
 * types as the no-data item, noDataIcon and noDataTxt. Between the two classes only the layout
 * resource passed to the inflater differs. Each class's bind accepts any LinearLayout root that
 * contains both ids.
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

public final class DetailNoReletedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataTxt;

  private DetailNoReletedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noDataIcon, @NonNull TextView noDataTxt) {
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
  public static DetailNoReletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailNoReletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in every case; the branch below adds the root only on
    // request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.detail_no_releted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNoReletedItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The icon is checked before the text, so when both are absent the error names noDataIcon.
      id = R.id.noDataIcon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.noDataTxt;
      TextView noDataTxt = rootView.findViewById(id);
      if (noDataTxt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new DetailNoReletedItemBinding((LinearLayout) rootView, noDataIcon, noDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
