/*
 * Inflates or binds the fragment_init_role layout and collects typed references to its child
 * views, which include InitRoleConstraintLayout sections, ViewPagers, ImageViews, FrameLayouts,
 * TextViews, a ProgressBar, a LinearLayout and a RelativeLayout. bind looks up the ids one at a
 * time inside a single labeled block. Any null result jumps out, and the code after the block
 * turns the last id tried into a resource name for the NullPointerException. The private
 * constructor runs only when every lookup succeeds, so every public field is non-null once a
 * binding exists.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenranex.restart.home.R;
import com.zenranex.restart.home.widget.InitRoleConstraintLayout;

public final class FragmentInitRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * InitRoleConstraintLayout comes from the app's widget package; bind assigns the body_layout
   * lookup to this type, so the layout must declare that class or a subclass at that id.
   */
  @NonNull
  public final InitRoleConstraintLayout bodyLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout fraMask;

  @NonNull
  public final FrameLayout fraWeb;

  @NonNull
  public final InitRoleConstraintLayout headerLayout;

  /**
   * Holds a ProgressBar reference only; this class neither sets nor reads its progress.
   */
  @NonNull
  public final ProgressBar initRolePgb;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivBodyBg;

  @NonNull
  public final ImageView ivBodySelectBg;

  @NonNull
  public final ImageView ivBodySelectCover;

  /**
   * Typed FrameLayout, so the view under iv_boy must be a FrameLayout or subclass; ivGirl below
   * has the same requirement.
   */
  @NonNull
  public final FrameLayout ivBoy;

  @NonNull
  public final FrameLayout ivGirl;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderSelectBg;

  @NonNull
  public final ImageView ivHeaderSelectCover;

  @NonNull
  public final ImageView ivLeg;

  @NonNull
  public final ImageView ivLegBg;

  @NonNull
  public final ImageView ivLegSelectBg;

  @NonNull
  public final ImageView ivLegSelectCover;

  @NonNull
  public final InitRoleConstraintLayout legLayout;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed RelativeLayout, so bind fails with ClassCastException if ll_next is declared as any view
   * that is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvInitBack;

  @NonNull
  public final TextView tvInitTitle;

  @NonNull
  public final TextView txtSkip;

  /**
   * This is the androidx ViewPager, not ViewPager2; the view at vp_body must be that class or a
   * subclass, and the same applies to vpHeader and vpLeg.
   */
  @NonNull
  public final ViewPager vpBody;

  @NonNull
  public final ViewPager vpHeader;

  @NonNull
  public final ViewPager vpLeg;

  /**
   * The constructor is private, so instances come only from bind, which passes arguments in field
   * declaration order; swapping two arguments of the same type, such as the ImageViews, would
   * compile but wire fields to the wrong views.
   */
  private FragmentInitRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull InitRoleConstraintLayout bodyLayout, @NonNull TextView btnNext,
      @NonNull FrameLayout fraMask, @NonNull FrameLayout fraWeb,
      @NonNull InitRoleConstraintLayout headerLayout, @NonNull ProgressBar initRolePgb,
      @NonNull ImageView ivBody, @NonNull ImageView ivBodyBg, @NonNull ImageView ivBodySelectBg,
      @NonNull ImageView ivBodySelectCover, @NonNull FrameLayout ivBoy,
      @NonNull FrameLayout ivGirl, @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivHeaderSelectBg, @NonNull ImageView ivHeaderSelectCover,
      @NonNull ImageView ivLeg, @NonNull ImageView ivLegBg, @NonNull ImageView ivLegSelectBg,
      @NonNull ImageView ivLegSelectCover, @NonNull InitRoleConstraintLayout legLayout,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llNext, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl, @NonNull TextView tvInitBack, @NonNull TextView tvInitTitle,
      @NonNull TextView txtSkip, @NonNull ViewPager vpBody, @NonNull ViewPager vpHeader,
      @NonNull ViewPager vpLeg) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnNext = btnNext;
    this.fraMask = fraMask;
    this.fraWeb = fraWeb;
    this.headerLayout = headerLayout;
    this.initRolePgb = initRolePgb;
    this.ivBody = ivBody;
    this.ivBodyBg = ivBodyBg;
    this.ivBodySelectBg = ivBodySelectBg;
    this.ivBodySelectCover = ivBodySelectCover;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderSelectBg = ivHeaderSelectBg;
    this.ivHeaderSelectCover = ivHeaderSelectCover;
    this.ivLeg = ivLeg;
    this.ivLegBg = ivLegBg;
    this.ivLegSelectBg = ivLegSelectBg;
    this.ivLegSelectCover = ivLegSelectCover;
    this.legLayout = legLayout;
    this.llContent = llContent;
    this.llNext = llNext;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvInitBack = tvInitBack;
    this.tvInitTitle = tvInitTitle;
    this.txtSkip = txtSkip;
    this.vpBody = vpBody;
    this.vpHeader = vpHeader;
    this.vpLeg = vpLeg;
  }

  /**
   * Returns the RelativeLayout root unchanged; this is the same object that inflate may have added
   * to parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because bind needs the inflated root
    // itself, while LayoutInflater with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_init_role, parent, false);
    // Works only with a non-null parent; a null parent here throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitRoleBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it must be assigned before each findViewById so the
    // failure path reports the right view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a match nested at any depth
      // counts; if an id occurs twice, only the first one found is bound.
      id = R.id.body_layout;
      InitRoleConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fra_mask;
      FrameLayout fraMask = rootView.findViewById(id);
      if (fraMask == null) {
        break missingId;
      }

      id = R.id.fra_web;
      FrameLayout fraWeb = rootView.findViewById(id);
      if (fraWeb == null) {
        break missingId;
      }

      id = R.id.header_layout;
      InitRoleConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.init_role_pgb;
      ProgressBar initRolePgb = rootView.findViewById(id);
      if (initRolePgb == null) {
        break missingId;
      }

      id = R.id.iv_body;
      ImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_body_bg;
      ImageView ivBodyBg = rootView.findViewById(id);
      if (ivBodyBg == null) {
        break missingId;
      }

      id = R.id.iv_body_select_bg;
      ImageView ivBodySelectBg = rootView.findViewById(id);
      if (ivBodySelectBg == null) {
        break missingId;
      }

      id = R.id.iv_body_select_cover;
      ImageView ivBodySelectCover = rootView.findViewById(id);
      if (ivBodySelectCover == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_boy, the ten lookups above succeed, id becomes
      // R.id.iv_boy, the null check breaks out, and the thrown message ends in the resource name
      // of iv_boy.
      id = R.id.iv_boy;
      FrameLayout ivBoy = rootView.findViewById(id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      FrameLayout ivGirl = rootView.findViewById(id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_select_bg;
      ImageView ivHeaderSelectBg = rootView.findViewById(id);
      if (ivHeaderSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_header_select_cover;
      ImageView ivHeaderSelectCover = rootView.findViewById(id);
      if (ivHeaderSelectCover == null) {
        break missingId;
      }

      id = R.id.iv_leg;
      ImageView ivLeg = rootView.findViewById(id);
      if (ivLeg == null) {
        break missingId;
      }

      id = R.id.iv_leg_bg;
      ImageView ivLegBg = rootView.findViewById(id);
      if (ivLegBg == null) {
        break missingId;
      }

      id = R.id.iv_leg_select_bg;
      ImageView ivLegSelectBg = rootView.findViewById(id);
      if (ivLegSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_leg_select_cover;
      ImageView ivLegSelectCover = rootView.findViewById(id);
      if (ivLegSelectCover == null) {
        break missingId;
      }

      // legLayout is the third InitRoleConstraintLayout lookup, after body_layout and
      // header_layout; each uses a separate id, so any one missing stops the bind.
      id = R.id.leg_layout;
      InitRoleConstraintLayout legLayout = rootView.findViewById(id);
      if (legLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_next;
      RelativeLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_init_back;
      TextView tvInitBack = rootView.findViewById(id);
      if (tvInitBack == null) {
        break missingId;
      }

      id = R.id.tv_init_title;
      TextView tvInitTitle = rootView.findViewById(id);
      if (tvInitTitle == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      // The three ViewPager lookups come last, so a missing ViewPager is reported only after every
      // earlier id has been found.
      id = R.id.vp_body;
      ViewPager vpBody = rootView.findViewById(id);
      if (vpBody == null) {
        break missingId;
      }

      id = R.id.vp_header;
      ViewPager vpHeader = rootView.findViewById(id);
      if (vpHeader == null) {
        break missingId;
      }

      id = R.id.vp_leg;
      ViewPager vpLeg = rootView.findViewById(id);
      if (vpLeg == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view
      // NullPointerException.
      return new FragmentInitRoleBinding((RelativeLayout) rootView, bodyLayout, btnNext, fraMask,
          fraWeb, headerLayout, initRolePgb, ivBody, ivBodyBg, ivBodySelectBg, ivBodySelectCover,
          ivBoy, ivGirl, ivHeader, ivHeaderBg, ivHeaderSelectBg, ivHeaderSelectCover, ivLeg, ivLegBg,
          ivLegSelectBg, ivLegSelectCover, legLayout, llContent, llNext, tvBoy, tvGirl, tvInitBack,
          tvInitTitle, txtSkip, vpBody, vpHeader, vpLeg);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failing id, and the exception ends construction, so callers get no partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
