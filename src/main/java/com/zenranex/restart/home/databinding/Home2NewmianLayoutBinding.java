/*
 * Provides typed handles to the home2_newmian_layout views under a LinearLayout root: a
 * QuestionFloatView, a ViewPager, three RelativeLayouts, an ImageView and a SlidingScaleTabLayout.
 * inflate creates the tree and passes it to bind. bind resolves all seven children by ID and
 * constructs the binding, or throws a NullPointerException naming the first ID absent from the
 * tree. Because the views are found once at bind time, later code need not repeat findViewById.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.widget.tab.SlidingScaleTabLayout;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.widget.QuestionFloatView;

@SuppressWarnings("ALL")
public final class Home2NewmianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named in camel case after the resource ID fra_use_ist that bind searches for.
   */
  @NonNull
  public final QuestionFloatView fraUseIst;

  @NonNull
  public final ViewPager home2Page;

  @NonNull
  public final RelativeLayout home2ShopIm;

  @NonNull
  public final RelativeLayout home2Title;

  @NonNull
  public final RelativeLayout home2TitleSearchIm;

  @NonNull
  public final ImageView homeMsgCircle;

  @NonNull
  public final SlidingScaleTabLayout sliding;

  private Home2NewmianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QuestionFloatView fraUseIst, @NonNull ViewPager home2Page,
      @NonNull RelativeLayout home2ShopIm, @NonNull RelativeLayout home2Title,
      @NonNull RelativeLayout home2TitleSearchIm, @NonNull ImageView homeMsgCircle,
      @NonNull SlidingScaleTabLayout sliding) {
    this.rootView = rootView;
    this.fraUseIst = fraUseIst;
    this.home2Page = home2Page;
    this.home2ShopIm = home2ShopIm;
    this.home2Title = home2Title;
    this.home2TitleSearchIm = home2TitleSearchIm;
    this.homeMsgCircle = homeMsgCircle;
    this.sliding = sliding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root are not resolved against any
   * container; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static Home2NewmianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2NewmianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_newmian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2NewmianLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a failed lookup it keeps the failing ID, because the break
    // skips every later assignment.
    int id;
    missingId: {
      // This is the only lookup whose ID differs in form from its field name; the other six match
      // exactly.
      id = R.id.fra_use_ist;
      QuestionFloatView fraUseIst = rootView.findViewById(id);
      if (fraUseIst == null) {
        break missingId;
      }

      id = R.id.home2Page;
      ViewPager home2Page = rootView.findViewById(id);
      if (home2Page == null) {
        break missingId;
      }

      id = R.id.home2ShopIm;
      RelativeLayout home2ShopIm = rootView.findViewById(id);
      if (home2ShopIm == null) {
        break missingId;
      }

      id = R.id.home2Title;
      RelativeLayout home2Title = rootView.findViewById(id);
      if (home2Title == null) {
        break missingId;
      }

      id = R.id.home2TitleSearchIm;
      RelativeLayout home2TitleSearchIm = rootView.findViewById(id);
      if (home2TitleSearchIm == null) {
        break missingId;
      }

      id = R.id.homeMsgCircle;
      ImageView homeMsgCircle = rootView.findViewById(id);
      if (homeMsgCircle == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all seven children were found.
      id = R.id.sliding;
      SlidingScaleTabLayout sliding = rootView.findViewById(id);
      if (sliding == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child is found; any other root
      // type raises ClassCastException.
      return new Home2NewmianLayoutBinding((LinearLayout) rootView, fraUseIst, home2Page,
          home2ShopIm, home2Title, home2TitleSearchIm, homeMsgCircle, sliding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
