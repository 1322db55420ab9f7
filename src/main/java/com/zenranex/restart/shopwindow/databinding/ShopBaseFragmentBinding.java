/*
 * Collects the views of the shop_base_fragment layout under a LinearLayout root: two
 * MagicIndicator bars, two RecyclerViews, a SmartRefreshLayout, a HolderPlaceWrap, an ImageView
 * and a plain View. The static inflate overloads build the layout and hand its root to bind, and
 * bind also works on a root inflated elsewhere. bind resolves eight ids in a fixed order and
 * constructs the holder only when each lookup returns a view, so every public field is non-null
 * once an instance exists.
 */
package com.zenranex.restart.shopwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.shopwindow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ShopBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator firstLevelIndicator;

  @NonNull
  public final ImageView ivPropsIntroduce;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView propsRecycler;

  @NonNull
  public final MagicIndicator secondLevelIndicator;

  @NonNull
  public final HolderPlaceWrap shopPlaceHolder;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final SmartRefreshLayout shopSwipeRefresh;

  private ShopBaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator firstLevelIndicator, @NonNull ImageView ivPropsIntroduce,
      @NonNull View line, @NonNull RecyclerView propsRecycler,
      @NonNull MagicIndicator secondLevelIndicator, @NonNull HolderPlaceWrap shopPlaceHolder,
      @NonNull RecyclerView shopRecycler, @NonNull SmartRefreshLayout shopSwipeRefresh) {
    this.rootView = rootView;
    this.firstLevelIndicator = firstLevelIndicator;
    this.ivPropsIntroduce = ivPropsIntroduce;
    this.line = line;
    this.propsRecycler = propsRecycler;
    this.secondLevelIndicator = secondLevelIndicator;
    this.shopPlaceHolder = shopPlaceHolder;
    this.shopRecycler = shopRecycler;
    this.shopSwipeRefresh = shopSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. addView then
    // attaches it when asked, and a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.shop_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBaseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups stop at the first miss. For example, if only shop_recycler is absent, the six
    // earlier views are found and id is left as R.id.shop_recycler. shop_swipe_refresh is never
    // looked up, and the thrown message names shop_recycler.
    missingId: {
      id = R.id.first_level_indicator;
      MagicIndicator firstLevelIndicator = rootView.findViewById(id);
      if (firstLevelIndicator == null) {
        break missingId;
      }

      id = R.id.iv_props_introduce;
      ImageView ivPropsIntroduce = rootView.findViewById(id);
      if (ivPropsIntroduce == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.props_recycler;
      RecyclerView propsRecycler = rootView.findViewById(id);
      if (propsRecycler == null) {
        break missingId;
      }

      id = R.id.second_level_indicator;
      MagicIndicator secondLevelIndicator = rootView.findViewById(id);
      if (secondLevelIndicator == null) {
        break missingId;
      }

      id = R.id.shop_placeHolder;
      HolderPlaceWrap shopPlaceHolder = rootView.findViewById(id);
      if (shopPlaceHolder == null) {
        break missingId;
      }

      id = R.id.shop_recycler;
      RecyclerView shopRecycler = rootView.findViewById(id);
      if (shopRecycler == null) {
        break missingId;
      }

      id = R.id.shop_swipe_refresh;
      SmartRefreshLayout shopSwipeRefresh = rootView.findViewById(id);
      if (shopSwipeRefresh == null) {
        break missingId;
      }

      // The cast requires the inflated layout to have a LinearLayout root; any other root type
      // throws ClassCastException instead.
      return new ShopBaseFragmentBinding((LinearLayout) rootView, firstLevelIndicator,
          ivPropsIntroduce, line, propsRecycler, secondLevelIndicator, shopPlaceHolder, shopRecycler,
          shopSwipeRefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it can
    // itself throw if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
