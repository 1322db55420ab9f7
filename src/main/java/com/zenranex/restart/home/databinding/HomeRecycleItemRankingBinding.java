/*
 * Wraps a ranking list item whose root is a ShadowView, and keeps final references to its cover
 * image and three text views so callers look them up only once. Both inflate overloads build the
 * tree and pass its root to bind. bind also works on a tree inflated elsewhere. It resolves each
 * child by id in a fixed order and builds the holder, or throws naming the first id it could not
 * find.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;
import com.loopeer.shadow.ShadowView;

public final class HomeRecycleItemRankingBinding implements ViewBinding {
    @NonNull
    private final ShadowView rootView;

    /**
     * This is the same object as rootView, because bind gets it by casting the root rather than by
     * an id lookup.
     */
    @NonNull
    public final ShadowView cardLayout;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final TextView txtGameTitle;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtTag;

    private HomeRecycleItemRankingBinding(@NonNull ShadowView rootView, @NonNull ShadowView cardLayout,
            @NonNull ImageView imgCover, @NonNull TextView txtGameTitle, @NonNull TextView txtScore,
            @NonNull TextView txtTag) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.imgCover = imgCover;
        this.txtGameTitle = txtGameTitle;
        this.txtScore = txtScore;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public ShadowView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes the inflater return the new item root rather than parent, while
        // a non-null parent still gives the root its layout params; the attach below calls
        // parent.addView, so parent must be non-null whenever attachToParent is true.
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_item_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleItemRankingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the failing id;
        // Java keeps labels in their own namespace, so the label may share the name of the string
        // declared after the block.
        missingId: {
            // A root that is not a ShadowView throws ClassCastException here, before any child is
            // checked.
            ShadowView cardLayout = (ShadowView) rootView;

            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.txt_game_title;
            TextView txtGameTitle = rootView.findViewById(id);
            if (txtGameTitle == null) {
                break missingId;
            }

            id = R.id.txt_score;
            TextView txtScore = rootView.findViewById(id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txt_tag;
            TextView txtTag = rootView.findViewById(id);
            if (txtTag == null) {
                break missingId;
            }

            return new HomeRecycleItemRankingBinding((ShadowView) rootView, cardLayout, imgCover, txtGameTitle,
                    txtScore, txtTag);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a null cover
        // lookup reports the img_cover entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
