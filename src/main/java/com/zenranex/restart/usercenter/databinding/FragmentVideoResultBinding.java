/*
 * Gives typed access to the fragment_video_result layout: a RelativeLayout root holding a card, an
 * image, five LinearLayouts and three TextViews. inflate builds the tree from the layout and
 * optionally attaches it to a parent before calling bind. bind resolves the ten IDs in a fixed
 * order and stops at the first that is absent, reporting its resource name in a
 * NullPointerException. A returned binding therefore holds a non-null reference for every field,
 * and those references never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.usercenter.R;

public final class FragmentVideoResultBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this layout's root is cast to RelativeLayout, so its
   * top-level element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Typed as TextView, so an EditText or any other TextView subclass at edt_nick is accepted by
   * bind.
   */
  @NonNull
  public final TextView edtNick;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiyLayout;

  @NonNull
  public final LinearLayout llEdtNick;

  @NonNull
  public final LinearLayout llNickLayout;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtGoChangePage;

  private FragmentVideoResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView edtNick, @NonNull ImageView imgThumb, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDiyLayout, @NonNull LinearLayout llEdtNick,
      @NonNull LinearLayout llNickLayout, @NonNull LinearLayout llVideoLayout,
      @NonNull TextView txtConfirm, @NonNull TextView txtGoChangePage) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.edtNick = edtNick;
    this.imgThumb = imgThumb;
    this.llContent = llContent;
    this.llDiyLayout = llDiyLayout;
    this.llEdtNick = llEdtNick;
    this.llNickLayout = llNickLayout;
    this.llVideoLayout = llVideoLayout;
    this.txtConfirm = txtConfirm;
    this.txtGoChangePage = txtGoChangePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the parent only contributes layout parameters; the
    // explicit addView attaches it and throws if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before searching, so at any break id holds the lookup that
      // just failed.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.edt_nick;
      TextView edtNick = rootView.findViewById(id);
      if (edtNick == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_diy_layout;
      LinearLayout llDiyLayout = rootView.findViewById(id);
      if (llDiyLayout == null) {
        break missingId;
      }

      id = R.id.ll_edt_nick;
      LinearLayout llEdtNick = rootView.findViewById(id);
      if (llEdtNick == null) {
        break missingId;
      }

      id = R.id.ll_nick_layout;
      LinearLayout llNickLayout = rootView.findViewById(id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      // All five LinearLayout lookups use the same class, so a view of another class at one of
      // these IDs fails with ClassCastException, not with the missing-view message.
      LinearLayout llVideoLayout = rootView.findViewById(id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_go_change_page;
      TextView txtGoChangePage = rootView.findViewById(id);
      if (txtGoChangePage == null) {
        break missingId;
      }

      return new FragmentVideoResultBinding((RelativeLayout) rootView, cardview, edtNick, imgThumb,
          llContent, llDiyLayout, llEdtNick, llNickLayout, llVideoLayout, txtConfirm,
          txtGoChangePage);
    }
    // For example, when the first eight views resolve and txt_confirm is absent, id equals
    // R.id.txt_confirm and the message names it, while txt_go_change_page is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
