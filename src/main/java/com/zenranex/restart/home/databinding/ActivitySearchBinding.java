/*
 * Inflates the activity_search layout or binds one already inflated, giving typed access to an
 * EditText, a content FrameLayout, a TextView and two ImageViews under a LinearLayoutCompat root.
 * Every inflate call goes through bind, which resolves the ids in the order listed and stops with
 * a NullPointerException naming the first id not found. Callers use getRoot as the view to show
 * and the public fields to reach the children.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared as TextView, so bind needs the iv_back id to resolve to a TextView or subclass; an
   * ImageView there would fail the assignment with ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flContent, @NonNull TextView ivBack, @NonNull ImageView ivClean,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only to build the root's layout params because attachToRoot
    // is false; with attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat; a plain LinearLayout
      // root would throw ClassCastException here even after every child was found.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, etInput, flContent, ivBack,
          ivClean, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
