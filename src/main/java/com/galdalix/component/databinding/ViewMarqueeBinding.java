/*
 * Wraps the view_marquee layout so callers reach its root LinearLayout and the searchTitle text
 * view through typed fields. Both inflate overloads end in bind, which finds the required child
 * and builds the holder; bind also works on a view inflated elsewhere.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ViewMarqueeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the same object as rootView, since bind casts the root into it instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout searchLL;

    @NonNull
    public final TextView searchTitle;

    private ViewMarqueeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLL, @NonNull TextView searchTitle) {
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
    public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater use its layout params, while false leaves attaching to
        // the step below.
        View root = inflater.inflate(R.layout.view_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarqueeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            LinearLayout searchLL = (LinearLayout) rootView;

            id = R.id.searchTitle;
            TextView searchTitle = rootView.findViewById(id);
            if (searchTitle == null) {
                break missingId;
            }

            return new ViewMarqueeBinding((LinearLayout) rootView, searchLL, searchTitle);
        }
        // Reached only by a break, with id still holding the lookup that failed; its resource name
        // makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
