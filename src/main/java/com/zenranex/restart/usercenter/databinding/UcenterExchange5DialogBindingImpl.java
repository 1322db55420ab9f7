/*
 * Concrete binding for ucenter_exchange_5_dialog: the public constructor asks mapBindings to scan
 * the inflated tree once into 27 slots, slot 0 for the root ConstraintLayout and slots 1 to 26 for
 * the ids in sViewsWithIds, and the private constructor casts each slot into a base-class field.
 * No variables are bound and no fields observed, so the dirty-flag methods only track a pending
 * pass: invalidateAll sets the flag during construction, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UcenterExchange5DialogBindingImpl extends UcenterExchange5DialogBinding {

    /**
     * Left null, so mapBindings gets no included-layout data and maps only the listed ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor reads: R.id.group_views goes to 26, so
        // bindings[26] becomes groupViews, and R.id.view_gift_5_bg goes to 13, which is read for
        // viewGift5Bg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.img_close, 1);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_white_bg, 2);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_dialog_title, 3);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_dialog_following_gift_choice, 4);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_dialog_selected_gifts, 5);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_exchangeTv, 6);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_exchange_gochange, 7);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_exchange_ok, 8);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_1_bg, 9);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_2_bg, 10);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_3_bg, 11);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_4_bg, 12);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_5_bg, 13);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_1, 14);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_2, 15);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_3, 16);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_4, 17);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_5, 18);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_1, 19);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_2, 20);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_3, 21);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_4, 22);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_5, 23);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.group_selected_gifts, 24);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.group_success, 25);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.group_views, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcenterExchange5DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, index 0 for the root plus the 26 id entries numbered 1 to 26;
        // mapping another id means raising this count and adding a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UcenterExchange5DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order: the three Groups come first
        // from slots 24, 25 and 26, then imgClose from slot 1, and viewWhiteBg last from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            );
        // The root in slot 0 has no sViewsWithIds entry and no public field in the base class, so
        // this private field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view, after which setRootTag records this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, so this lowers it to 0x1
        // and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used; it is written under the lock before requestRebind so a pass on
        // another thread does not read a stale flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs: 0x1 after invalidateAll reads
        // as pending, 0 after a pass reads as idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no field change can make
        // this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The pass updates no views and only zeroes the flag, which turns hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
