/*
 * Pushes the name and color held by ItemContactBinding into the item_contact text view. A
 * three-bit dirty word makes each pass write only what changed. Each setter stores its value, sets
 * its bit under the object's lock, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes the text color, the text, or both.
 * invalidateAll sets the third bit, which both writes test, so the first pass after construction
 * fills both.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Writes name into the row text in the color given by color.
 */
public class ItemContactBindingImpl extends ItemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and arrow land in slots 2 and 3. Slots 0 and 1, the root and the text view,
        // are filled without these ids.
        sViewsWithIds.put(R.id.contact_header, 2);
        sViewsWithIds.put(R.id.arrow_down, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, text view, header and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 (arrow) before slot 2 (header) to match the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text view's tag is cleared once it has been mapped, like the root's above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means rebind everything, so it replaces any pending color or name
                // bits rather than adding to them.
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
        // Ids 4 and 15 are the same ids setColor and setName pass to notifyPropertyChanged. For id
        // 4 the value must be a non-null Integer, because the cast is unboxed into setColor's int
        // parameter.
        if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0 marks the color as changed; OR keeps a name change that is still waiting for a
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 4 changed, then schedules the pass that writes the
        // view.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 1 marks the name. For example, setColor then setName before any pass leaves the
            // word at 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Copy and clear under the lock, so a setter that runs during the writes below sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        java.lang.String name = mName;

        // 0x5 tests the color bit or the full-rebind bit. If only setName ran, the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the color is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(color);
        }
        // 0x6 tests the name bit or the full-rebind bit. With 0x4 from invalidateAll, both this
        // test and the one above pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
