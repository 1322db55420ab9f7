/*
 * Binds home2_nodata_item, a LinearLayout holding a LottieAnimationView and two TextViews. Both
 * inflate overloads end in bind, which requires all three children and otherwise throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenranex.restart.home.R;

@SuppressWarnings("ALL")
public final class Home2NodataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class for this ID; a plain
   * ImageView with the same ID would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView home2NodataIv;

  @NonNull
  public final TextView home2NodataTv;

  @NonNull
  public final TextView home2NodataTv2;

  private Home2NodataItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView home2NodataIv, @NonNull TextView home2NodataTv,
      @NonNull TextView home2NodataTv2) {
    this.rootView = rootView;
    this.home2NodataIv = home2NodataIv;
    this.home2NodataTv = home2NodataTv;
    this.home2NodataTv2 = home2NodataTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2NodataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and attaches manually afterwards; a true attachToParent with a null
   * parent cannot be honoured.
   */
  @NonNull
  public static Home2NodataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_nodata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2NodataItemBinding bind(@NonNull View rootView) {
    int id;
    // If home2NodataIv is missing, the block exits at once and both TextView lookups are skipped,
    // so only that ID is reported.
    missingId: {
      id = R.id.home2NodataIv;
      LottieAnimationView home2NodataIv = rootView.findViewById(id);
      if (home2NodataIv == null) {
        break missingId;
      }

      id = R.id.home2NodataTv;
      TextView home2NodataTv = rootView.findViewById(id);
      if (home2NodataTv == null) {
        break missingId;
      }

      id = R.id.home2NodataTv2;
      TextView home2NodataTv2 = rootView.findViewById(id);
      if (home2NodataTv2 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new Home2NodataItemBinding((LinearLayout) rootView, home2NodataIv, home2NodataTv,
          home2NodataTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
