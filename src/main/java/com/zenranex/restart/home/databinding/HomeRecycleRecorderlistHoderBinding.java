/*
 * Binds a recorder list holder layout whose root is a RelativeLayout, with an image, a confirm
 * button and a tip text view. inflate builds the layout and delegates to bind, the one place
 * holders are built. bind takes the root by a cast as rlHolder, finds the other three views by id
 * in order, and throws at the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.zenranex.restart.home.R;

public final class HomeRecycleRecorderlistHoderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgHolder;

    @NonNull
    public final RelativeLayout rlHolder;

    /**
     * The field is a MaterialButton; since it extends TextView, callers can set its text like the
     * other text fields.
     */
    @NonNull
    public final MaterialButton txtConfirm;

    @NonNull
    public final TextView txtTip;

    /**
     * The constructor is reached only from bind, after every lookup returned a non-null view.
     */
    private HomeRecycleRecorderlistHoderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHolder,
            @NonNull RelativeLayout rlHolder, @NonNull MaterialButton txtConfirm, @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.imgHolder = imgHolder;
        this.rlHolder = rlHolder;
        this.txtConfirm = txtConfirm;
        this.txtTip = txtTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleRecorderlistHoderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleRecorderlistHoderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params even when not attached; attaching needs a non-null parent
        // because addView is called on it.
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_recorderlist_hoder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleRecorderlistHoderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_holder;
            ImageView imgHolder = rootView.findViewById(id);
            if (imgHolder == null) {
                break missingId;
            }

            // The root is cast after img_holder is found, so a wrong root type surfaces only when
            // the image exists.
            RelativeLayout rlHolder = (RelativeLayout) rootView;

            id = R.id.txt_confirm;
            // If the view with txt_confirm is a TextView but not a MaterialButton, the assignment
            // throws ClassCastException before the null check.
            MaterialButton txtConfirm = rootView.findViewById(id);
            if (txtConfirm == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = rootView.findViewById(id);
            if (txtTip == null) {
                break missingId;
            }

            return new HomeRecycleRecorderlistHoderBinding((RelativeLayout) rootView, imgHolder, rlHolder, txtConfirm,
                    txtTip);
        }
        // The message is built from the id still held at the break, for example txt_tip when only
        // that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
