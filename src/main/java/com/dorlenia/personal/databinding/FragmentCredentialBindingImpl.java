/*
 * Wires the credential layout, which embeds two included card layouts, and drives their updates
 * from this binding. The constructor maps 8 slots, registers both nested bindings as children and
 * calls invalidateAll, which also invalidates the children. executeBindings then clears its own
 * flags and runs the children's pending bindings. When a child reports a change, onFieldChange
 * sets that child's dirty bit, so the parent runs again. The presenter and color are only stored,
 * because no step here reads them.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;

public class FragmentCredentialBindingImpl extends FragmentCredentialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots cover indexes 0 to 7. Each setIncludes call names the slot that holds an
        // included binding and the parent view it sits in: slot 5 inside slot 2 (cardBack) and
        // slot 6 inside slot 3 (cardFront).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_credential_back"},
            new int[] {5},
            new int[] {com.dorlenia.personal.R.layout.layout_credential_back});
        sIncludes.setIncludes(3, 
            new String[] {"layout_credential_front"},
            new int[] {6},
            new int[] {com.dorlenia.personal.R.layout.layout_credential_front});
        // Only two views are looked up by id; the views in slots 0 to 3 are found by tag and have
        // their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 4);
        sViewsWithIds.put(R.id.conten_container, 7);
    }

    /**
     * Bit 0x1 marks a change in the back binding, 0x2 a change in the front, and 0x10 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCredentialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCredentialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field ids, which onFieldChange maps as 0 for the back binding
        // and 1 for the front.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorlenia.personal.databinding.LayoutCredentialBackBinding) bindings[5]
            , (com.dorlenia.personal.databinding.LayoutCredentialFrontBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.cardBack.setTag(null);
        this.cardFront.setTag(null);
        // Registers each nested binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.containerCredentialBack);
        setContainedBinding(this.containerCredentialFront);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        setRootTag(root);
        // Must come after the children are registered, because invalidateAll calls into both
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested bindings keep their own dirty state, so each is invalidated separately;
        // otherwise their views would keep stale values.
        containerCredentialBack.invalidateAll();
        containerCredentialFront.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child; the result is true if any of the three has
        // work pending.
        if (containerCredentialBack.hasPendingBindings()) {
            return true;
        }
        if (containerCredentialFront.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.credential.CredentialFragment) variable);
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
     * Only stores the value; no dirty bit or rebind follows.
     */
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.credential.CredentialFragment Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Likewise only stored, and executeBindings never reads mColor.
     */
    public void setColor(int Color) {
        this.mColor = Color;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so any lifecycle-aware data they
        // observe follows it.
        containerCredentialBack.setLifecycleOwner(lifecycleOwner);
        containerCredentialFront.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back binding and 1 is the front; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerCredentialBack((com.dorlenia.personal.databinding.LayoutCredentialBackBinding) object, fieldId);
            case 1 :
                return onChangeContainerCredentialFront((com.dorlenia.personal.databinding.LayoutCredentialFrontBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerCredentialBack(com.dorlenia.personal.databinding.LayoutCredentialBackBinding ContainerCredentialBack, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets its dirty bit and returns true; other ids return
            // false, so nothing is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContainerCredentialFront(com.dorlenia.personal.databinding.LayoutCredentialFrontBinding ContainerCredentialFront, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every update here belongs to the
        // nested bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in order, back before front.
        executeBindingsOn(containerCredentialBack);
        executeBindingsOn(containerCredentialFront);
    }
}
