/*
 * Wraps the inflated home2_history_adapter layout so callers reach its child views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child, throws a NullPointerException naming the first absent ID,
 * and otherwise constructs the immutable binding. The root must be a LinearLayout, and it is also
 * exposed as home2HistoryLl.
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

@SuppressWarnings("ALL")
public final class Home2HistoryAdapterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in home2HistoryLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conyainerHistory;

  @NonNull
  public final TextView historyPlayDes;

  @NonNull
  public final ImageView historyPlayPhoto;

  @NonNull
  public final TextView historyPlayTime;

  @NonNull
  public final LinearLayout home2HistoryLl;

  private Home2HistoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conyainerHistory, @NonNull TextView historyPlayDes,
      @NonNull ImageView historyPlayPhoto, @NonNull TextView historyPlayTime,
      @NonNull LinearLayout home2HistoryLl) {
    this.rootView = rootView;
    this.conyainerHistory = conyainerHistory;
    this.historyPlayDes = historyPlayDes;
    this.historyPlayPhoto = historyPlayPhoto;
    this.historyPlayTime = historyPlayTime;
    this.home2HistoryLl = home2HistoryLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Home2HistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so LayoutInflater returns the
   * layout's own root rather than the parent, while a given parent still resolves the root's
   * layout params; attaching is then done by hand.
   */
  @NonNull
  public static Home2HistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home2_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2HistoryAdapterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.conyainerHistory;
      LinearLayout conyainerHistory = rootView.findViewById(id);
      if (conyainerHistory == null) {
        break missingId;
      }

      id = R.id.historyPlayDes;
      TextView historyPlayDes = rootView.findViewById(id);
      if (historyPlayDes == null) {
        break missingId;
      }

      id = R.id.historyPlayPhoto;
      ImageView historyPlayPhoto = rootView.findViewById(id);
      if (historyPlayPhoto == null) {
        break missingId;
      }

      id = R.id.historyPlayTime;
      TextView historyPlayTime = rootView.findViewById(id);
      if (historyPlayTime == null) {
        break missingId;
      }

      // No lookup is needed because the root itself carries this ID; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout home2HistoryLl = (LinearLayout) rootView;

      return new Home2HistoryAdapterBinding((LinearLayout) rootView, conyainerHistory,
          historyPlayDes, historyPlayPhoto, historyPlayTime, home2HistoryLl);
    }
    // Reached only through a break; for example, if historyPlayDes is absent, id still equals
    // R.id.historyPlayDes and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
