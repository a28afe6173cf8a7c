/*
 * Fills the feature row from one Feature by binding only its title into featureTitle; the icon
 * view is located but never written here. setFeature sets bit 0x1 and requests a rebind, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings clears the flags under the lock and
 * rewrites the title when either bit was set.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.upaeppersonal.R;

public class ItemFeatureBindingImpl extends ItemFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // featureIcon carries no binding expression, so it is found by resource id and placed in
        // slot 2; the container and title come from binding tags in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featureIcon, 2);
    }

    public ItemFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The icon is not cleared here because it was found by id and carries no binding tag.
        this.butonPrincipaContainner.setTag(null);
        this.featureTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x2, so the first pass always sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 10 is the id setFeature passes to notifyPropertyChanged; other ids return false.
        if (10 == variableId) {
            setFeature((com.dorlenia.personal.model.entities.features.Feature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeature(@Nullable com.dorlenia.personal.model.entities.features.Feature Feature) {
        this.mFeature = Feature;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a concurrent setFeature is not lost but
        // re-marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.model.entities.features.Feature feature = mFeature;
        java.lang.String featureGetTitle = null;

        // 0x3 is the feature bit or a full rebind. For example, setFeature(null) leaves flags at
        // 0x1, featureGetTitle stays null and the title view ends up empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feature != null) {
                    // read feature.getTitle()
                    featureGetTitle = feature.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, featureGetTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
