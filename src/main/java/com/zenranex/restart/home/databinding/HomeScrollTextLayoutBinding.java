/*
 * Binds a scrolling text layout whose LinearLayout root is exposed as searchLL and holds a single
 * title text view. inflate creates the layout and hands its root to bind. bind casts the root and
 * finds the title by id, throwing with its resource name if it is absent.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeScrollTextLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, taken by a cast in bind.
     */
    @NonNull
    public final LinearLayout searchLL;

    @NonNull
    public final TextView searchTitle;

    private HomeScrollTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLL,
            @NonNull TextView searchTitle) {
        this.rootView = rootView;
        this.searchLL = searchLL;
        this.searchTitle = searchTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.home_scroll_text_layout, parent, false);
        // The inflater never attaches; the view is added to parent only here, which needs parent
        // to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScrollTextLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast precedes the lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when searchTitle exists.
            LinearLayout searchLL = (LinearLayout) rootView;

            // searchTitle is the only id checked, so it is the only name the exception below can
            // report.
            id = R.id.searchTitle;
            TextView searchTitle = rootView.findViewById(id);
            if (searchTitle == null) {
                break missingId;
            }

            return new HomeScrollTextLayoutBinding((LinearLayout) rootView, searchLL, searchTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
