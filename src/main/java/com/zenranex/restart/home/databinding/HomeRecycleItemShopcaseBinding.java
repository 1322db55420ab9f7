/*
 * Binds a shopcase list item whose FrameLayout root holds a CardView and a cover image. inflate
 * builds the layout and delegates to bind, which fills the final fields once. fraContainer is the
 * root itself, taken by a cast, while the card and cover are found by id. If a required child is
 * missing, bind throws and no holder is built.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleItemShopcaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardLayout;

    /**
     * This is the same object as rootView, so changes made through it apply to the whole item.
     */
    @NonNull
    public final FrameLayout fraContainer;

    @NonNull
    public final ImageView imgCover;

    private HomeRecycleItemShopcaseBinding(@NonNull FrameLayout rootView, @NonNull CardView cardLayout,
            @NonNull FrameLayout fraContainer, @NonNull ImageView imgCover) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.fraContainer = fraContainer;
        this.imgCover = imgCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleItemShopcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleItemShopcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_item_shopcase, parent, false);
        // parent is used only when attachToParent is true, and it must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleItemShopcaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // card_layout is checked first, so if both children are missing, the exception names
            // card_layout.
            id = R.id.card_layout;
            CardView cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }

            // The cast sits between the two lookups: a root that is not a FrameLayout throws
            // ClassCastException after the card is found but before the cover is checked.
            FrameLayout fraContainer = (FrameLayout) rootView;

            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; it is the same object as
            // fraContainer.
            return new HomeRecycleItemShopcaseBinding((FrameLayout) rootView, cardLayout, fraContainer, imgCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
