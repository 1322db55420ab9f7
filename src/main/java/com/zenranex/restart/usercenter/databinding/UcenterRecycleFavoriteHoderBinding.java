/*
 * Gives typed access to the image and content text of layout ucenter_recycle_favorite_hoder; its
 * RelativeLayout root appears both as getRoot and as rlHolder. inflate creates the tree
 * unattached, attaches it only when asked, and delegates to bind, which checks both required
 * children and wraps them in a holder with final fields.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRecycleFavoriteHoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView tvContent;

  private UcenterRecycleFavoriteHoderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHolder, @NonNull RelativeLayout rlHolder,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.rlHolder = rlHolder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleFavoriteHoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleFavoriteHoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root, the view bind must receive; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ucenter_recycle_favorite_hoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleFavoriteHoderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      ImageView imgHolder = (ImageView) rootView.findViewById(R.id.img_holder);
      if (imgHolder == null) {
        id = R.id.img_holder;
        break missingId;
      }

      // This is cast from the root rather than looked up, so it is never missing; it runs after
      // img_holder is found and before tv_content is checked.
      RelativeLayout rlHolder = (RelativeLayout) rootView;

      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      return new UcenterRecycleFavoriteHoderBinding((RelativeLayout) rootView, imgHolder, rlHolder,
          tvContent);
    }
    // This is reached only from a break; getResourceName gives the full name, for example ending
    // in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
