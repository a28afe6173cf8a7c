/*
 * Concrete binding for the about-this-app layout that keeps three text views and one click target
 * in step with two variables. setPresenter and setColor each store a value, set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose bits are set. A click on the inner LinearLayout is routed through a callback
 * OnClickListener with id 1 to _internalCallbackOnClick, which forwards it to the presenter's
 * onSupportPressed.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.BR;
import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.menu.AboutThisAppFragment;

public class FragmentAboutThisAppBindingImpl extends FragmentAboutThisAppBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 6 to 8, after slots 0 to 5, which the constructor below
        // reads for the other views.
        sViewsWithIds.put(R.id.aboutNavBar, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.linear_version, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentAboutThisAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the slot count: six views read by index plus the three with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutThisAppBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.principalContainer.setTag(null);
        this.tvLastUpdate.setTag(null);
        this.tvSupport.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, covering both the click listener and the text colors
                // on the next executeBindings; it replaces the all-ones start value.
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
        if (BR.presenter == variableId) {
            setPresenter((com.dorlenia.personal.view.features.menu.AboutThisAppFragment) variable);
        }
        else if (BR.color == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException here.
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AboutThisAppFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the click handler reads mPresenter at
            // click time instead, so no view needs rewiring when the presenter changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means that a setter running during the view
            // updates below leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.view.features.menu.AboutThisAppFragment presenter = mPresenter;
        int color = mColor;

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback26);
        }
        // Mask 0x6 joins the color bit 0x2 and the full-refresh bit 0x4. For example, after
        // setColor alone the flags are 0x2, so the three text colors update while the listener,
        // guarded by 0x4, is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvLastUpdate.setTextColor(color);
            this.tvSupport.setTextColor(color);
            this.tvVersion.setTextColor(color);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorlenia.personal.view.features.menu.AboutThisAppFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSupportPressed();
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
