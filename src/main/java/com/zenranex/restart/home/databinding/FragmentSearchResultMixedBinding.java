/*
 * Binds the fragment_search_result_mixed layout, exposing its FrameLayout root, the
 * HolderPlaceWrap, the SmartRefreshLayout and two SearchSpanLayout views. Both inflate overloads
 * go through bind, which looks up the four IDs in a fixed order and stops at the first missing
 * one. A binding is built only once all four are found, so the public fields are set once and are
 * never null afterward.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.mixed.SearchSpanLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultMixedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final SmartRefreshLayout searchRefreh;

  @NonNull
  public final SearchSpanLayout sslGame;

  @NonNull
  public final SearchSpanLayout sslUser;

  private FragmentSearchResultMixedBinding(@NonNull FrameLayout rootView,
      @NonNull HolderPlaceWrap placeHolder, @NonNull SmartRefreshLayout searchRefreh,
      @NonNull SearchSpanLayout sslGame, @NonNull SearchSpanLayout sslUser) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.searchRefreh = searchRefreh;
    this.sslGame = sslGame;
    this.sslUser = sslUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultMixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_mixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultMixedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the view that was not
    // found. If placeHolder and searchRefreh exist but ssl_game does not, the error names ssl_game
    // and ssl_user is never searched.
    missingId: {
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.searchRefreh;
      SmartRefreshLayout searchRefreh = rootView.findViewById(id);
      if (searchRefreh == null) {
        break missingId;
      }

      id = R.id.ssl_game;
      SearchSpanLayout sslGame = rootView.findViewById(id);
      if (sslGame == null) {
        break missingId;
      }

      id = R.id.ssl_user;
      SearchSpanLayout sslUser = rootView.findViewById(id);
      if (sslUser == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is another type fails with a
      // ClassCastException rather than the missing-ID error.
      return new FragmentSearchResultMixedBinding((FrameLayout) rootView, placeHolder,
          searchRefreh, sslGame, sslUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
