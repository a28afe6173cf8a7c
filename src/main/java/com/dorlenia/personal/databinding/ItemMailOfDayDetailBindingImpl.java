/*
 * Binds a MailOfDay's title into the featureTitle TextView of an item layout whose root is a
 * LinearLayout. The constructor maps the layout's three views into a bindings array, hands two of
 * them to the parent class, keeps the root itself, and then calls invalidateAll to schedule the
 * first pass. setMailOfDay, called directly or through setVariable, stores the item and sets a
 * dirty bit. executeBindings later takes and clears the bits under the object lock and pushes the
 * title to the view.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class ItemMailOfDayDetailBindingImpl extends ItemMailOfDayDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container is found by its view id and placed in slot 2 of the bindings array; the
        // other slots are filled without this table.
        sViewsWithIds.put(R.id.butonPrincipaContainner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMailOfDayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, so slots 0 to 2 exist for the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMailOfDayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.featureTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. The title is
                // still refreshed because executeBindings tests the mask 0x3, which covers both
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction on, because the field starts at all ones, and stays
            // true until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and false is returned, so the caller can tell the variable was
        // not taken.
        if (14 == variableId) {
            setMailOfDay((com.dorlenia.personal.model.entities.mail_of_day.MailOfDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMailOfDay(@Nullable com.dorlenia.personal.model.entities.mail_of_day.MailOfDay mailOfDay) {
        this.mMailOfDay = mailOfDay;
        synchronized(this) {
            // Example: after a pass the flags are 0, and this makes them 0x1. Since 0x1 & 0x3 is
            // non-zero, the next executeBindings rereads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mailOfDayTitle = null;
        com.dorlenia.personal.model.entities.mail_of_day.MailOfDay mailOfDay = mMailOfDay;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the title stays null, and null is passed on to the view instead of
                // the old title being left in place.
                if (mailOfDay != null) {
                    // read mailOfDay.title
                    mailOfDayTitle = mailOfDay.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, mailOfDayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailOfDay
        flag 1 (0x2L): null
    flag mapping end*/
}
