/*
 * Binds the benefits-by-category fragment's layout. The constructor gathers nine views, passes
 * eight of them to FragmentBenefitByCategoryBinding and keeps mboundView1. setColor sets a dirty
 * bit and requests a rebind. executeBindings clears the bits under the lock and, when the color or
 * initial-bind bit was set, writes mColor as textMessage's text colour. The presenter is only
 * stored, so the colour is the one input that reaches a view.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class FragmentBenefitByCategoryBindingImpl extends FragmentBenefitByCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids fill slots 3 to 8. The constructor reads slots 0 to 2 directly as
        // principalContainer, mboundView1 and textMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_no_items, 4);
        sViewsWithIds.put(R.id.library_circle, 5);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 6);
        sViewsWithIds.put(R.id.conten_container, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_benefits_by_category, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBenefitByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // The initial-bind bit makes the first pass apply mColor even without a setColor call; in
        // that case it writes the int default of 0.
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
        // Id 18 selects the presenter and id 4 the colour; any other id returns false. A null
        // value for id 4 throws when the Integer is unboxed.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.benefits.BenefitByCategoryFragment) variable);
        }
        else if (4 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.benefits.BenefitByCategoryFragment Presenter) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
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
        // Clearing the flags inside the same lock means a setColor that runs during the pass sets
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;


        // The mask 0x6 is color (0x2) plus initial bind (0x4). For example, flags of 0x4 right
        // after construction give 0x4 & 0x6 = 0x4, so the colour is written.
        if ((dirtyFlags & 0x6L) != 0) {

                    textMessage.setTextColor(color);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): color
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
