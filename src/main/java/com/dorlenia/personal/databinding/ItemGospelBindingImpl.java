/*
 * Fills the gospel row by writing the title of the bound Gospel into gospelTitle. setGospel stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets the full-rebind bit 0x4.
 * executeBindings clears the flags under the lock and rewrites the title when either bit is set.
 * setVariable routes ids 11 and 20 to setGospel and setTracker.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGospelBindingImpl extends ItemGospelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views: both views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGospelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container and 1 the title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGospelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.butonPrincipaContainner.setTag(null);
        this.gospelTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass always writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit here is 0x4, so the masks in executeBindings test 0x5.
            mDirtyFlags = 0x4L;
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
        // 11 matches the id setGospel notifies; unknown ids return false, and a wrong type throws
        // ClassCastException.
        if (11 == variableId) {
            setGospel((com.dorlenia.personal.model.entities.gospel.Gospel) variable);
        } else if (20 == variableId) {
            setTracker((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGospel(@Nullable com.dorlenia.personal.model.entities.gospel.Gospel Gospel) {
        this.mGospel = Gospel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setTracker(@Nullable java.lang.Integer Tracker) {
        this.mTracker = Tracker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setGospel during the pass re-marks
        // them for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gospelGetTitle = null;
        com.dorlenia.personal.model.entities.gospel.Gospel gospel = mGospel;

        // 0x5 is the gospel bit or a full rebind. For example, after setGospel the flags are 0x1,
        // 0x1 & 0x5 is nonzero, and the title is reread; a null gospel leaves the title view
        // empty.
        if ((dirtyFlags & 0x5L) != 0) {



                if (gospel != null) {
                    // read gospel.getTitle()
                    gospelGetTitle = gospel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gospelTitle, gospelGetTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gospel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
