/*
 * Binds the daily schedule layout and keeps textMessage's text color in step with the color
 * variable. The constructor maps 12 slots, clears view tags and schedules a first pass. setColor
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then sets the color when bit 0x1 or 0x4 is present. The presenter is stored without scheduling
 * anything.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentDailyScheduleBindingImpl extends FragmentDailyScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 11; slots 0 to 2 hold the root, an inner LinearLayout and
        // textMessage, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_container, 4);
        sViewsWithIds.put(R.id.conten_no_items, 5);
        sViewsWithIds.put(R.id.library_circle, 6);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 7);
        sViewsWithIds.put(R.id.content_principal, 8);
        sViewsWithIds.put(R.id.s_schedule_day, 9);
        sViewsWithIds.put(R.id.listEvents, 10);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_subjects, 11);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentDailyScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDailyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes principalContainer, and the 0 means no observable fields are
        // tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // mColor is still 0 at this point, so the first pass sets textMessage's color to 0 unless
        // setColor runs before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPresenter((com.dorlenia.personal.view.features.daily_schedule.DailyScheduleFragment) variable);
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
        // Listeners are told that property 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.daily_schedule.DailyScheduleFragment Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setColor that lands during the update leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Color = mColor;
        // For example, after a setColor call alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // the color is applied; flags of 0 skip the update.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textMessage.setTextColor(Color);
        }
    }
}
