/*
 * Declares the binding for the staff-event list row, which holds the row container, three text
 * views and the bindable event, and leaves setEvent to the concrete binding. Every static inflate
 * and bind method resolves to the item_events_staff layout. inflate creates new views through
 * ViewDataBinding.inflateInternal, while bind attaches to views already inflated. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.model.entities.events.EventStaff;

public abstract class ItemEventsStaffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout butonPrincipaContainner;
    @NonNull
    public final android.widget.TextView eventActivityName;
    @NonNull
    public final android.widget.TextView eventDate;
    @NonNull
    public final android.widget.TextView eventTitle;
    /**
     * Protected so the concrete setEvent can store into it; getEvent returns it as is, null
     * included.
     */
    @Bindable
    protected EventStaff mEvent;

    /**
     * The views arrive already cast from the slot array built by the concrete constructor, and
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    protected ItemEventsStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout butonPrincipaContainner
            , android.widget.TextView eventActivityName
            , android.widget.TextView eventDate
            , android.widget.TextView eventTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butonPrincipaContainner = butonPrincipaContainner;
        this.eventActivityName = eventActivityName;
        this.eventDate = eventDate;
        this.eventTitle = eventTitle;
    }

    public abstract void setEvent(@Nullable EventStaff Event);

    @Nullable
    public EventStaff getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemEventsStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate inflate method that does not use Object type.
     */
    @Deprecated
    @NonNull
    public static ItemEventsStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEventsStaffBinding) ViewDataBinding.inflateInternal(inflater, com.dorlenia.personal.R.layout.item_events_staff, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventsStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate inflate method that does not use Object type.
     */
    @Deprecated
    @NonNull
    public static ItemEventsStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the row gets no layout parameters
        // from a container.
        return (ItemEventsStaffBinding) ViewDataBinding.inflateInternal(inflater, com.dorlenia.personal.R.layout.item_events_staff, null, false, component);
    }

    /**
     * Uses DataBindingUtil's default component, like the non-deprecated inflate overloads.
     */
    public static ItemEventsStaffBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil or the alternate bind method that does not use Object type.
     */
    @Deprecated
    public static ItemEventsStaffBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from item_events_staff instead of
        // inflating a new one.
        return (ItemEventsStaffBinding) bind(component, view, com.dorlenia.personal.R.layout.item_events_staff);
    }
}
