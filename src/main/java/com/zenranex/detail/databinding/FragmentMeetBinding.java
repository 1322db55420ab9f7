/*
 * Binds the fragment_meet layout, whose root is a RelativeLayout, to six typed fields: a text
 * view, an image, two linear layouts, a plain view and a RecyclerView. inflate builds the tree and
 * passes it to bind, which looks each id up in turn and throws on the first one absent. As a
 * result, a constructed binding has no null fields.
 */
package com.zenranex.detail.databinding;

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

import com.zenranex.detail.R;

public final class FragmentMeetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lineTips;

  @NonNull
  public final LinearLayout llFriend;

  /**
   * Declared as plain View, so bind accepts any view class under the mainLine id; only a missing
   * id is rejected.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final RecyclerView popRecycleView;

  private FragmentMeetBinding(@NonNull RelativeLayout rootView, @NonNull TextView addFriend,
      @NonNull ImageView imgClose, @NonNull LinearLayout lineTips, @NonNull LinearLayout llFriend,
      @NonNull View mainLine, @NonNull RecyclerView popRecycleView) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.imgClose = imgClose;
    this.lineTips = lineTips;
    this.llFriend = llFriend;
    this.mainLine = mainLine;
    this.popRecycleView = popRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done separately by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from add_friend to pop_recycleView; the first null leaves id at that value and
    // jumps past the constructor to the throw.
    missingId: {
      id = R.id.add_friend;
      TextView addFriend = rootView.findViewById(id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line_tips;
      LinearLayout lineTips = rootView.findViewById(id);
      if (lineTips == null) {
        break missingId;
      }

      id = R.id.ll_Friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.mainLine;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.pop_recycleView;
      RecyclerView popRecycleView = rootView.findViewById(id);
      if (popRecycleView == null) {
        break missingId;
      }

      return new FragmentMeetBinding((RelativeLayout) rootView, addFriend, imgClose, lineTips,
          llFriend, mainLine, popRecycleView);
    }
    // Converts the failing id to its resource name for the message, for example one ending in
    // id/img_close if that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
