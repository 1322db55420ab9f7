/*
 * Binds the home_playercenter_com layout, a LinearLayout root, to typed fields. The fields are a
 * HolderPlaceWrap, a RecyclerView with the id refreshView and a SmartRefreshLayout with the id
 * smtRefresh. inflate creates the layout and passes its root to bind, which requires all three
 * views. If any is missing, bind throws with the resource name of the first absent id in its
 * lookup order.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomePlayercenterComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private HomePlayercenterComBinding(@NonNull LinearLayout rootView,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView refreshView,
      @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.refreshView = refreshView;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, typed for callers.
    return rootView;
  }

  @NonNull
  public static HomePlayercenterComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlayercenterComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_playercenter_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go placeHolder, refreshView, then smtRefresh. Example: if refreshView and smtRefresh
   * are both absent, only refreshView is reported.
   */
  @NonNull
  public static HomePlayercenterComBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      // The cast runs after all three lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new HomePlayercenterComBinding((LinearLayout) rootView, placeHolder, refreshView,
          smtRefresh);
    }
    // id holds the id whose lookup returned null at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
