/*
 * Binds a DailySchedule to a spinner item: a root LinearLayout and one TextView showing the
 * schedule's name. setCalendar, or setVariable with id 3, stores the object, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock and reads
 * getName only when the object is non-null; otherwise it writes null text. invalidateAll at the
 * end of construction sets bit 0x2, so the first pass always runs the text update.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule;

public class ItemSpinnerDailyscheduleBindingImpl extends ItemSpinnerDailyscheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 is calendar and 0x2 is a full invalidation. Starting at -1 means every bit is
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSpinnerDailyscheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 2 views of the layout: index 0 is the root LinearLayout, index 1
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerDailyscheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
                // Replaces the flags with 0x2. This is enough, because every check in
                // executeBindings uses mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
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
        // Other variable ids return false. A value that is not a DailySchedule fails the cast.
        if (3 == variableId) {
            setCalendar((DailySchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendar(@Nullable DailySchedule Calendar) {
        this.mCalendar = Calendar;
        synchronized(this) {
            // ORing keeps earlier pending bits, so repeated sets before a pass cost one update.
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
            mDirtyFlags = 0;
        }
        java.lang.String calendarName = null;
        com.dorlenia.personal.model.entities.daily_schedule.DailySchedule calendar = mCalendar;

        // Reading the name happens only when calendar or invalidation is dirty. For example, flags
        // of 0x1 pass, while flags of 0 leave calendarName null and skip everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // Guards the getter call: a null schedule leaves calendarName null instead of
                // throwing.
                if (calendar != null) {
                    // read calendar.name
                    calendarName = calendar.getName();
                }
        }
        // Uses the same 0x3 mask as the read above, so a null name reaches setText only when one
        // of those bits was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, calendarName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): calendar
        flag 1 (0x2L): null
    flag mapping end*/
}
