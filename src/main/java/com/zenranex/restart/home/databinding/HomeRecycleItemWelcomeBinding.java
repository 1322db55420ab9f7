/*
 * Binds a welcome list item whose FrameLayout root holds a cover image, a circular user header
 * image, a ShadowView and four text views. inflate builds the tree and passes its root to bind,
 * the one path that creates holders. bind takes the root as fraContainer by a cast, then finds
 * seven children by id in order. It throws at the first missing one, so a holder always has every
 * field set.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.widget.scrol.CircleImageView;
import com.zenranex.restart.home.R;
import com.loopeer.shadow.ShadowView;

public final class HomeRecycleItemWelcomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, exposed under a child-style name.
     */
    @NonNull
    public final FrameLayout fraContainer;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final CircleImageView imgUserHeader;

    /**
     * Unlike the ranking item, where a ShadowView is the root, here it is a child found by id.
     */
    @NonNull
    public final ShadowView shadowView;

    @NonNull
    public final TextView tvPlayed;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUser;

    /**
     * The constructor is private; all nine arguments come from bind, which checks each child for
     * null before calling it.
     */
    private HomeRecycleItemWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fraContainer,
            @NonNull ImageView imgCover, @NonNull CircleImageView imgUserHeader, @NonNull ShadowView shadowView,
            @NonNull TextView tvPlayed, @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.fraContainer = fraContainer;
        this.imgCover = imgCover;
        this.imgUserHeader = imgUserHeader;
        this.shadowView = shadowView;
        this.tvPlayed = tvPlayed;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent and no attach, so the item is returned detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleItemWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_item_welcome, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleItemWelcomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when every child exists.
            FrameLayout fraContainer = (FrameLayout) rootView;

            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_user_header;
            // The assignment narrows the found view to CircleImageView, so a plain ImageView
            // carrying this id throws ClassCastException rather than being treated as missing.
            CircleImageView imgUserHeader = rootView.findViewById(id);
            if (imgUserHeader == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            ShadowView shadowView = rootView.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tv_played;
            TextView tvPlayed = rootView.findViewById(id);
            if (tvPlayed == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // tv_user is checked last, so it is reported only when every earlier child is present.
            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            return new HomeRecycleItemWelcomeBinding((FrameLayout) rootView, fraContainer, imgCover, imgUserHeader,
                    shadowView, tvPlayed, tvScore, tvTitle, tvUser);
        }
        // This is reached only through a break, with id holding the id of the first null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
