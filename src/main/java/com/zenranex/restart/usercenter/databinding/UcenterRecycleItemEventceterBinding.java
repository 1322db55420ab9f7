/*
 * Gives typed access to the views of layout ucenter_recycle_item_eventceter, whose CardView root
 * is exposed both by getRoot and as cardLayout. inflate creates the tree without attaching it,
 * adds it to the parent on request and hands it to bind. bind casts the root, looks up the cover
 * image and three TextViews in field order, and returns a holder with final fields or throws
 * naming the first absent id.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

@SuppressWarnings("ALL")
public final class UcenterRecycleItemEventceterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtGameTitle;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTime;

  private UcenterRecycleItemEventceterBinding(@NonNull CardView rootView,
      @NonNull CardView cardLayout, @NonNull ImageView imgCover, @NonNull TextView txtGameTitle,
      @NonNull TextView txtTag, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgCover = imgCover;
    this.txtGameTitle = txtGameTitle;
    this.txtTag = txtTag;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterRecycleItemEventceterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterRecycleItemEventceterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields layout params fitted to the parent while
    // returning the layout root; an attach request then requires a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_recycle_item_eventceter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterRecycleItemEventceterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The root cast comes first, so a non-CardView root throws ClassCastException before any
      // child lookup; this field can never be reported missing.
      CardView cardLayout = (CardView) rootView;

      ImageView imgCover = (ImageView) rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }

      TextView txtGameTitle = (TextView) rootView.findViewById(R.id.txt_game_title);
      if (txtGameTitle == null) {
        id = R.id.txt_game_title;
        break missingId;
      }

      TextView txtTag = (TextView) rootView.findViewById(R.id.txt_tag);
      if (txtTag == null) {
        id = R.id.txt_tag;
        break missingId;
      }

      TextView txtTime = (TextView) rootView.findViewById(R.id.txt_time);
      if (txtTime == null) {
        id = R.id.txt_time;
        break missingId;
      }

      return new UcenterRecycleItemEventceterBinding((CardView) rootView, cardLayout, imgCover,
          txtGameTitle, txtTag, txtTime);
    }
    // This is reached only by a break. For example, a missing txt_tag means img_cover and
    // txt_game_title were found and txt_time is never looked up, and the message ends in
    // id/txt_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
