/*
 * Binds the activity_release_cut_video layout, rooted in a RelativeLayout, to ten typed fields
 * that include a VideoView and a RecyclerView. The inflate overloads inflate the layout and pass
 * the tree to bind. bind finds each view by ID in a set order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing ID. Fields are
 * final and set once, so each binding stays tied to one inflated tree.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class ActivityReleaseCutVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout ltBottom;

  /**
   * A framework VideoView. Nothing here sets a video on it or starts playback.
   */
  @NonNull
  public final VideoView mvideoview;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  /**
   * Private, so bind is the only source of instances. Since bind rejects every null lookup first,
   * none of these fields is null.
   */
  private ActivityReleaseCutVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idSeekBarLayout, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull LinearLayout llTrimContainer, @NonNull LinearLayout ltBottom,
      @NonNull VideoView mvideoview, @NonNull ImageView positionIcon,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvOk, @NonNull TextView videoShootTip,
      @NonNull RecyclerView videoThumbListview) {
    this.rootView = rootView;
    this.idSeekBarLayout = idSeekBarLayout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llTrimContainer = llTrimContainer;
    this.ltBottom = ltBottom;
    this.mvideoview = mvideoview;
    this.positionIcon = positionIcon;
    this.rlBack = rlBack;
    this.tvOk = tvOk;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attaches nothing. Placing getRoot() in a view tree is up to
   * the caller.
   */
  @NonNull
  public static ActivityReleaseCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params type here. A true
    // attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_release_cut_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView. A missing view therefore throws after the root has
    // joined the parent.
    return bind(root);
  }

  /**
   * Accepts any view. findViewById searches the root and its descendants, and the root is cast to
   * RelativeLayout only once all ten lookups succeed.
   */
  @NonNull
  public static ActivityReleaseCutVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup leaves it naming the failed one after a break. With
      // several IDs absent, the earliest one in this order is reported.
      id = R.id.id_seekBarLayout;
      LinearLayout idSeekBarLayout = rootView.findViewById(id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = rootView.findViewById(id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.ll_trim_container;
      LinearLayout llTrimContainer = rootView.findViewById(id);
      if (llTrimContainer == null) {
        break missingId;
      }

      id = R.id.lt_bottom;
      LinearLayout ltBottom = rootView.findViewById(id);
      if (ltBottom == null) {
        break missingId;
      }

      id = R.id.mvideoview;
      // If the view at mvideoview is not a VideoView, this assignment throws ClassCastException
      // instead of the missing-view error.
      VideoView mvideoview = rootView.findViewById(id);
      if (mvideoview == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.video_shoot_tip;
      TextView videoShootTip = rootView.findViewById(id);
      if (videoShootTip == null) {
        break missingId;
      }

      id = R.id.video_thumb_listview;
      RecyclerView videoThumbListview = rootView.findViewById(id);
      if (videoThumbListview == null) {
        break missingId;
      }

      // Reached only with all ten views found. A root that is not a RelativeLayout still fails
      // here with ClassCastException.
      return new ActivityReleaseCutVideoBinding((RelativeLayout) rootView, idSeekBarLayout,
          layoutSurfaceView, llTrimContainer, ltBottom, mvideoview, positionIcon, rlBack, tvOk,
          videoShootTip, videoThumbListview);
    }
    // id holds the first ID whose lookup returned null. A missing tv_ok, for example, is reported
    // as "com.zenranex.restart.usercenter:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
