/*
 * Binds the home_search_item layout, a LinearLayout root holding a button, an icon, four text
 * views and a RelativeLayout, to typed fields. inflate creates the tree and passes the root to
 * bind. bind looks up the seven children alphabetically by field name and builds the holder only
 * when every lookup returns a view. The first absent ID ends binding with a NullPointerException
 * naming it.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

/**
 * Final fields set by the private constructor, so a holder always carries all seven children.
 */
public final class HomeSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A searchBt view declared as a plain TextView would throw ClassCastException at assignment in
   * bind, not the missing-view error.
   */
  @NonNull
  public final Button searchBt;

  @NonNull
  public final TextView searchDes;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchPeople;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchThumbup;

  @NonNull
  public final TextView searchTitle;

  private HomeSearchItemBinding(@NonNull LinearLayout rootView, @NonNull Button searchBt,
      @NonNull TextView searchDes, @NonNull ImageView searchIcon, @NonNull TextView searchPeople,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchThumbup,
      @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchBt = searchBt;
    this.searchDes = searchDes;
    this.searchIcon = searchIcon;
    this.searchPeople = searchPeople;
    this.searchRl = searchRl;
    this.searchThumbup = searchThumbup;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attaching happens through
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.home_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path, with id left at the ID
    // that was just tried.
    missingId: {
      id = R.id.searchBt;
      Button searchBt = rootView.findViewById(id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.searchDes;
      TextView searchDes = rootView.findViewById(id);
      if (searchDes == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchPeople;
      TextView searchPeople = rootView.findViewById(id);
      if (searchPeople == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchThumbup;
      TextView searchThumbup = rootView.findViewById(id);
      if (searchThumbup == null) {
        break missingId;
      }

      // Checked last, so when several children are missing the error names the earliest one in
      // this order, such as searchBt before searchTitle.
      id = R.id.searchTitle;
      TextView searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HomeSearchItemBinding((LinearLayout) rootView, searchBt, searchDes, searchIcon,
          searchPeople, searchRl, searchThumbup, searchTitle);
    }
    // Builds a readable message from the resource name, and getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
