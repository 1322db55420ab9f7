/*
 * Binds the views of the home_activity_detail layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also be called on a view that is already inflated. bind looks up each required
 * id under the root in a fixed order and passes the results to the private constructor. The root
 * must be a NestedScrollView and is stored both as the root and as nested. The included block
 * under noDataControl1 is wrapped in its own DetailNoDataItemBinding. A missing id stops binding
 * with a NullPointerException that names it, so no partly filled instance is returned.
 */
package com.zenranex.restart.home.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.component.widget.ScrollTextView;
import com.galdalix.component.databinding.DetailNoDataItemBinding;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.widget.BannerLinearLayoutWarp;
import com.zenranex.restart.home.search.widget.flagView.FlowTagView;

public final class HomeActivityDetailBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns it typed as
   * NestedScrollView, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardRecommond;

  @NonNull
  public final CardView chatTitle;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final BannerLinearLayoutWarp detailBannerRl;

  @NonNull
  public final ImageView detailCloseIvWhite;

  @NonNull
  public final TextView detailDesTv;

  @NonNull
  public final ImageView detailMoreIvWhite;

  @NonNull
  public final ImageView detailShredIvWhite;

  @NonNull
  public final RelativeLayout detailTitleWhite;

  @NonNull
  public final RelativeLayout flowerLl;

  @NonNull
  public final FrameLayout fra;

  @NonNull
  public final CardView fraFeedback;

  @NonNull
  public final CardView fraShareTo;

  @NonNull
  public final FrameLayout fraTopContent;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LottieAnimationView imgCollect;

  @NonNull
  public final CardView imgComment;

  @NonNull
  public final LottieAnimationView imgOill;

  @NonNull
  public final FrameLayout llBarrage;

  @NonNull
  public final LinearLayout llBottomList;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final LinearLayout llTopContent;

  /**
   * Holds the same object as the root. bind fills it by casting rootView rather than by an id
   * lookup, so it can never differ from what getRoot returns.
   */
  @NonNull
  public final NestedScrollView nested;

  /**
   * This is a nested binding for the included block, not a View. The block's child views are
   * reached through this object, and its own root is the view found under id noDataControl1.
   */
  @NonNull
  public final DetailNoDataItemBinding noDataControl1;

  @NonNull
  public final FlowTagView playDesTag;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final LinearLayout praviteChat;

  @NonNull
  public final RelativeLayout ralTitle;

  @NonNull
  public final TextView recommendedRate;

  /**
   * Only the widget reference is kept. Neither bind nor this class sets a layout manager or
   * adapter on it, so the owner must do that before any items appear; the same holds for
   * voteRecycler.
   */
  @NonNull
  public final RecyclerView recyclerviewXg;

  @NonNull
  public final TextView relatedMore;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final ScrollTextView scrollText;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tl;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView tvPLine;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGamename;

  @NonNull
  public final TextView txtOnlinePlay;

  @NonNull
  public final TextView txtShareCount;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtgCollectCount;

  @NonNull
  public final CardView userAvtarBg;

  @NonNull
  public final RelativeLayout userIcLl;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIconGl;

  @NonNull
  public final RecyclerView voteRecycler;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged in
   * the field of the same name and checks nothing itself, because bind has already rejected every
   * null.
   */
  private HomeActivityDetailBinding(@NonNull NestedScrollView rootView, @NonNull CardView card,
      @NonNull CardView cardRecommond, @NonNull CardView chatTitle, @NonNull TextView creatorName,
      @NonNull BannerLinearLayoutWarp detailBannerRl, @NonNull ImageView detailCloseIvWhite,
      @NonNull TextView detailDesTv, @NonNull ImageView detailMoreIvWhite,
      @NonNull ImageView detailShredIvWhite, @NonNull RelativeLayout detailTitleWhite,
      @NonNull RelativeLayout flowerLl, @NonNull FrameLayout fra, @NonNull CardView fraFeedback,
      @NonNull CardView fraShareTo, @NonNull FrameLayout fraTopContent, @NonNull TextView gameType,
      @NonNull ImageView imgBg, @NonNull LottieAnimationView imgCollect, @NonNull CardView imgComment,
      @NonNull LottieAnimationView imgOill, @NonNull FrameLayout llBarrage,
      @NonNull LinearLayout llBottomList, @NonNull LinearLayout llTagList,
      @NonNull LinearLayout llTopContent, @NonNull NestedScrollView nested,
      @NonNull DetailNoDataItemBinding noDataControl1, @NonNull FlowTagView playDesTag,
      @NonNull TextView playNum, @NonNull LinearLayout praviteChat, @NonNull RelativeLayout ralTitle,
      @NonNull TextView recommendedRate, @NonNull RecyclerView recyclerviewXg,
      @NonNull TextView relatedMore, @NonNull RelativeLayout rlLeft,
      @NonNull ScrollTextView scrollText, @NonNull View shadowLine, @NonNull TextView tl,
      @NonNull TextView totalCount, @NonNull TextView tvPLine, @NonNull TextView txtCommentCount,
      @NonNull TextView txtDate, @NonNull TextView txtGamename, @NonNull TextView txtOnlinePlay,
      @NonNull TextView txtShareCount, @NonNull TextView txtVersion, @NonNull TextView txtgCollectCount,
      @NonNull CardView userAvtarBg, @NonNull RelativeLayout userIcLl, @NonNull ImageView userIcon,
      @NonNull ImageView userIconGl, @NonNull RecyclerView voteRecycler) {
    this.rootView = rootView;
    this.card = card;
    this.cardRecommond = cardRecommond;
    this.chatTitle = chatTitle;
    this.creatorName = creatorName;
    this.detailBannerRl = detailBannerRl;
    this.detailCloseIvWhite = detailCloseIvWhite;
    this.detailDesTv = detailDesTv;
    this.detailMoreIvWhite = detailMoreIvWhite;
    this.detailShredIvWhite = detailShredIvWhite;
    this.detailTitleWhite = detailTitleWhite;
    this.flowerLl = flowerLl;
    this.fra = fra;
    this.fraFeedback = fraFeedback;
    this.fraShareTo = fraShareTo;
    this.fraTopContent = fraTopContent;
    this.gameType = gameType;
    this.imgBg = imgBg;
    this.imgCollect = imgCollect;
    this.imgComment = imgComment;
    this.imgOill = imgOill;
    this.llBarrage = llBarrage;
    this.llBottomList = llBottomList;
    this.llTagList = llTagList;
    this.llTopContent = llTopContent;
    this.nested = nested;
    this.noDataControl1 = noDataControl1;
    this.playDesTag = playDesTag;
    this.playNum = playNum;
    this.praviteChat = praviteChat;
    this.ralTitle = ralTitle;
    this.recommendedRate = recommendedRate;
    this.recyclerviewXg = recyclerviewXg;
    this.relatedMore = relatedMore;
    this.rlLeft = rlLeft;
    this.scrollText = scrollText;
    this.shadowLine = shadowLine;
    this.tl = tl;
    this.totalCount = totalCount;
    this.tvPLine = tvPLine;
    this.txtCommentCount = txtCommentCount;
    this.txtDate = txtDate;
    this.txtGamename = txtGamename;
    this.txtOnlinePlay = txtOnlinePlay;
    this.txtShareCount = txtShareCount;
    this.txtVersion = txtVersion;
    this.txtgCollectCount = txtgCollectCount;
    this.userAvtarBg = userAvtarBg;
    this.userIcLl = userIcLl;
    this.userIcon = userIcon;
    this.userIconGl = userIconGl;
    this.voteRecycler = voteRecycler;
  }

  /**
   * Returns the outermost view of the layout, which is the one a caller attaches to show the whole
   * screen. The override narrows ViewBinding's View return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the root's layout_ attributes are
   * not turned into layout params, so the caller supplies them wherever it places the root.
   */
  @NonNull
  public static HomeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static HomeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A non-null parent still lets
    // the inflater build layout params for the root from its layout_ attributes, and addView below
    // does the attaching. This keeps root as the layout's own root rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.home_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if bind throws, the new view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated root whose subtree holds this layout's ids. findViewById searches the
   * root and its descendants and returns the first match, so a duplicate id elsewhere in the tree
   * can resolve to a different view.
   */
  @NonNull
  public static HomeActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    // Example: if card is found but card_recommond is absent, id holds R.id.card_recommond at the
    // break and the exception names that id. Later views are never checked, so when several ids
    // are absent, this order decides which one is reported.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_recommond;
      CardView cardRecommond = rootView.findViewById(id);
      if (cardRecommond == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      CardView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.creatorName;
      TextView creatorName = rootView.findViewById(id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.detailBannerRl;
      BannerLinearLayoutWarp detailBannerRl = rootView.findViewById(id);
      if (detailBannerRl == null) {
        break missingId;
      }

      id = R.id.detailCloseIv_white;
      ImageView detailCloseIvWhite = rootView.findViewById(id);
      if (detailCloseIvWhite == null) {
        break missingId;
      }

      id = R.id.detailDesTv;
      TextView detailDesTv = rootView.findViewById(id);
      if (detailDesTv == null) {
        break missingId;
      }

      id = R.id.detailMoreIv_white;
      ImageView detailMoreIvWhite = rootView.findViewById(id);
      if (detailMoreIvWhite == null) {
        break missingId;
      }

      id = R.id.detailShredIv_white;
      ImageView detailShredIvWhite = rootView.findViewById(id);
      if (detailShredIvWhite == null) {
        break missingId;
      }

      id = R.id.detailTitleWhite;
      RelativeLayout detailTitleWhite = rootView.findViewById(id);
      if (detailTitleWhite == null) {
        break missingId;
      }

      id = R.id.flowerLl;
      RelativeLayout flowerLl = rootView.findViewById(id);
      if (flowerLl == null) {
        break missingId;
      }

      id = R.id.fra;
      FrameLayout fra = rootView.findViewById(id);
      if (fra == null) {
        break missingId;
      }

      id = R.id.fraFeedback;
      CardView fraFeedback = rootView.findViewById(id);
      if (fraFeedback == null) {
        break missingId;
      }

      id = R.id.fraShareTo;
      CardView fraShareTo = rootView.findViewById(id);
      if (fraShareTo == null) {
        break missingId;
      }

      id = R.id.fra_top_content;
      FrameLayout fraTopContent = rootView.findViewById(id);
      if (fraTopContent == null) {
        break missingId;
      }

      id = R.id.gameType;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      LottieAnimationView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.imgComment;
      CardView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_Oill;
      LottieAnimationView imgOill = rootView.findViewById(id);
      if (imgOill == null) {
        break missingId;
      }

      id = R.id.ll_barrage;
      FrameLayout llBarrage = rootView.findViewById(id);
      if (llBarrage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_list;
      LinearLayout llBottomList = rootView.findViewById(id);
      if (llBottomList == null) {
        break missingId;
      }

      id = R.id.ll_tag_list;
      LinearLayout llTagList = rootView.findViewById(id);
      if (llTagList == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = rootView.findViewById(id);
      if (llTopContent == null) {
        break missingId;
      }

      // No lookup here; the root is cast instead. A root of another type throws ClassCastException
      // at this point, but only when every view above was found, because an earlier absence breaks
      // out first.
      NestedScrollView nested = (NestedScrollView) rootView;

      // The included layout is located by its include id and handed to
      // DetailNoDataItemBinding.bind only after it has been found.
      id = R.id.noDataControl1;
      View noDataControl1 = rootView.findViewById(id);
      if (noDataControl1 == null) {
        break missingId;
      }
      // Binding the include here means any exception from DetailNoDataItemBinding.bind propagates
      // out of this method unchanged, before the remaining ids below are checked.
      DetailNoDataItemBinding binding_noDataControl1 = DetailNoDataItemBinding.bind(noDataControl1);

      id = R.id.playDesTag;
      FlowTagView playDesTag = rootView.findViewById(id);
      if (playDesTag == null) {
        break missingId;
      }

      id = R.id.playNum;
      TextView playNum = rootView.findViewById(id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.praviteChat;
      LinearLayout praviteChat = rootView.findViewById(id);
      if (praviteChat == null) {
        break missingId;
      }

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

      id = R.id.related_more;
      TextView relatedMore = rootView.findViewById(id);
      if (relatedMore == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.scrollText;
      ScrollTextView scrollText = rootView.findViewById(id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.shadowLine;
      View shadowLine = rootView.findViewById(id);
      if (shadowLine == null) {
        break missingId;
      }

      // Each lookup is typed by the variable it is assigned to. A view with this id that is not a
      // TextView throws ClassCastException instead of being reported as missing.
      id = R.id.tl;
      TextView tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.tv_p_line;
      TextView tvPLine = rootView.findViewById(id);
      if (tvPLine == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = rootView.findViewById(id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGamename;
      TextView txtGamename = rootView.findViewById(id);
      if (txtGamename == null) {
        break missingId;
      }

      id = R.id.txt_online_play;
      TextView txtOnlinePlay = rootView.findViewById(id);
      if (txtOnlinePlay == null) {
        break missingId;
      }

      id = R.id.txt_share_count;
      TextView txtShareCount = rootView.findViewById(id);
      if (txtShareCount == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtg_collect_count;
      TextView txtgCollectCount = rootView.findViewById(id);
      if (txtgCollectCount == null) {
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

      id = R.id.voteRecycler;
      RecyclerView voteRecycler = rootView.findViewById(id);
      if (voteRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once cast as the root
      // and once as nested, and the include is passed as its binding rather than as its view.
      return new HomeActivityDetailBinding((NestedScrollView) rootView, card, cardRecommond,
          chatTitle, creatorName, detailBannerRl, detailCloseIvWhite, detailDesTv,
          detailMoreIvWhite, detailShredIvWhite, detailTitleWhite, flowerLl, fra, fraFeedback,
          fraShareTo, fraTopContent, gameType, imgBg, imgCollect, imgComment, imgOill, llBarrage,
          llBottomList, llTagList, llTopContent, nested, binding_noDataControl1, playDesTag,
          playNum, praviteChat, ralTitle, recommendedRate, recyclerviewXg, relatedMore, rlLeft,
          scrollText, shadowLine, tl, totalCount, tvPLine, txtCommentCount, txtDate, txtGamename,
          txtOnlinePlay, txtShareCount, txtVersion, txtgCollectCount, userAvtarBg, userIcLl, userIcon,
          userIconGl, voteRecycler);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows a readable layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull promise on every field: bind either returns a
    // complete binding or throws before building one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
