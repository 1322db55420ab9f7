/*
 * Holds typed references to the view_snackbar layout: its root CoordinatorLayout and the
 * btnShowSnackBar button. The inflate overloads inflate the layout, optionally attach it, then
 * hand the root to bind, which checks for the button and builds the holder.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class ViewSnackbarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Button btnShowSnackBar;

    private ViewSnackbarBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnShowSnackBar) {
        this.rootView = rootView;
        this.btnShowSnackBar = btnShowSnackBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSnackbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnShowSnackBar;
            Button btnShowSnackBar = rootView.findViewById(id);
            if (btnShowSnackBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new ViewSnackbarBinding((CoordinatorLayout) rootView, btnShowSnackBar);
        }
        // Turns the numeric id of the missing button into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
