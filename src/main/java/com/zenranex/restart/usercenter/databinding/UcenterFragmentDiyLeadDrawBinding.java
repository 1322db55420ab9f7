/*
 * Binds the layout R.layout.ucenter_fragment_diy_lead_draw, whose ConstraintLayout root holds a
 * RoundLinearLayout start button, a LottieAnimationView and a ToolbarView. inflate builds the
 * layout and passes it to bind. bind finds the three children by id, reuses the root as
 * ucenterLinearlayout2, and throws NullPointerException naming the first child it could not find.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.beegs.roundview.RoundLinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.component.widget.ToolbarView;
import com.zenranex.restart.usercenter.R;

public final class UcenterFragmentDiyLeadDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout btnStart;

  @NonNull
  public final LottieAnimationView lottieLead;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Always the same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout ucenterLinearlayout2;

  private UcenterFragmentDiyLeadDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout btnStart, @NonNull LottieAnimationView lottieLead,
      @NonNull ToolbarView toolbar, @NonNull ConstraintLayout ucenterLinearlayout2) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.lottieLead = lottieLead;
    this.toolbar = toolbar;
    this.ucenterLinearlayout2 = ucenterLinearlayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentDiyLeadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentDiyLeadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_fragment_diy_lead_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentDiyLeadDrawBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.btn_start;
      RoundLinearLayout btnStart = (RoundLinearLayout) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // Only the reference is taken; no animation is loaded or started here.
      id = R.id.lottie_lead;
      LottieAnimationView lottieLead = (LottieAnimationView) rootView.findViewById(id);
      if (lottieLead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs after the three lookups, so a root that is not a ConstraintLayout passes
      // them and then fails here with ClassCastException.
      ConstraintLayout ucenterLinearlayout2 = (ConstraintLayout) rootView;

      return new UcenterFragmentDiyLeadDrawBinding((ConstraintLayout) rootView, btnStart, lottieLead,
          toolbar, ucenterLinearlayout2);
    }
    // id keeps the last attempted lookup; when only the toolbar is missing, for example, it holds
    // R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
