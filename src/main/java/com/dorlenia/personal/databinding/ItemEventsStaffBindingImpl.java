/*
 * Fills the staff-event row from one EventStaff, writing the activity name, the start time and the
 * parent event's name into three text views. setEvent stores the event, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets the full-rebind bit 0x2. executeBindings takes both bits
 * under the lock and, when either is set, reads the getters and rewrites all three texts together.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.model.entities.events.EventParent;

public class ItemEventsStaffBindingImpl extends ItemEventsStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views: all four views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemEventsStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the title, 2 the activity name and 3 the date,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEventsStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.butonPrincipaContainner.setTag(null);
        this.eventActivityName.setTag(null);
        this.eventDate.setTag(null);
        this.eventTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind bit, so the first pass
        // writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id setEvent also passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setEvent((com.dorlenia.personal.model.entities.events.EventStaff) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable com.dorlenia.personal.model.entities.events.EventStaff Event) {
        this.mEvent = Event;
        synchronized (this) {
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
        // Snapshot and clear happen under one lock, so a setEvent arriving during the pass
        // re-marks the flags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.events.EventStaff event = mEvent;
        java.lang.String eventActivityNameGetActivityName = null;
        EventParent eventEventParent = null;
        java.lang.String eventEventParentEventName = null;
        java.lang.String eventActivityStartTime = null;

        // 0x3 covers the event bit and the full-rebind bit. A null event leaves all three strings
        // null, and an event whose getEventParent() returns null leaves only the title null; each
        // null is then written, leaving that view empty.
        if ((dirtyFlags & 0x3L) != 0) {



            if (event != null) {
                // read event.eventParent
                eventEventParent = event.getEventParent();
                // read event.activityStartTime
                eventActivityStartTime = event.getActivityStartTime();
                // read event.activityName
                eventActivityNameGetActivityName = event.getActivityName();
            }


            if (eventEventParent != null) {
                // read event.eventParent.eventName
                eventEventParentEventName = eventEventParent.getEventName();
            }
        }
        // The mask repeats the read step's, so values are written only for the flags under which
        // they were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventActivityName, eventActivityNameGetActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, eventActivityStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventEventParentEventName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
