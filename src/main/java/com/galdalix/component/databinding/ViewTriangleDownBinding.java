/*
 * Binds the view_triangle_down layout, exposing its root RelativeLayout and the tv_triangle text
 * view as fields. Inflation goes through bind, which finds the text view by id and fails with a
 * NullPointerException naming the id when it is absent.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ViewTriangleDownBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTriangle;

    private ViewTriangleDownBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTriangle) {
        this.rootView = rootView;
        this.tvTriangle = tvTriangle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTriangleDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTriangleDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root even when attachToParent is false, and
        // the root is added to it only when true.
        View root = inflater.inflate(R.layout.view_triangle_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTriangleDownBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before the search keeps it available to the error path after a break.
            id = R.id.tv_triangle;
            TextView tvTriangle = rootView.findViewById(id);
            if (tvTriangle == null) {
                break missingId;
            }

            // Succeeds only when the root is a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new ViewTriangleDownBinding((RelativeLayout) rootView, tvTriangle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
