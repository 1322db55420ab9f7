/*
 * Concrete data binding for the exchanges screen. It maps the views once at construction and
 * afterwards only forwards rebinding to the included title layout. The static tables tell
 * mapBindings where each view goes in a seven-slot array: slot 0 holds the root, slot 1 the
 * included title binding, and slots 2 to 6 the views with ids. mDirtyFlags, guarded by this,
 * records pending work. invalidateAll or a change in the title sets bits, and executeBindings
 * clears them and rebinds the title.
 */
package com.zenranex.restart.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenranex.restart.usercenter.BR;

public class UcenterActivityExchangesBindingImpl extends UcenterActivityExchangesBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the count passed to mapBindings; the include in slot 1 is declared
        // on the root at index 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ucenter_title_item"},
            new int[] {1},
            new int[] {com.zenranex.restart.usercenter.R.layout.ucenter_title_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.exchangeEdit, 2);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.exchangeCloseIcon, 3);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_exchangePrimary, 4);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.exchangeTv, 5);
        sViewsWithIds.put(com.zenranex.restart.usercenter.R.id.tv_content_text, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UcenterActivityExchangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UcenterActivityExchangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each constructor argument is cast from its slot, so slot numbers must agree with
        // sViewsWithIds. For example, slot 3 is exchangeCloseIcon and slot 2 is exchangeEdit.
        super(bindingComponent, root, 1
            , (com.zenranex.restart.usercenter.databinding.UcenterTitleItemBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included title binding as a child of this one.
        setContainedBinding(contactTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 here before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contactTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactTitle((com.zenranex.restart.usercenter.databinding.UcenterTitleItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactTitle(com.zenranex.restart.usercenter.databinding.UcenterTitleItemBinding ContactTitle, int fieldId) {
        switch (fieldId) {
            // A change reported as BR._all on the title sets flag 0x1. Any other field id returns
            // false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before rebinding, so a change that arrives during
        // executeBindingsOn sets its bits again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contactTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
