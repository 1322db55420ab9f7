/*
 * Binds a home_search_layout tree: a RelativeLayout root holding an EditText, several ImageViews
 * and RelativeLayouts, a TextView, a SmartRefreshLayout, a SmartStateView and an included section.
 * bind resolves each direct child by ID in a fixed order. The included section is found as a plain
 * View and passed to HomeSearchTagLayoutBinding.bind, so its own six children are checked before
 * this binding is built. A view missing anywhere, including inside the included section, stops
 * construction with a NullPointerException.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.widget.SmartStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchCloseIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchInclude;

  @NonNull
  public final SmartRefreshLayout searchRefreh;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RelativeLayout searchRl2;

  @NonNull
  public final SmartStateView searchSmart;

  /**
   * This is a nested binding for the included section rather than a view; its fields reach that
   * section's children without another lookup on this root.
   */
  @NonNull
  public final HomeSearchTagLayoutBinding searchTag;

  @NonNull
  public final TextView searchTv;

  private HomeSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchBack,
      @NonNull ImageView searchCloseIcon, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchInclude,
      @NonNull SmartRefreshLayout searchRefreh, @NonNull RelativeLayout searchRl,
      @NonNull RelativeLayout searchRl2, @NonNull SmartStateView searchSmart,
      @NonNull HomeSearchTagLayoutBinding searchTag, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchCloseIcon = searchCloseIcon;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInclude = searchInclude;
    this.searchRefreh = searchRefreh;
    this.searchRl = searchRl;
    this.searchRl2 = searchRl2;
    this.searchSmart = searchSmart;
    this.searchTag = searchTag;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, and attaching happens
    // separately so the returned root is always this layout's RelativeLayout.
    View root = inflater.inflate(R.layout.home_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchLayoutBinding bind(@NonNull View rootView) {
    // Eleven IDs are checked in the order below, and the nested binding is created partway
    // through, after searchSmart and before searchTv.
    int id;
    missingId: {
      id = R.id.searchBack;
      ImageView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchCloseIcon;
      ImageView searchCloseIcon = rootView.findViewById(id);
      if (searchCloseIcon == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInclude;
      RelativeLayout searchInclude = rootView.findViewById(id);
      if (searchInclude == null) {
        break missingId;
      }

      id = R.id.searchRefreh;
      SmartRefreshLayout searchRefreh = rootView.findViewById(id);
      if (searchRefreh == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchRl2;
      RelativeLayout searchRl2 = rootView.findViewById(id);
      if (searchRl2 == null) {
        break missingId;
      }

      id = R.id.searchSmart;
      SmartStateView searchSmart = rootView.findViewById(id);
      if (searchSmart == null) {
        break missingId;
      }

      id = R.id.searchTag;
      // This is looked up as a plain View because only the nested binding needs its concrete type;
      // the cast to LinearLayout happens inside HomeSearchTagLayoutBinding.bind.
      View searchTag = rootView.findViewById(id);
      if (searchTag == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own exception instead of breaking out of this
      // block, so the message names the missing inner view, for example searchHotTitle, not
      // searchTag, and searchTv is never checked.
      HomeSearchTagLayoutBinding binding_searchTag = HomeSearchTagLayoutBinding.bind(searchTag);

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which the inflate path guarantees only if the layout's
      // root element is of that type.
      return new HomeSearchLayoutBinding((RelativeLayout) rootView, searchBack, searchCloseIcon,
          searchEdit, searchIcon, searchInclude, searchRefreh, searchRl, searchRl2, searchSmart,
          binding_searchTag, searchTv);
    }
    // Reaching this line means a direct child of this root was missing, because failures in the
    // nested section throw from inside its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
