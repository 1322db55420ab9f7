/*
 * Binds the fragment_room layout, rooted in a RelativeLayout, to eight fields. These include a
 * SmartRefreshLayout, a NestedScrollView, two RecyclerViews, a HolderPlaceWrap and a nested
 * DetailIncludeCreatePrivateRoomBinding for an included layout. Inflation feeds bind, which checks
 * each id in order and constructs the binding only when all are present; otherwise it throws
 * NullPointerException naming the first absent id. The nested binding is built from the included
 * view as soon as that view is found, before the remaining ids are checked.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.detail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding, not a view: it wraps the view found under the incliude_creatroom id and gives
   * access to that include's contents.
   */
  @NonNull
  public final DetailIncludeCreatePrivateRoomBinding incliudeCreatroom;

  @NonNull
  public final LinearLayout llCommmRoom;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final HolderPlaceWrap placeHolder;

  /**
   * recycleView and recycleViewPrivateRoom are both RecyclerViews, told apart only by their ids
   * recycleView and recycleView_private_room.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewPrivateRoom;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Comes from the SmartRefresh library, so the view under smtRefresh must be a SmartRefreshLayout
   * or subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smtRefresh;

  private FragmentRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailIncludeCreatePrivateRoomBinding incliudeCreatroom,
      @NonNull LinearLayout llCommmRoom, @NonNull LinearLayout llMore,
      @NonNull HolderPlaceWrap placeHolder, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewPrivateRoom, @NonNull NestedScrollView scrollLayout,
      @NonNull SmartRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.incliudeCreatroom = incliudeCreatroom;
    this.llCommmRoom = llCommmRoom;
    this.llMore = llMore;
    this.placeHolder = placeHolder;
    this.recycleView = recycleView;
    this.recycleViewPrivateRoom = recycleViewPrivateRoom;
    this.scrollLayout = scrollLayout;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the root is inflated unattached and then
   * added explicitly if requested.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incliude_creatroom;
      View incliudeCreatroom = rootView.findViewById(id);
      if (incliudeCreatroom == null) {
        break missingId;
      }
      // Built before the other lookups run, so if a later id is missing this nested binding is
      // simply dropped along with the exception.
      DetailIncludeCreatePrivateRoomBinding binding_incliudeCreatroom = DetailIncludeCreatePrivateRoomBinding.bind(incliudeCreatroom);

      id = R.id.ll_commm_room;
      LinearLayout llCommmRoom = rootView.findViewById(id);
      if (llCommmRoom == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      HolderPlaceWrap placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView_private_room;
      RecyclerView recycleViewPrivateRoom = rootView.findViewById(id);
      if (recycleViewPrivateRoom == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      SmartRefreshLayout smtRefresh = rootView.findViewById(id);
      if (smtRefresh == null) {
        break missingId;
      }

      return new FragmentRoomBinding((RelativeLayout) rootView, binding_incliudeCreatroom,
          llCommmRoom, llMore, placeHolder, recycleView, recycleViewPrivateRoom, scrollLayout,
          smtRefresh);
    }
    // Resolves the failing id, such as the one for smtRefresh, to its resource name and throws, so
    // no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
