/*
 * Holds typed references to the views of the fragment_detail layout, whose root is a
 * NestedScrollView, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required view by id in a
 * fixed order and, once all are present, hands them to the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException naming that id, so a returned
 * instance has every field non-null. The noDataControl1 field is itself a binding, built from the
 * included view it wraps.
 */
package com.zenranex.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.databinding.DetailNoDataItemBinding;
import com.zenranex.detail.R;
import com.zenranex.detail.weight.DetailMoreTextView;

/**
 * 详情页内容区
 **/
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardRecommond;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final FrameLayout fra;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final LinearLayout llBottomList;

  /**
   * Unlike the other fields this is a DetailNoDataItemBinding rather than a view: bind wraps the
   * view found under the noDataControl1 id, so that include's children are reached through this
   * nested binding.
   */
  @NonNull
  public final DetailNoDataItemBinding noDataControl1;

  @NonNull
  public final RelativeLayout ralTitle;

  @NonNull
  public final TextView recommendedRate;

  @NonNull
  public final RecyclerView recyclerviewXg;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvDetailFirstDate;

  @NonNull
  public final TextView tvDetailLastDate;

  /**
   * Typed as the module's own DetailMoreTextView, so the view under tvDetailMoreText must be that
   * class or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DetailMoreTextView tvDetailMoreText;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final CardView userAvtarBg;

  @NonNull
  public final RelativeLayout userIcLl;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIconGl;

  @NonNull
  public final LinearLayout userInfoNum;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; it stores the
   * arguments as given and does no checks of its own.
   */
  private FragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardRecommond, @NonNull TextView creatorName, @NonNull FrameLayout fra,
      @NonNull TextView gameType, @NonNull LinearLayout llBottomList,
      @NonNull DetailNoDataItemBinding noDataControl1, @NonNull RelativeLayout ralTitle,
      @NonNull TextView recommendedRate, @NonNull RecyclerView recyclerviewXg,
      @NonNull RelativeLayout rlLeft, @NonNull TextView tvCommentsCount,
      @NonNull TextView tvDetailFirstDate, @NonNull TextView tvDetailLastDate,
      @NonNull DetailMoreTextView tvDetailMoreText, @NonNull TextView tvLoveCount,
      @NonNull TextView tvVisitCount, @NonNull TextView txtGameName,
      @NonNull CardView userAvtarBg, @NonNull RelativeLayout userIcLl, @NonNull ImageView userIcon,
      @NonNull ImageView userIconGl, @NonNull LinearLayout userInfoNum) {
    this.rootView = rootView;
    this.cardRecommond = cardRecommond;
    this.creatorName = creatorName;
    this.fra = fra;
    this.gameType = gameType;
    this.llBottomList = llBottomList;
    this.noDataControl1 = noDataControl1;
    this.ralTitle = ralTitle;
    this.recommendedRate = recommendedRate;
    this.recyclerviewXg = recyclerviewXg;
    this.rlLeft = rlLeft;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDetailFirstDate = tvDetailFirstDate;
    this.tvDetailLastDate = tvDetailLastDate;
    this.tvDetailMoreText = tvDetailMoreText;
    this.tvLoveCount = tvLoveCount;
    this.tvVisitCount = tvVisitCount;
    this.txtGameName = txtGameName;
    this.userAvtarBg = userAvtarBg;
    this.userIcLl = userIcLl;
    this.userIcon = userIcon;
    this.userIconGl = userIconGl;
    this.userInfoNum = userInfoNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no parent-derived layout params
   * and is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only resolves the root's layout params,
   * then adds the root itself when asked; parent must be non-null whenever attachToParent is true,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labelled block on the first null, skipping the constructor;
    // id then still holds the id that failed, which the code after the block reports. Views after
    // the missing one are never looked up, so only the first gap in this order is named.
    missingId: {
      id = R.id.card_recommond;
      CardView cardRecommond = rootView.findViewById(id);
      if (cardRecommond == null) {
        break missingId;
      }

      id = R.id.creatorName;
      TextView creatorName = rootView.findViewById(id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.fra;
      FrameLayout fra = rootView.findViewById(id);
      if (fra == null) {
        break missingId;
      }

      id = R.id.gameType;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.ll_bottom_list;
      LinearLayout llBottomList = rootView.findViewById(id);
      if (llBottomList == null) {
        break missingId;
      }

      id = R.id.noDataControl1;
      View noDataControl1 = rootView.findViewById(id);
      if (noDataControl1 == null) {
        break missingId;
      }
      // The include is bound right after its null check, so a missing include root is reported
      // under noDataControl1 before any later ids are examined.
      DetailNoDataItemBinding binding_noDataControl1 = DetailNoDataItemBinding.bind(noDataControl1);

      id = R.id.ral_title;
      RelativeLayout ralTitle = rootView.findViewById(id);
      if (ralTitle == null) {
        break missingId;
      }

      id = R.id.recommendedRate;
      TextView recommendedRate = rootView.findViewById(id);
      if (recommendedRate == null) {
        break missingId;
      }

      id = R.id.recyclerview_xg;
      RecyclerView recyclerviewXg = rootView.findViewById(id);
      if (recyclerviewXg == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = rootView.findViewById(id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvDetailFirstDate;
      TextView tvDetailFirstDate = rootView.findViewById(id);
      if (tvDetailFirstDate == null) {
        break missingId;
      }

      id = R.id.tvDetailLastDate;
      TextView tvDetailLastDate = rootView.findViewById(id);
      if (tvDetailLastDate == null) {
        break missingId;
      }

      id = R.id.tvDetailMoreText;
      DetailMoreTextView tvDetailMoreText = rootView.findViewById(id);
      if (tvDetailMoreText == null) {
        break missingId;
      }

      id = R.id.tvLoveCount;
      TextView tvLoveCount = rootView.findViewById(id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tvVisitCount;
      TextView tvVisitCount = rootView.findViewById(id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.txtGameName;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.user_avtar_bg;
      CardView userAvtarBg = rootView.findViewById(id);
      if (userAvtarBg == null) {
        break missingId;
      }

      id = R.id.userIcLl;
      RelativeLayout userIcLl = rootView.findViewById(id);
      if (userIcLl == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIconGl;
      ImageView userIconGl = rootView.findViewById(id);
      if (userIconGl == null) {
        break missingId;
      }

      id = R.id.userInfoNum;
      LinearLayout userInfoNum = rootView.findViewById(id);
      if (userInfoNum == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView, normally the root
      // inflated from fragment_detail; any other root type throws ClassCastException here after
      // all lookups pass.
      return new FragmentDetailBinding((NestedScrollView) rootView, cardRecommond, creatorName, fra,
          gameType, llBottomList, binding_noDataControl1, ralTitle, recommendedRate,
          recyclerviewXg, rlLeft, tvCommentsCount, tvDetailFirstDate, tvDetailLastDate,
          tvDetailMoreText, tvLoveCount, tvVisitCount, txtGameName, userAvtarBg, userIcLl, userIcon,
          userIconGl, userInfoNum);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // FrameLayout yields a message ending in id/fra; the exception is unchecked, so callers need
    // no catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
