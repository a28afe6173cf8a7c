/*
 * Concrete binding for item_mailbox_form, whose only mapped view is the root RelativeLayout.
 * setMailOfDay, called directly or through setVariable, stores a CategoryMailOfDay but sets no
 * dirty bit and requests no rebind. executeBindings reads nothing from it and only resets the
 * flags. The constructor still calls invalidateAll, so one rebind request runs after construction.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMailboxFormBindingImpl extends ItemMailboxFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMailboxFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root view itself, which becomes llContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMailboxFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mMailOfDay unchanged.
        if (14 == variableId) {
            setMailOfDay((com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMailOfDay(@Nullable com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay mailOfDay) {
        this.mMailOfDay = mailOfDay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads mMailOfDay, so clearing the flags is all a pass does, and afterwards
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailOfDay
        flag 1 (0x2L): null
    flag mapping end*/
}
