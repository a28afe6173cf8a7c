/*
 * Fills the calendars binding from an inflated view tree and applies its one data-driven effect:
 * the text color of textMessage. The constructor maps views into a 15-slot array, clears their
 * tags and calls invalidateAll to schedule a first pass. setColor sets a dirty bit and requests a
 * rebind. Later, executeBindings reads and clears mDirtyFlags under the instance lock before it
 * touches the view. The presenter is only stored, because no binding step reads it.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentCalendarsBindingImpl extends FragmentCalendarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because
        // those views are found by tag instead: the root, an inner LinearLayout and textMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.principal_container, 4);
        sViewsWithIds.put(R.id.container_items, 5);
        sViewsWithIds.put(R.id.conten_no_items, 6);
        sViewsWithIds.put(R.id.library_circle, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 8);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_categories, 9);
        sViewsWithIds.put(R.id.content_container, 10);
        sViewsWithIds.put(R.id.calendarContainner, 11);
        sViewsWithIds.put(R.id.cv_calendar, 12);
        sViewsWithIds.put(R.id.tv_line_separator, 13);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_events, 14);
    }

    /**
     * Bit 0x1 means the color changed and 0x4 means everything must be rebound; the constructor's
     * invalidateAll replaces the all-bits -1 start with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentCalendarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index, 14, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Forces a first pass: even if setColor is never called, executeBindings sees 0x4 and sets
        // textMessage's color to mColor's default of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits, since 0x4 alone already
                // covers every binding step.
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
        if (4 == variableId) {
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.calendars.CalendarsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under property id 4, the same id setVariable uses for color, before
        // requesting the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.calendars.CalendarsFragment Presenter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
        // on its own changes nothing on screen.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setColor that arrives during the
        // view update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Color = mColor;
        // 0x5 matches either the color bit or the full-invalidate bit. For example, flags of 0x4
        // after invalidateAll give 0x4 & 0x5 = 0x4, so the color is applied; flags of 0 skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textMessage.setTextColor(Color);
        }
    }
}
