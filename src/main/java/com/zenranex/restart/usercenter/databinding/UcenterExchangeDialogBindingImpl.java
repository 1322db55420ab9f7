/*
 * Holds the view references for a data binding layout with twelve mapped view ids and no
 * variables. A static table gives each id a slot in a 13-slot array. The public constructor fills
 * that array from the root view, and the private one passes each slot, cast to its widget type, to
 * the superclass. A single dirty-flag word records whether a rebind is pending: invalidateAll sets
 * it and executeBindings only clears it.
 */
package com.zenranex.restart.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenranex.restart.usercenter.R;

public class UcenterExchangeDialogBindingImpl extends UcenterExchangeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id and value is its slot in the bindings array; slot 0 is kept for the
        // root layout, so the ids below fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.view_white_bg, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_following_gift_choice, 4);
        sViewsWithIds.put(R.id.tv_dialog_selected_gifts, 5);
        sViewsWithIds.put(R.id.tv_exchangeTv, 6);
        sViewsWithIds.put(R.id.tv_exchange_gochange, 7);
        sViewsWithIds.put(R.id.tv_exchange_ok, 8);
        sViewsWithIds.put(R.id.view_gift_1_bg, 9);
        sViewsWithIds.put(R.id.iv_gift_1, 10);
        sViewsWithIds.put(R.id.group_selected_gifts, 11);
        sViewsWithIds.put(R.id.group_success, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcenterExchangeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root slot plus the twelve mapped ids, so any slot number added to
        // the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UcenterExchangeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so the
        // selected-gifts group comes from slot 11 and the close image from slot 1; swapping two
        // casts either throws ClassCastException or wires the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind, which executeBindings then clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing, because this binding keeps no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
