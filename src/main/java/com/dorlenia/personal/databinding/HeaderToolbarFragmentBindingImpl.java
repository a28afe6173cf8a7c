/*
 * Connects the header toolbar layout's views to a binding object. A six-slot view array is filled
 * from the root view, and the views are handed to the parent binding. A presenter and a color can
 * be stored through setVariable. The dirty-flag field tracks pending rebinds, but executeBindings
 * only clears it, because no view in this layout is written from the stored variables.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.upaeppersonal.R;

public class HeaderToolbarFragmentBindingImpl extends HeaderToolbarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are keyed by view id, and slot 0 is kept for the root FrameLayout, which is
        // why mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.backBtnImage, 2);
        sViewsWithIds.put(com.dorlenia.personal.R.id.personalIcon, 3);
        sViewsWithIds.put(R.id.menuBtn, 4);
        sViewsWithIds.put(R.id.menuBtnImage, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderToolbarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderToolbarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange has nothing to track. Each
        // cast takes the view from the slot the id table gave it; for example, slot 3 is the
        // personalIcon ImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and schedules a binding pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the catch-all bit that stands for rebinding
                // everything.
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
        // Ids 18 and 4 map to the presenter and the color, and any other id returns false. A null
        // color makes the unboxing into setColor's int parameter throw NullPointerException.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.toolbars.HeaderToolbarFragment) variable);
        }
        else if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setPresenter(@Nullable com.dorlenia.personal.view.toolbars.HeaderToolbarFragment Presenter) {
        this.mPresenter = Presenter;
    }
    public void setColor(int Color) {
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written from the variables, so a pass just clears every pending bit,
            // after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): Color
        flag 2 (0x4L): null
    flag mapping end*/
}
