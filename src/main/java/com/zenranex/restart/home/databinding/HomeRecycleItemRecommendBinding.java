/*
 * Binds a recommend list item whose root is a LinearLayout, holding the cover image and the
 * played, title and user text views as final fields. inflate builds the view tree from the item
 * layout and hands its root to bind. bind can also be called on an existing tree, such as a
 * recycled item view. Children are found by id in a fixed order, and the first one missing stops
 * binding with an exception that names it.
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

public final class HomeRecycleItemRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final TextView tvPlayed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUser;

    private HomeRecycleItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
            @NonNull TextView tvPlayed, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvPlayed = tvPlayed;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container, so this
        // overload fits a view whose params are set when it is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false in the inflate call itself, so root is the item layout
        // and never the parent, which is what bind expects.
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleItemRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The root is never looked up by id here; only the four children are.
        missingId: {
            id = R.id.img_cover;
            // findViewById searches the root and its descendants and returns the first match, with
            // its result narrowed to the declared type by assignment.
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_played;
            TextView tvPlayed = rootView.findViewById(id);
            if (tvPlayed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // LinearLayout throws ClassCastException only when no child is missing.
            return new HomeRecycleItemRecommendBinding((LinearLayout) rootView, imgCover, tvPlayed, tvTitle, tvUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
