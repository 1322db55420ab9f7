/*
 * Concrete binding for the three-gift exchange dialog. The public constructor calls mapBindings to
 * scan the view tree into a 20-slot array. Slot 0 is the root ConstraintLayout and slots 1 to 19
 * come from sViewsWithIds. The private constructor then casts every slot into the superclass
 * fields. The layout has no variables or observable fields, so the only state is mDirtyFlags,
 * guarded by the instance lock, and executeBindings just resets it. The constructor ends by
 * invalidating everything, which leaves a rebind pending until executeBindings runs and clears the
 * flag.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenranex.restart.usercenter.R;

public class UcenterExchange3DialogBindingImpl extends UcenterExchange3DialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots; adding the third gift slot brings the ids to 19, so mapBindings
        // is sized 20 with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.view_white_bg, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_following_gift_choice, 4);
        sViewsWithIds.put(R.id.tv_dialog_selected_gifts, 5);
        sViewsWithIds.put(R.id.tv_exchangeTv, 6);
        sViewsWithIds.put(R.id.tv_exchange_gochange, 7);
        sViewsWithIds.put(R.id.tv_exchange_ok, 8);
        sViewsWithIds.put(R.id.view_gift_1_bg, 9);
        sViewsWithIds.put(R.id.view_gift_2_bg, 10);
        sViewsWithIds.put(R.id.view_gift_3_bg, 11);
        sViewsWithIds.put(R.id.iv_gift_1, 12);
        sViewsWithIds.put(R.id.iv_gift_2, 13);
        sViewsWithIds.put(R.id.iv_gift_3, 14);
        sViewsWithIds.put(R.id.view_gift_1, 15);
        sViewsWithIds.put(R.id.view_gift_2, 16);
        sViewsWithIds.put(R.id.view_gift_3, 17);
        sViewsWithIds.put(R.id.group_selected_gifts, 18);
        sViewsWithIds.put(R.id.group_success, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcenterExchange3DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates through mapBindings because the superclass fields can only be set from the
        // array it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UcenterExchange3DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked; slot order is not parameter order, e.g. ivGift3 is
        // slot 14 and viewGift3Bg is slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, standing for the whole layout, since there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag is the whole job; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
