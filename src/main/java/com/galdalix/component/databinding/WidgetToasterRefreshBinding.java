/*
 * Binds the widget_toaster_refresh layout, whose root is a CardView holding the
 * widget_toaster_tvContent text view. inflate builds the view tree and attaches it on request,
 * then bind finds the text view and returns the holder, or throws a NullPointerException naming
 * the missing id.
 */
package com.galdalix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdalix.component.R;

public final class WidgetToasterRefreshBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * The text view looked up by widget_toaster_tvContent; bind never stores null here because it
     * throws first.
     */
    @NonNull
    public final TextView widgetToasterTvContent;

    private WidgetToasterRefreshBinding(@NonNull CardView rootView, @NonNull TextView widgetToasterTvContent) {
        this.rootView = rootView;
        this.widgetToasterTvContent = widgetToasterTvContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetToasterRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetToasterRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off even when attachToParent is true; the explicit addView
        // below performs the attach.
        View root = inflater.inflate(R.layout.widget_toaster_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetToasterRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.widget_toaster_tvContent;
            TextView widgetToasterTvContent = rootView.findViewById(id);
            if (widgetToasterTvContent == null) {
                break missingId;
            }

            // The root passed in must be a CardView, or this cast throws ClassCastException.
            return new WidgetToasterRefreshBinding((CardView) rootView, widgetToasterTvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
