/*
 * Shows a RollcallDate's date string in a TextView of the item_spinner_assistance layout. The
 * parent exposes only ivIcon, which is found through the id table at slot 2, so the root
 * LinearLayout and the date TextView are kept in private fields here. setCalendar, called directly
 * or through setVariable with id 3, stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and writes the date.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class ItemSpinnerAssistanceBindingImpl extends ItemSpinnerAssistanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps iv_icon to slot 2; slots 0 and 1 are filled without this table.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The date TextView has no public field, so only this class writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSpinnerAssistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots, 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerAssistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even if this drops a pending 0x1, the 0x3 test in executeBindings still writes
                // the date.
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
        // Any other id returns false and leaves mCalendar unchanged.
        if (3 == variableId) {
            setCalendar((com.dorlenia.personal.model.entities.rollcall.RollcallDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendar(@Nullable com.dorlenia.personal.model.entities.rollcall.RollcallDate calendar) {
        this.mCalendar = calendar;
        synchronized(this) {
            // Example: with the flags at 0, this makes them 0x1. Since 0x1 & 0x3 is non-zero, the
            // next pass rereads the date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under one lock, so a setCalendar that runs during
            // this pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.rollcall.RollcallDate calendar = mCalendar;
        java.lang.String calendarDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null calendar leaves the date null, so the TextView receives null instead of
                // keeping its old text.
                if (calendar != null) {
                    // read calendar.date
                    calendarDate = calendar.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the date text is written here; ivIcon is never set by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, calendarDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendar
        flag 1 (0x2L): null
    flag mapping end*/
}
