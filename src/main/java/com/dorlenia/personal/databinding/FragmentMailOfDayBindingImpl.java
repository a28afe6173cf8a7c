/*
 * Looks up six view slots in the inflated tree, fills the parent's fields with them and keeps a
 * dirty-flag word for the one bound value. The constructor clears the lookup tags and calls
 * invalidateAll, which sets the full-refresh bit and asks for a rebind. setColor adds the color
 * bit and asks again. executeBindings takes the flags under the lock, clears them, and sets the
 * text color of textMessage if either bit was set.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Only color reaches a view, as the text color of textMessage. The other views are
 * found by id for the fragment.
 */
public class FragmentMailOfDayBindingImpl extends FragmentMailOfDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are found by tag; the rest by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 2 becomes
        // privacyNavBar, 3 contenNoItems, 4 iconMessage and 5 rvMailOfDayCategories.
        sViewsWithIds.put(R.id.privacyNavBar, 2);
        sViewsWithIds.put(R.id.conten_no_items, 3);
        sViewsWithIds.put(R.id.icon_message, 4);
        sViewsWithIds.put(R.id.rv_mail_of_day_categories, 5);
    }

    public FragmentMailOfDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the array that mapBindings fills; every slot index used below is
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMailOfDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.principalContainer.setTag(null);
        // Clears the lookup tags on the two views found by tag once the fields hold them.
        this.textMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value is dropped and only 0x2
                // stays.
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
        if (4 == variableId) {
            // Needs a non-null Integer: null fails with a NullPointerException while unboxing, and
            // another type fails the cast.
            setColor((java.lang.Integer) variable);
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
        // Swapping the flags under the lock keeps a setColor that runs during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: only setColor(0xFF336699) since the last pass gives flags 0x1; 0x1 & 0x3 is
        // nonzero, so the text color changes.
        int color = mColor;

        // 0x3 is color (0x1) | full (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.textMessage.setTextColor(color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
