/*
 * Writes a DailyScheduleSubject's modality type, name and time into three TextViews of the
 * item_schedule_subjects layout. There is no id table: mapBindings places all four views in a
 * four-slot array, including the root RelativeLayout at slot 0. setEvent, called directly or
 * through setVariable with id 8, stores the event, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes all three texts.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScheduleSubjectsBindingImpl extends ItemScheduleSubjectsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemScheduleSubjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots, 0 to 3, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduleSubjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order: slot 3 is
        // modalityType, slot 2 is subjectName and slot 1 is subjectTime.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.butonPrincipaContainner.setTag(null);
        this.modalityType.setTag(null);
        this.subjectName.setTag(null);
        this.subjectTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 may drop a pending 0x1, but the 0x3 test in executeBindings still
                // refreshes every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts out true because the field starts at all ones.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and leaves mEvent unchanged.
        if (8 == variableId) {
            setEvent((com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject event) {
        this.mEvent = event;
        synchronized(this) {
            // Example: with the flags at 0, this makes them 0x1. Since 0x1 & 0x3 is non-zero, the
            // next pass rereads all three strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The flags are copied and zeroed in one locked step, so a setEvent that runs during
            // the writes below marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject event = mEvent;
        java.lang.String eventModalityType = null;
        java.lang.String eventTime = null;
        java.lang.String eventName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event all three strings stay null, and each view receives null
                // instead of keeping its old text.
                if (event != null) {
                    // read event.modalityType
                    eventModalityType = event.getModalityType();
                    // read event.time
                    eventTime = event.getTime();
                    // read event.name
                    eventName = event.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to subjectName and the time to subjectTime. The reads above run in a
            // different order, which does not matter because all three are written together here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modalityType, eventModalityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, eventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTime, eventTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
