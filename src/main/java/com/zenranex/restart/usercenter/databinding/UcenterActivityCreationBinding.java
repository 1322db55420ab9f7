/*
 * Holds typed references to the header and paged content of the ucenter_activity_creation layout:
 * back and right icons, a title, a tab indicator and a ViewPager. Inflation always ends in bind,
 * which looks up seven views in a fixed order. It either returns a binding over all of them or
 * throws, naming the first id it could not find. The root is the project's
 * LinearLayoutWarpUnityView, so getRoot returns that type instead of a platform layout.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterActivityCreationBinding implements ViewBinding {
  private final LinearLayoutWarpUnityView rootView;

  public final ImageView btnRight;

  public final ImageView ivBack;

  /**
   * Although it is named line, the view under R.id.line is looked up as a TextView, so the layout
   * must declare a TextView or a subclass there.
   */
  public final TextView line;

  public final MagicIndicator magicPlayer;

  public final RelativeLayout top;

  public final TextView tvTopTitle;

  public final ViewPager vpRanking;

  private UcenterActivityCreationBinding(LinearLayoutWarpUnityView rootView,
      ImageView btnRight, ImageView ivBack, TextView line,
      MagicIndicator magicPlayer, RelativeLayout top,
      TextView tvTopTitle, ViewPager vpRanking) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.line = line;
    this.magicPlayer = magicPlayer;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
    this.vpRanking = vpRanking;
  }

  @Override
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  public static UcenterActivityCreationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UcenterActivityCreationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is handled separately, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.ucenter_activity_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcenterActivityCreationBinding bind(View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Checks run in field order, and the first null breaks out with id set to that view's id. A
    // missing magic_player reports magic_player, even though iv_back and line were found.
    missingId: {
      id = R.id.btnRight;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_player;
      MagicIndicator magicPlayer = rootView.findViewById(id);
      if (magicPlayer == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.vp_ranking;
      ViewPager vpRanking = rootView.findViewById(id);
      if (vpRanking == null) {
        break missingId;
      }

      return new UcenterActivityCreationBinding((LinearLayoutWarpUnityView) rootView, btnRight,
          ivBack, line, magicPlayer, top, tvTopTitle, vpRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
