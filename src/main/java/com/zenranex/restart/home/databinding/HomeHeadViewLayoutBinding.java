/*
 * Binds the views of the home_head_view_layout layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the layout and passes its root to bind. bind finds seven required
 * children by id: four TextViews, the userIcLl container and two ImageViews. The binding is built
 * only when all of them are found. Otherwise bind throws with the resource name of the first id in
 * its order that is missing.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final TextView playComment;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final LinearLayout userIcLl;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIconGl;

  private HomeHeadViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creatorName, @NonNull TextView noComment, @NonNull TextView playComment,
      @NonNull TextView sendTime, @NonNull LinearLayout userIcLl, @NonNull ImageView userIcon,
      @NonNull ImageView userIconGl) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.noComment = noComment;
    this.playComment = playComment;
    this.sendTime = sendTime;
    this.userIcLl = userIcLl;
    this.userIcon = userIcon;
    this.userIconGl = userIconGl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only supplies layout params. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. Example: with noComment and userIcon both absent,
   * the break happens at noComment, the second lookup, and userIcon is never checked.
   */
  @NonNull
  public static HomeHeadViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.creatorName;
      TextView creatorName = rootView.findViewById(id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.noComment;
      TextView noComment = rootView.findViewById(id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.playComment;
      TextView playComment = rootView.findViewById(id);
      if (playComment == null) {
        break missingId;
      }

      id = R.id.sendTime;
      TextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.userIcLl;
      LinearLayout userIcLl = rootView.findViewById(id);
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

      // The LinearLayout cast runs only once all seven views exist, and throws ClassCastException
      // if the root is another type.
      return new HomeHeadViewLayoutBinding((LinearLayout) rootView, creatorName, noComment,
          playComment, sendTime, userIcLl, userIcon, userIconGl);
    }
    // id still holds the id whose lookup returned null when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
