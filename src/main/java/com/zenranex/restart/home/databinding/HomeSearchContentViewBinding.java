/*
 * Binds a search content layout whose RelativeLayout root holds an error section, a placeholder
 * wrapper and a result RecyclerView. inflate builds the layout and delegates to bind. bind finds
 * the error section by id and wraps it in its own HomeSearchErrorViewBinding, so its children are
 * reachable through that nested holder. It then finds the other two views and throws naming the
 * first one missing.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.widget.HolderPlaceWrap;
import com.zenranex.restart.home.R;

public final class HomeSearchContentViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This holds a nested binding rather than a view; the error section itself is reached through
     * the nested holder's getRoot.
     */
    @NonNull
    public final HomeSearchErrorViewBinding errorView;

    @NonNull
    public final HolderPlaceWrap placeHolder;

    @NonNull
    public final RecyclerView searchRecycler;

    private HomeSearchContentViewBinding(@NonNull RelativeLayout rootView,
            @NonNull HomeSearchErrorViewBinding errorView, @NonNull HolderPlaceWrap placeHolder,
            @NonNull RecyclerView searchRecycler) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.placeHolder = placeHolder;
        this.searchRecycler = searchRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSearchContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The returned root is the inflated layout, never parent, because attaching is left to the
        // check below.
        @NonNull
        View root = inflater.inflate(R.layout.home_search_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchContentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.errorView;
            // This is found as a plain View because only the nested bind below needs its concrete
            // type.
            View errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }
            // The nested bind runs before placeHolder and searchRecycler are checked, so anything
            // it throws surfaces before a missing later view is reported.
            HomeSearchErrorViewBinding binding_errorView = HomeSearchErrorViewBinding.bind(errorView);

            id = R.id.placeHolder;
            // The assignment narrows the found view to HolderPlaceWrap, so a view of another type
            // with this id throws ClassCastException rather than breaking out.
            HolderPlaceWrap placeHolder = rootView.findViewById(id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.searchRecycler;
            RecyclerView searchRecycler = rootView.findViewById(id);
            if (searchRecycler == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new HomeSearchContentViewBinding((RelativeLayout) rootView, binding_errorView, placeHolder,
                    searchRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
