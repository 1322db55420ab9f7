/*
 * Connects Java code to the ucenter_aboutus layout, whose root is a LinearLayout containing a
 * nested LinearLayout, an image, several text views and one plain View. The inflate overloads
 * create the tree and pass it to bind. bind checks nine IDs one by one and either builds the
 * holder or throws a NullPointerException naming the first ID it could not find. Every reference
 * is final, so a holder always describes the tree it was bound to.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

/**
 * Construction is private. bind is the only place that creates instances, and it does so only
 * after all nine lookups succeed.
 */
public final class UcenterAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfficialqun;

  @NonNull
  public final TextView txtUnityVersion;

  @NonNull
  public final ImageView ucenterImageview;

  @NonNull
  public final TextView ucenterPrivacypolicy;

  @NonNull
  public final TextView ucenterTextview;

  @NonNull
  public final TextView ucenterTextview1;

  @NonNull
  public final TextView ucenterTextview6;

  @NonNull
  public final TextView ucenterUserprotocol;

  /**
   * Typed only as View. bind accepts any view type under ucenter_view, but callers get only the
   * View API without a cast.
   */
  @NonNull
  public final View ucenterView;

  private UcenterAboutusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfficialqun, @NonNull TextView txtUnityVersion,
      @NonNull ImageView ucenterImageview, @NonNull TextView ucenterPrivacypolicy,
      @NonNull TextView ucenterTextview, @NonNull TextView ucenterTextview1,
      @NonNull TextView ucenterTextview6, @NonNull TextView ucenterUserprotocol,
      @NonNull View ucenterView) {
    this.rootView = rootView;
    this.llOfficialqun = llOfficialqun;
    this.txtUnityVersion = txtUnityVersion;
    this.ucenterImageview = ucenterImageview;
    this.ucenterPrivacypolicy = ucenterPrivacypolicy;
    this.ucenterTextview = ucenterTextview;
    this.ucenterTextview1 = ucenterTextview1;
    this.ucenterTextview6 = ucenterTextview6;
    this.ucenterUserprotocol = ucenterUserprotocol;
    this.ucenterView = ucenterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the tree.
    return rootView;
  }

  @NonNull
  public static UcenterAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The code calls addView itself, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterAboutusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked from ll_officialqun through ucenter_view in this order. For example,
      // with ucenter_textview1 and ucenter_view both missing, only ucenter_textview1 is named.
      id = R.id.ll_officialqun;
      LinearLayout llOfficialqun = rootView.findViewById(id);
      if (llOfficialqun == null) {
        break missingId;
      }

      id = R.id.txt_unity_version;
      TextView txtUnityVersion = rootView.findViewById(id);
      if (txtUnityVersion == null) {
        break missingId;
      }

      id = R.id.ucenter_imageview;
      ImageView ucenterImageview = rootView.findViewById(id);
      if (ucenterImageview == null) {
        break missingId;
      }

      id = R.id.ucenter_privacypolicy;
      TextView ucenterPrivacypolicy = rootView.findViewById(id);
      if (ucenterPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.ucenter_textview;
      TextView ucenterTextview = rootView.findViewById(id);
      if (ucenterTextview == null) {
        break missingId;
      }

      id = R.id.ucenter_textview1;
      TextView ucenterTextview1 = rootView.findViewById(id);
      if (ucenterTextview1 == null) {
        break missingId;
      }

      id = R.id.ucenter_textview6;
      TextView ucenterTextview6 = rootView.findViewById(id);
      if (ucenterTextview6 == null) {
        break missingId;
      }

      id = R.id.ucenter_userprotocol;
      TextView ucenterUserprotocol = rootView.findViewById(id);
      if (ucenterUserprotocol == null) {
        break missingId;
      }

      id = R.id.ucenter_view;
      // No cast is narrower than View here, so the lookup fails only when the ID is absent, never
      // because of the view's type.
      View ucenterView = rootView.findViewById(id);
      if (ucenterView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root has any other type fails with
      // ClassCastException instead of the missing-view message.
      return new UcenterAboutusBinding((LinearLayout) rootView, llOfficialqun, txtUnityVersion,
          ucenterImageview, ucenterPrivacypolicy, ucenterTextview, ucenterTextview1,
          ucenterTextview6, ucenterUserprotocol, ucenterView);
    }
    // The only path here is a break, so id is the ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
