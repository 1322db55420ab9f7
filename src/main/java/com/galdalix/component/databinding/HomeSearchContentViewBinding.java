/*
 * Binds the home_search_content_view layout, which contains an embedded error layout and a
 * RecyclerView. bind finds the errorView container and hands it at once to
 * HomeSearchErrorViewBinding.bind, so its inner children are checked too. After that it finds
 * searchRecycler. A missing top-level ID throws a NullPointerException naming that ID.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class HomeSearchContentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view, so its own fields give typed access to the included
   * layout's children.
   */
  @NonNull
  public final HomeSearchErrorViewBinding errorView;

  @NonNull
  public final RecyclerView searchRecycler;

  private HomeSearchContentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeSearchErrorViewBinding errorView, @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      // The container is fetched as a plain View because its typing and child lookups belong to
      // the nested binding.
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // Nested bind runs before searchRecycler is checked; if an inner child is missing, the
      // exception comes from here and names that inner ID, not errorView.
      HomeSearchErrorViewBinding binding_errorView = HomeSearchErrorViewBinding.bind(errorView);

      id = R.id.searchRecycler;
      // Reached only after the nested error layout has bound successfully.
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      return new HomeSearchContentViewBinding((RelativeLayout) rootView, binding_errorView,
          searchRecycler);
    }
    // Only the two top-level IDs reach this path; failures inside the nested layout surface from
    // the nested bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
