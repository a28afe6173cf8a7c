/*
 * Shows a PushNotification's title and message in two TextViews of the item_notification_detail
 * layout. The constructor maps five views: slot 0 is the root LinearLayout, slots 1 and 2 are the
 * text views that receive data, and slots 3 and 4 come from the id table. setMailOfDay records the
 * notification, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock. If either bit is set, it reads
 * both strings and writes them.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class ItemNotificationDetailBindingImpl extends ItemNotificationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.butonPrincipaContainner, 3);
        // Slot 4, the notificationRead ImageView, is found by this id; it is handed to the parent
        // but never written by this class.
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.notification_read, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (container, message, title, icon),
        // so slot 2 is featureMessage and slot 1 is featureTitle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.featureMessage.setTag(null);
        this.featureTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 may be overwritten here, but the 0x3 test in executeBindings still
                // triggers a full refresh.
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
        // Any other id returns false and leaves the stored notification unchanged.
        if (14 == variableId) {
            setMailOfDay((com.dorlenia.personal.model.entities.pushNotifications.PushNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMailOfDay(@Nullable com.dorlenia.personal.model.entities.pushNotifications.PushNotification mailOfDay) {
        this.mMailOfDay = mailOfDay;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, this makes them 0x1. Since 0x1 & 0x3 =
            // 0x1, the next pass updates both texts.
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
            // The snapshot and reset share one lock, so bits set by a setter during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.pushNotifications.PushNotification mailOfDay = mMailOfDay;
        java.lang.String mailOfDayMessage = null;
        java.lang.String mailOfDayTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves both strings null, so both views are given null
                // instead of keeping their previous text.
                if (mailOfDay != null) {
                    // read mailOfDay.message
                    mailOfDayMessage = mailOfDay.getMessage();
                    // read mailOfDay.title
                    mailOfDayTitle = mailOfDay.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either bit is set, because there is no bit
            // for each field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureMessage, mailOfDayMessage);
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
