/*
 * Binding for the benefits list screen. It collects the layout's views once, then applies the
 * color variable as the text color of textMessage and of the TextView held in slot 3. setColor
 * sets bit 0x2 and requests a rebind, and invalidateAll sets the full-refresh bit 0x4.
 * executeBindings clears the flags under the lock and recolors when either bit is set. The
 * presenter is only stored, with no bit and no rebind, so no view in this binding reacts to it.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentBenefitsBindingImpl extends FragmentBenefitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 hold views that have ids but no binding expression; slots 0 to 3 are found
        // by their binding tags. The cast indices in the private constructor follow these numbers.
        sViewsWithIds.put(R.id.privacyNavBar, 4);
        sViewsWithIds.put(R.id.conten_container, 5);
        sViewsWithIds.put(R.id.conten_no_items, 6);
        sViewsWithIds.put(R.id.library_circle, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 8);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_benefits, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest being rv_benefits at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        // Records this binding on the root view so that later lookups on that root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the 0x6 test in executeBindings nonzero, so the first pass sets both
                // text colors.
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
        // The ids match those in FragmentBenefitDetailBindingImpl, so the same variable id names
        // the same variable in either binding. The color branch needs a non-null Integer.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.benefits.BenefitsFragment) variable);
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
     * Stores the value only: there is no dirty bit, no notifyPropertyChanged call and no rebind.
     * No code in executeBindings reads the presenter.
     */
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.benefits.BenefitsFragment Presenter) {
        this.mPresenter = Presenter;
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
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
        int color = mColor;

        // Mask 0x6 is color (0x2) or full refresh (0x4). Until setColor runs, mColor keeps the int
        // default 0, and both views get that value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setTextColor(color);
            this.textMessage.setTextColor(color);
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
