/*
 * Binds the ucenter_activity_recommond_game layout, whose root is a LinearLayoutWarpUnityView, to
 * typed references for a SmartRefreshLayout, a HolderPlaceWrap and a RecyclerView found beneath
 * it. inflate creates the tree and passes its root to bind. bind runs the three lookups in order
 * and constructs the binding only if none returns null; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UcenterActivityRecommondGameBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutWarpUnityView rather than LinearLayout, matching the cast in bind.
   * getRoot narrows its return type to the same class.
   */
  @NonNull
  private final LinearLayoutWarpUnityView rootView;

  @NonNull
  public final SmartRefreshLayout lineRefresh;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  @NonNull
  public final RecyclerView recycleRefresh;

  private UcenterActivityRecommondGameBinding(@NonNull LinearLayoutWarpUnityView rootView,
      @NonNull SmartRefreshLayout lineRefresh, @NonNull HolderPlaceWrap placeHolder,
      @NonNull RecyclerView recycleRefresh) {
    this.rootView = rootView;
    this.lineRefresh = lineRefresh;
    this.placeHolder = placeHolder;
    this.recycleRefresh = recycleRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityRecommondGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityRecommondGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.ucenter_activity_recommond_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityRecommondGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.line_refresh;
      SmartRefreshLayout lineRefresh = rootView.findViewById(id);
      if (lineRefresh == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others in this file, so the layout must
      // declare it exactly as placeHolder.
      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recycle_refresh;
      RecyclerView recycleRefresh = rootView.findViewById(id);
      if (recycleRefresh == null) {
        break missingId;
      }

      // Casting to LinearLayoutWarpUnityView means a root of any other class throws
      // ClassCastException, even after all three lookups succeed.
      return new UcenterActivityRecommondGameBinding((LinearLayoutWarpUnityView) rootView,
          lineRefresh, placeHolder, recycleRefresh);
    }
    // For example, with line_refresh and placeHolder found but recycle_refresh missing, id is
    // R.id.recycle_refresh and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
