/*
 * Wraps the ucenter_activity_event_detail layout, whose only required child is a WebView under
 * txt_content, in a typed holder. inflate builds the tree and defers to bind, which either returns
 * the holder or throws naming txt_content.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class UcenterActivityEventDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Despite the txt prefix this field is a WebView, so content reaches it through WebView loading
   * calls rather than setText.
   */
  public final WebView txtContent;

  private UcenterActivityEventDetailBinding(LinearLayout rootView,
      WebView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UcenterActivityEventDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UcenterActivityEventDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UcenterActivityEventDetailBinding bind(View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.txt_content;
      WebView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the root must be a LinearLayout for this cast to
      // succeed.
      return new UcenterActivityEventDetailBinding((LinearLayout) rootView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
