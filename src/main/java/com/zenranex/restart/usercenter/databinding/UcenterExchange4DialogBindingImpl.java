/*
 * Concrete binding for ucenter_exchange_4_dialog: the public constructor has mapBindings walk the
 * inflated tree once into an array of 23 slots, slot 0 for the root ConstraintLayout and slots 1
 * to 22 for the ids listed in sViewsWithIds, and the private constructor casts each slot into a
 * base-class field. The layout binds no variables and observes no fields, so the dirty-flag
 * methods only record whether a binding pass is pending: construction sets the flag through
 * invalidateAll, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UcenterExchange4DialogBindingImpl extends UcenterExchange4DialogBinding {

    /**
     * Null, so mapBindings receives no included-layout information and maps only the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the private constructor reads, for example
        // R.id.group_selected_gifts goes to 21 and bindings[21] becomes groupSelectedGifts; a slot
        // number and its cast must change together.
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
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_1, 13);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_2, 14);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_3, 15);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.iv_gift_4, 16);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_1, 17);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_2, 18);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_3, 19);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.view_gift_4, 20);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.group_selected_gifts, 21);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.group_success, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcenterExchange4DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: index 0 for the root plus the 22 id entries numbered 1 to 22, so
        // mapping another id needs a larger count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UcenterExchange4DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: imgClose is
        // third in the list but reads slot 1, and viewWhiteBg is last but reads slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            );
        // The root sits in slot 0 without an entry in sViewsWithIds and has no public field in the
        // base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view, then setRootTag records this binding on the root
        // so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag drops to
        // 0x1 and a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is ever set; writing it under the lock before requestRebind keeps a pass
        // running on another thread from seeing a half-updated flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs, for example 0x1 after
        // invalidateAll reads as pending and 0 after a pass reads as idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view is updated in the pass; it only resets the flag so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
