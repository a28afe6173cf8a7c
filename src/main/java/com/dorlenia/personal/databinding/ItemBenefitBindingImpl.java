/*
 * Shows a Benefit's name in the item's title text. setBenefit stores the object, sets bit 0x1,
 * notifies listeners of id 1 and requests a rebind. invalidateAll sets bit 0x2 from the
 * constructor. executeBindings reads the name and updates the title only when either bit is set.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.upaeppersonal.R;

public class ItemBenefitBindingImpl extends ItemBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon is found by id, in slot 2. Slot 0 is the root container and slot 1 the
        // title, which is why three slots are mapped.
        sViewsWithIds.put(R.id.featureIcon, 2);
    }

    public ItemBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The icon carried no lookup tag, so only the root and the title are cleared.
        this.butonPrincipaContainner.setTag(null);
        this.featureTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable accepted. A value of another type makes the cast throw
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setBenefit((com.dorlenia.personal.model.entities.benefits.Benefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBenefit(@Nullable com.dorlenia.personal.model.entities.benefits.Benefit Benefit) {
        this.mBenefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setBenefit during the pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.benefits.Benefit benefit = mBenefit;
        java.lang.String benefitName = null;

        // Both checks use 0x3, the benefit bit or the full-rebind bit. A null benefit leaves
        // benefitName null, so the title text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (benefit != null) {
                    // read benefit.name
                    benefitName = benefit.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // featureIcon is never written by this binding; only the title follows the benefit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, benefitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): null
    flag mapping end*/
}
