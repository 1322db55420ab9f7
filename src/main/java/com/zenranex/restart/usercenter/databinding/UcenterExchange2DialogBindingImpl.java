/*
 * Concrete binding for the two-gift exchange dialog. Its public constructor has mapBindings walk
 * the view tree and fill a 17-slot array. Slot 0 is the root ConstraintLayout and slots 1 to 16
 * hold the views listed in sViewsWithIds. The private constructor casts each slot into the
 * matching superclass field. The layout declares no variables or observable fields, so
 * executeBindings only clears the dirty flag, and the rebind requested at construction writes
 * nothing into the views. mDirtyFlags starts with every bit set and is only read or written while
 * holding the instance lock.
 */
package com.zenranex.restart.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenranex.restart.usercenter.R;

public class UcenterExchange2DialogBindingImpl extends UcenterExchange2DialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, which is why mapBindings is given 17, that is 16 ids plus 1.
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
        sViewsWithIds.put(R.id.iv_gift_1, 11);
        sViewsWithIds.put(R.id.iv_gift_2, 12);
        sViewsWithIds.put(R.id.view_gift_1, 13);
        sViewsWithIds.put(R.id.view_gift_2, 14);
        sViewsWithIds.put(R.id.group_selected_gifts, 15);
        sViewsWithIds.put(R.id.group_success, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcenterExchange2DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the superclass fields are
        // filled from its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UcenterExchange2DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slots do not follow parameter order, e.g. groupSelectedGifts
        // comes from slot 15 and imgClose from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is scheduled only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but the whole layout can be invalidated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still pending, which holds from construction until
            // executeBindings first runs.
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
        // No observable fields are registered, so no change is ever reported and no rebind follows
        // from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; clearing the flag makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
