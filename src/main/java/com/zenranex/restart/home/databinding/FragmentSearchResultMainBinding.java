/*
 * Wraps the inflated fragment_search_result_main layout, holding its LinearLayout root and the
 * ViewPager found by ID. Both inflate overloads end in bind, which looks the pager up once. It
 * then either builds the binding or throws with the missing ID's name, so a returned binding never
 * has a null field.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenranex.restart.home.R;

public final class FragmentSearchResultMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpSearch;

  private FragmentSearchResultMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater take layout params from the parent
    // without attaching the root. Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_search_result_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_search;
      ViewPager vpSearch = rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      return new FragmentSearchResultMainBinding((LinearLayout) rootView, vpSearch);
    }
    // id still holds the ID whose lookup failed, so the message names it, for example vp_search
    // when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
