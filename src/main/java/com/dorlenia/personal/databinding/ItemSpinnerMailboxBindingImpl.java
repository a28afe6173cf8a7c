/*
 * Binds a MailboxTopicForm and a color to a spinner item: the root LinearLayout, exposed as
 * content, and one TextView. The TextView shows the form's title and is tinted with the color.
 * Each setter, or setVariable with id 3 or 4, ORs its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates text and color
 * separately, each only when its bit or the invalidation bit is set.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm;

public class ItemSpinnerMailboxBindingImpl extends ItemSpinnerMailboxBinding {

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
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 is calendar, 0x2 is color and 0x4 is a full invalidation. Starting at -1 keeps every
     * bit pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSpinnerMailboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings captures 2 views: index 0 is the root LinearLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerMailboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 goes to the base constructor as content, so this class keeps no
        // separate field for it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.content.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still triggers both updates, because the masks 0x5 and 0x6 each
                // include it.
                mDirtyFlags = 0x4L;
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
        // Id 3 maps to calendar and id 4 to color. Any other id returns false and leaves state
        // unchanged.
        if (3 == variableId) {
            setCalendar((MailboxTopicForm) variable);
        }
        else if (4 == variableId) {
            // Casting an Object to int unboxes an Integer. A null value throws
            // NullPointerException and another type throws ClassCastException.
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendar(@Nullable MailboxTopicForm Calendar) {
        this.mCalendar = Calendar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Only the color bit is set, so the next pass re-applies the color without recomputing
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        java.lang.String calendarTitle = null;
        com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm calendar = mCalendar;
        int color = mColor;

        // Mask 0x5 is calendar or invalidation. For example, flags of 0x2 from setColor alone skip
        // the title read and the text write.
        if ((dirtyFlags & 0x5L) != 0) {



                // Only a non-null form is asked for its title; null leaves the text null.
                if (calendar != null) {
                    // read calendar.title
                    calendarTitle = calendar.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, calendarTitle);
        }
        // Mask 0x6 is color or invalidation. On the first pass after construction, a color never
        // set is applied as 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setTextColor(color);
        }
    }

    /* flag mapping
        flag 0 (0x1L): calendar
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
