/*
 * Implements the health-care binding: it finds four views once and applies the color to
 * tvPrivacityContent whenever it is marked dirty. The private constructor passes the mapped views
 * to the parent and calls invalidateAll, which sets bit 0x4 so that the first executeBindings
 * applies the color. setColor sets bit 0x2 and requests a rebind. setPresenter only stores its
 * value, and there are no click listeners.
 */
package com.dorlenia.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentHealthCareBindingImpl extends FragmentHealthCareBinding {

    /**
     * No included sub-layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 and 4; slots 0 to 2 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_container, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentHealthCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 4 becomes contenContainer, 0 becomes
        // principalContainer, 3 becomes privacyNavBar and 2 becomes tvPrivacityContent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.tvPrivacityContent.setTag(null);
        // Tags the root with this binding so it can be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the mask to 0x4, which matches the 0x6 test on the first pass.
     */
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

    /**
     * Id 18 selects presenter and id 4 selects color; other ids return false. For id 4 the value
     * must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.health.HealthCareFragment) variable);
        }
        else if (4 == variableId) {
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, because no binding here
     * reads the presenter.
     */
    @Override
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.health.HealthCareFragment Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        // In this class color is bit 0x2; bit 0x1 is listed for the presenter but never set.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a color set during the pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        // Example: the first pass has 0x4, and 0x4 & 0x6 is nonzero; after setColor the mask is
        // 0x2, which matches as well, so the text is recolored either time.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPrivacityContent.setTextColor(color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
}
