/*
 * Binds a player centre holder layout whose root is a RelativeLayout, holding an image and a value
 * text view. inflate creates the layout and passes its root to bind. bind finds the two children
 * by id and exposes the root twice, as rlHolder and through getRoot. A missing child stops binding
 * with an exception naming its id.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecyclePlayercenterHoderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgHolder;

    /**
     * This is the same object as rootView, taken by a cast in bind rather than by lookup.
     */
    @NonNull
    public final RelativeLayout rlHolder;

    @NonNull
    public final TextView txtHoldervalue;

    private HomeRecyclePlayercenterHoderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHolder,
            @NonNull RelativeLayout rlHolder, @NonNull TextView txtHoldervalue) {
        this.rootView = rootView;
        this.imgHolder = imgHolder;
        this.rlHolder = rlHolder;
        this.txtHoldervalue = txtHoldervalue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecyclePlayercenterHoderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecyclePlayercenterHoderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater returns the holder root itself, and any attaching
        // is done separately below.
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_playercenter_hoder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecyclePlayercenterHoderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_holder;
            ImageView imgHolder = rootView.findViewById(id);
            if (imgHolder == null) {
                break missingId;
            }

            // The cast sits after the image check: with img_holder missing, the missing-view
            // exception wins; otherwise, a root that is not a RelativeLayout throws
            // ClassCastException before the text view is checked.
            RelativeLayout rlHolder = (RelativeLayout) rootView;

            id = R.id.txt_holdervalue;
            TextView txtHoldervalue = rootView.findViewById(id);
            if (txtHoldervalue == null) {
                break missingId;
            }

            // Both the first and third arguments are the root, so rlHolder and getRoot return the
            // same view.
            return new HomeRecyclePlayercenterHoderBinding((RelativeLayout) rootView, imgHolder, rlHolder,
                    txtHoldervalue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
