/*
 * Binds a shopcase status list item whose root is a LinearLayout, holding ten child views found by
 * id: a card, two images, two nested LinearLayouts and five text views. inflate creates the tree
 * from its layout and hands the root to bind. bind checks the children one by one in declaration
 * order and returns a holder with every field set. If any child is missing, it returns nothing and
 * throws, naming the first missing id.
 */
package com.zenranex.restart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenranex.restart.home.R;

public final class HomeRecycleItemShopcaseStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The card is a child found by id, unlike the root, which is held only in the private rootView
     * and exposed through getRoot.
     */
    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgOnsale;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDiyType;

    @NonNull
    public final TextView txtGold;

    @NonNull
    public final TextView txtSalecount;

    /**
     * The constructor is private, so bind is the only way to create a holder, and it passes only
     * non-null views.
     */
    private HomeRecycleItemShopcaseStatusBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView imgCover, @NonNull ImageView imgOnsale, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llContent, @NonNull TextView txtCount, @NonNull TextView txtDate,
            @NonNull TextView txtDiyType, @NonNull TextView txtGold, @NonNull TextView txtSalecount) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.imgCover = imgCover;
        this.imgOnsale = imgOnsale;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.txtCount = txtCount;
        this.txtDate = txtDate;
        this.txtDiyType = txtDiyType;
        this.txtGold = txtGold;
        this.txtSalecount = txtSalecount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleItemShopcaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleItemShopcaseStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the inflated item layout, not parent, because attach is done separately; a null
        // parent with attachToParent true fails at addView.
        @NonNull
        View root = inflater.inflate(R.layout.home_recycle_item_shopcase_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleItemShopcaseStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in a fixed order, so the reported id depends on that order: with
            // both txt_date and txt_gold missing, the break happens at txt_date and the message
            // names only txt_date.
            id = R.id.cardview;
            CardView cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_onsale;
            ImageView imgOnsale = rootView.findViewById(id);
            if (imgOnsale == null) {
                break missingId;
            }

            id = R.id.ll_container;
            // If the only view with this id is of another type, the assignment throws
            // ClassCastException instead of reaching the null check.
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = rootView.findViewById(id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_diy_type;
            TextView txtDiyType = rootView.findViewById(id);
            if (txtDiyType == null) {
                break missingId;
            }

            id = R.id.txt_gold;
            TextView txtGold = rootView.findViewById(id);
            if (txtGold == null) {
                break missingId;
            }

            id = R.id.txt_salecount;
            TextView txtSalecount = rootView.findViewById(id);
            if (txtSalecount == null) {
                break missingId;
            }

            // The root cast comes last, so the root type is checked only after all ten children
            // are found.
            return new HomeRecycleItemShopcaseStatusBinding((LinearLayout) rootView, cardview, imgCover, imgOnsale,
                    llContainer, llContent, txtCount, txtDate, txtDiyType, txtGold, txtSalecount);
        }
        // The id is resolved to its resource name only on this failure path, so a successful bind
        // does no name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
