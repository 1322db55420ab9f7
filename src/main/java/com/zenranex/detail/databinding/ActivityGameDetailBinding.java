/*
 * Gives typed access to the views of the activity_game_detail layout, so callers read fields
 * instead of repeating findViewById calls. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind called on a root view that already exists. bind looks
 * up every required child by id in a fixed order and builds the object only when all of them are
 * found. The detailBottom child is wrapped in its own DetailBottomPlayLayoutBinding rather than
 * kept as a plain View. All fields are final and set once in the private constructor, so an
 * instance never changes after bind returns it.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.BannerLinearLayoutWarp;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenranex.detail.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind and handed back by getRoot; every other
   * field is a descendant that findViewById found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final BannerLinearLayoutWarp detailBannerRl;

  /**
   * A nested binding rather than a View, so the bottom layout's root is reached through
   * detailBottom.getRoot() and its children through that binding's own fields.
   */
  @NonNull
  public final DetailBottomPlayLayoutBinding detailBottom;

  @NonNull
  public final RelativeLayout detailCommentBottom;

  @NonNull
  public final MagicIndicator detailMagicPlayer;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final CollapsingToolbarLayout detailToolbarLayout;

  @NonNull
  public final ViewPager detailViewPager;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivDetailMore;

  @NonNull
  public final ImageView ivDetailShare;

  @NonNull
  public final ImageView ivDetailTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView tvContentT;

  @NonNull
  public final FrameLayout unityframe;

  private ActivityGameDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout detailAppBar, @NonNull BannerLinearLayoutWarp detailBannerRl,
      @NonNull DetailBottomPlayLayoutBinding detailBottom,
      @NonNull RelativeLayout detailCommentBottom, @NonNull MagicIndicator detailMagicPlayer,
      @NonNull Toolbar detailToolbar, @NonNull CollapsingToolbarLayout detailToolbarLayout,
      @NonNull ViewPager detailViewPager, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivDetailBack, @NonNull ImageView ivDetailMore,
      @NonNull ImageView ivDetailShare, @NonNull ImageView ivDetailTitle, @NonNull View line,
      @NonNull TextView send, @NonNull ImageView topLine, @NonNull TextView tvContentT,
      @NonNull FrameLayout unityframe) {
    this.rootView = rootView;
    this.detailAppBar = detailAppBar;
    this.detailBannerRl = detailBannerRl;
    this.detailBottom = detailBottom;
    this.detailCommentBottom = detailCommentBottom;
    this.detailMagicPlayer = detailMagicPlayer;
    this.detailToolbar = detailToolbar;
    this.detailToolbarLayout = detailToolbarLayout;
    this.detailViewPager = detailViewPager;
    this.flBottom = flBottom;
    this.ivDetailBack = ivDetailBack;
    this.ivDetailMore = ivDetailMore;
    this.ivDetailShare = ivDetailShare;
    this.ivDetailTitle = ivDetailTitle;
    this.line = line;
    this.send = send;
    this.topLine = topLine;
    this.tvContentT = tvContentT;
    this.unityframe = unityframe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and the root is added by hand when attachToParent is set;
    // parent, when present, still supplies the layout params for the root, and bind runs on the
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step stores the id first and then breaks out of this block on null. For example, if
    // detailAppBar and detailBannerRl are found but detailBottom is not, id holds
    // R.id.detailBottom when control leaves the block, and the exception names that view.
    missingId: {
      id = R.id.detailAppBar;
      AppBarLayout detailAppBar = rootView.findViewById(id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.detailBannerRl;
      BannerLinearLayoutWarp detailBannerRl = rootView.findViewById(id);
      if (detailBannerRl == null) {
        break missingId;
      }

      id = R.id.detailBottom;
      View detailBottom = rootView.findViewById(id);
      if (detailBottom == null) {
        break missingId;
      }
      // The nested bind runs at once. A child missing inside the bottom layout therefore throws
      // from there, naming that child, before any lookup below this line is tried.
      DetailBottomPlayLayoutBinding binding_detailBottom = DetailBottomPlayLayoutBinding.bind(detailBottom);

      id = R.id.detailCommentBottom;
      RelativeLayout detailCommentBottom = rootView.findViewById(id);
      if (detailCommentBottom == null) {
        break missingId;
      }

      id = R.id.detailMagicPlayer;
      MagicIndicator detailMagicPlayer = rootView.findViewById(id);
      if (detailMagicPlayer == null) {
        break missingId;
      }

      id = R.id.detailToolbar;
      Toolbar detailToolbar = rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.detailToolbarLayout;
      CollapsingToolbarLayout detailToolbarLayout = rootView.findViewById(id);
      if (detailToolbarLayout == null) {
        break missingId;
      }

      id = R.id.detailViewPager;
      ViewPager detailViewPager = rootView.findViewById(id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivDetailBack;
      ImageView ivDetailBack = rootView.findViewById(id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.ivDetailMore;
      ImageView ivDetailMore = rootView.findViewById(id);
      if (ivDetailMore == null) {
        break missingId;
      }

      id = R.id.ivDetailShare;
      ImageView ivDetailShare = rootView.findViewById(id);
      if (ivDetailShare == null) {
        break missingId;
      }

      id = R.id.ivDetailTitle;
      ImageView ivDetailTitle = rootView.findViewById(id);
      if (ivDetailTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content_t;
      TextView tvContentT = rootView.findViewById(id);
      if (tvContentT == null) {
        break missingId;
      }

      id = R.id.unityframe;
      FrameLayout unityframe = rootView.findViewById(id);
      if (unityframe == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type ends in
      // ClassCastException rather than the missing-view exception.
      return new ActivityGameDetailBinding((RelativeLayout) rootView, detailAppBar, detailBannerRl,
          binding_detailBottom, detailCommentBottom, detailMagicPlayer, detailToolbar,
          detailToolbarLayout, detailViewPager, flBottom, ivDetailBack, ivDetailMore, ivDetailShare,
          ivDetailTitle, line, send, topLine, tvContentT, unityframe);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
