/*
 * Binds the widget_scroll_text_layout layout, giving callers its root RelativeLayout and two
 * banner text views, tv_banner1 and tv_banner2. Both inflate overloads pass the root to bind,
 * which looks the two views up in turn and creates the holder only when both exist.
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

public final class WidgetScrollTextLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBanner1;

    @NonNull
    public final TextView tvBanner2;

    private WidgetScrollTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBanner1, @NonNull TextView tvBanner2) {
        this.rootView = rootView;
        this.tvBanner1 = tvBanner1;
        this.tvBanner2 = tvBanner2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_scroll_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetScrollTextLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // Checked first: if both banners are missing, the exception names tv_banner1 and the
            // second lookup is never reached.
            id = R.id.tv_banner1;
            TextView tvBanner1 = rootView.findViewById(id);
            if (tvBanner1 == null) {
                break missingId;
            }

            id = R.id.tv_banner2;
            TextView tvBanner2 = rootView.findViewById(id);
            if (tvBanner2 == null) {
                break missingId;
            }

            return new WidgetScrollTextLayoutBinding((RelativeLayout) rootView, tvBanner1, tvBanner2);
        }
        // Runs only after a break, for example when tv_banner2 is absent, giving a message with
        // that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
