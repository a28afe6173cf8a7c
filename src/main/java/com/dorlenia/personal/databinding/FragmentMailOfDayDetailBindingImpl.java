/*
 * Implements the mail-of-day detail binding. It locates the views in an inflated tree, keeps the
 * three variables and writes them to views when a rebind runs. mDirtyFlags records which inputs
 * changed: bit 0x1 is the color and 0x8 is a full invalidation. Setters set bits and request a
 * rebind, and executeBindings takes and clears the bits under the object lock before it writes any
 * view. The only view write is the text color of textMessage; the presenter and MailOfDay setters
 * only store their values.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay;
import com.dorlenia.personal.view.features.mail_of_day.DetailMailOfDayFragment;

public class FragmentMailOfDayDetailBindingImpl extends FragmentMailOfDayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here; the constructor reads them as the root, an unnamed LinearLayout and textMessage.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_container, 4);
        sViewsWithIds.put(R.id.conten_no_items, 5);
        sViewsWithIds.put(R.id.library_circle, 6);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.featureTitle, 8);
        sViewsWithIds.put(R.id.container_mail_of_day, 9);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_mail_of_day, 10);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMailOfDayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, cover every index used by sViewsWithIds and by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMailOfDayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (View) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            );
        // This LinearLayout has no field on the parent class, so it is kept privately. Its tag and
        // those of the next two views are cleared once mapBindings has used them to find the
        // views.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        // Stores this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit so the first rebind applies every binding, including the
        // initial color of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 18 and 14 select color, presenter and mailOfDay. A null color throws
        // NullPointerException when unboxed, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setColor((Integer) variable);
        }
        else if (18 == variableId) {
            setPresenter((DetailMailOfDayFragment) variable);
        }
        else if (14 == variableId) {
            setMailOfDay((MailOfDay) variable);
        }
        else {
            // Unknown ids leave everything unchanged, and the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // For example, setColor(0xFF000000) leaves the flags at 0x1. Since 0x1 & 0x9 is
            // nonzero, the next executeBindings sets that color on textMessage.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 4 are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DetailMailOfDayFragment Presenter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    @Override
    public void setMailOfDay(@Nullable MailOfDay MailOfDay) {
        this.mMailOfDay = MailOfDay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local observable fields, so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs on another thread during
        // the view writes sets its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Color = mColor;
        // 0x9 combines the color bit and the full-invalidation bit.
        if ((dirtyFlags & 0x9L) != 0) {

            this.textMessage.setTextColor(Color);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
