/*
 * Gives typed access to the views of the activity_more_version layout, so callers need no lookups
 * of their own. Both inflate overloads end in bind, which searches the tree for fifteen required
 * IDs. It builds an instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent ID. The root is cast to LinearLayoutWarpUnityView,
 * so the top view of the tree passed to bind must be that type. All fields are final and set once
 * by the private constructor, so a binding never changes after it is built.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.LinearLayoutWarpUnityView;
import com.zenranex.restart.usercenter.R;

public final class ActivityMoreVersionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its declared subtype rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayoutWarpUnityView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final RecyclerView recycleRefresh;

  @NonNull
  public final RecyclerView recyleInner;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final RelativeLayout ucenterLinearlayout;

  /**
   * The constructor is private, so bind is the only way to get an instance. Because bind
   * null-checks each lookup first, every field holds a non-null view.
   */
  private ActivityMoreVersionBinding(@NonNull LinearLayoutWarpUnityView rootView,
      @NonNull ImageView imgCover, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull LinearLayout llRec, @NonNull RecyclerView recycleRefresh,
      @NonNull RecyclerView recyleInner, @NonNull RelativeLayout rlIv,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout top, @NonNull TextView tvTopTitle,
      @NonNull TextView txtConfirm, @NonNull TextView txtGameName, @NonNull TextView txtGameType,
      @NonNull TextView txtVersion, @NonNull RelativeLayout ucenterLinearlayout) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llRec = llRec;
    this.recycleRefresh = recycleRefresh;
    this.recyleInner = recyleInner;
    this.rlIv = rlIv;
    this.rlTop = rlTop;
    this.top = top;
    this.tvTopTitle = tvTopTitle;
    this.txtConfirm = txtConfirm;
    this.txtGameName = txtGameName;
    this.txtGameType = txtGameType;
    this.txtVersion = txtVersion;
    this.ucenterLinearlayout = ucenterLinearlayout;
  }

  @NonNull
  @Override
  public LinearLayoutWarpUnityView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes get no parent
   * to apply to. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityMoreVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type. Attaching happens separately below, so attachToParent may be true only with a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_more_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree. findViewById matches the root itself or any descendant. The root is
   * cast only after all fifteen lookups succeed, so a root of the wrong type with every view
   * present fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityMoreVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that, after a break, id names the lookup
      // that failed. The order of these blocks decides which ID is reported when several are
      // absent.
      id = R.id.img_cover;
      // If the view with this ID is not an ImageView, the assignment throws ClassCastException
      // instead of breaking out with the missing-view error.
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayout llRec = rootView.findViewById(id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.recycle_refresh;
      RecyclerView recycleRefresh = rootView.findViewById(id);
      if (recycleRefresh == null) {
        break missingId;
      }

      id = R.id.recyleInner;
      RecyclerView recyleInner = rootView.findViewById(id);
      if (recyleInner == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = rootView.findViewById(id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_game_name;
      TextView txtGameName = rootView.findViewById(id);
      if (txtGameName == null) {
        break missingId;
      }

      id = R.id.txt_game_type;
      TextView txtGameType = rootView.findViewById(id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.ucenter_linearlayout;
      RelativeLayout ucenterLinearlayout = rootView.findViewById(id);
      if (ucenterLinearlayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ActivityMoreVersionBinding((LinearLayoutWarpUnityView) rootView, imgCover, ivBack,
          ivBg, llRec, recycleRefresh, recyleInner, rlIv, rlTop, top, tvTopTitle, txtConfirm,
          txtGameName, txtGameType, txtVersion, ucenterLinearlayout);
    }
    // id still holds the last ID tried, which is the one that came back null. If img_cover were
    // absent, the message would end in "com.zenranex.restart.usercenter:id/img_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
