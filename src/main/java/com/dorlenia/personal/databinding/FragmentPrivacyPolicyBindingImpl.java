/*
 * Concrete binding for fragment_privacy_policy. The constructor resolves five views into an array,
 * passes four of them to the base class, and calls invalidateAll to schedule the first pass. The
 * bit mask mDirtyFlags, locked on this, records that the color changed (0x2) or that everything is
 * invalid (0x4). executeBindings consumes the mask and sets the text color of tvPrivacityContent
 * when either bit is present. setVariable dispatches by numeric id to setPresenter or setColor.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are looked up by id; slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots, enough for the highest index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, principalContainer, and slot 2 is tvPrivacityContent, the only view
        // whose color is bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 is held privately and is used here only to clear its tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.tvPrivacityContent.setTag(null);
        setRootTag(root);
        // Scheduling the first pass after all assignments means executeBindings never sees an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, one of the two bits executeBindings tests with
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero mask, for example 0x2 left by setColor before the pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter id is checked first here, the reverse of the order in the other bindings,
        // but each id reaches one setter only.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.menu.PrivacyPolicyFragment) variable);
        }
        else if (4 == variableId) {
            setColor((int) variable);
        }
        else {
            // Returns false for an id this layout does not declare; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.menu.PrivacyPolicyFragment Presenter) {
        // Assigns the field only; no rebind follows, and the presenter is not used in
        // executeBindings.
        this.mPresenter = Presenter;
    }
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // In this class the color bit is 0x2, not 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask atomically, so bits set during the pass stay for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Color = mColor;
        // 0x6 is 0x2 | 0x4. Example: after the constructor the mask is 0x4, 0x4 & 0x6 is nonzero,
        // and the current mColor is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvPrivacityContent.setTextColor(Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
