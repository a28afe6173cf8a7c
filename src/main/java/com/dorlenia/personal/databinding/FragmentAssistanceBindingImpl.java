/*
 * Binds the assistance fragment's layout. The constructor collects the layout's views into a
 * nine-slot array, hands them to FragmentAssistanceBinding and keeps mboundView1 for itself.
 * setColor sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the object lock and, if the color or initial-bind bit is set, writes mColor as the text
 * colour of textMessage. The presenter is only stored and no fields are observed, so color is the
 * only input that reaches the views.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class FragmentAssistanceBindingImpl extends FragmentAssistanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to slots 3 to 8 of the bindings array. The constructor reads slots 0 to 2
        // directly as principalContainer, mboundView1 and textMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_no_items, 4);
        sViewsWithIds.put(R.id.library_circle, 5);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 6);
        sViewsWithIds.put(R.id.conten_container, 7);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_courses, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAssistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, which covers indexes 0 to 8, the highest being the RecyclerView
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAssistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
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
        // Only the initial-bind bit is set here. The first executeBindings pass therefore applies
        // mColor even if setColor is never called, writing the int default of 0.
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
        // Id 18 selects the presenter and id 4 the colour. Any other id returns false. For id 4,
        // the Integer cast and unboxing make a null or non-Integer value throw.
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.assistance.AssistanceFragment) variable);
        }
        else if (4 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.features.assistance.AssistanceFragment Presenter) {
        // Only the reference is stored. No dirty bit, property notification or rebind follows, and
        // executeBindings does not read it.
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
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // pass sets its bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;


        // The mask 0x6 is color (0x2) plus initial bind (0x4). For example, after setColor the
        // flags are 0x2, and 0x2 & 0x6 is non-zero.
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
