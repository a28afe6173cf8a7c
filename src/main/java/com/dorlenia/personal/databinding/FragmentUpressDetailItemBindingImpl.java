/*
 * Binds the upress detail-item layout to a presenter. The constructor maps 14 view slots, creates
 * three click relays and marks the binding fully dirty. executeBindings acts only on that
 * full-invalidation bit, attaching the relays to llIncress, incressText and llShare. The color is
 * stored but never pushed to a view, and setting the presenter sets bit 0x2 without changing any
 * view. Clicks are routed by source id in _internalCallbackOnClick to the presenter read at click
 * time.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlenia.personal.R;
import com.dorlenia.personal.generated.callback.OnClickListener;

public class FragmentUpressDetailItemBindingImpl extends FragmentUpressDetailItemBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are the tagged views: principalContainer, mboundView1, llIncress,
        // incressText and llShare. Slots 5 to 13 come from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyNavBar, 5);
        sViewsWithIds.put(R.id.conten_container, 6);
        sViewsWithIds.put(R.id.shareIcon, 7);
        sViewsWithIds.put(R.id.detailNotice, 8);
        sViewsWithIds.put(R.id.detail_container, 9);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.noticeImage, 10);
        sViewsWithIds.put(R.id.noticeAuthor, 11);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.noticeTitleDetail, 12);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.noticeContent, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;

    public FragmentUpressDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUpressDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.incressText.setTag(null);
        this.llIncress.setTag(null);
        this.llShare.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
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
        // These are the same ids as in the other upress binding, checked in the opposite order. An
        // unknown id returns false.
        boolean variableSet = true;
        // 4: color
        if (4 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        // 18: presenter
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.upress.UpressDetailItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value. No dirty bit is set and no rebind or notification follows, so
     * getColor sees the new value but no view does.
     */
    public void setColor(int Color) {
        this.mColor = Color;
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.upress.UpressDetailItemFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests only 0x4, so the rebind this triggers changes no view. Clicks
            // pick up the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
        // localize variables for thread safety
        // presenter
        com.dorlenia.personal.view.features.upress.UpressDetailItemFragment mPresenter = this.mPresenter;

        // Example: after setPresenter alone, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so nothing
        // runs. Listeners are attached only on the pass that follows invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.incressText.setOnClickListener(mCallback12);
            this.llIncress.setOnClickListener(mCallback11);
            this.llShare.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dorlenia.personal.view.features.upress.UpressDetailItemFragment mPresenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes every click a no-op. Sources 1 and 2 share incressTextPress.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {





                    mPresenter.incressTextPress();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {





                    mPresenter.incressTextPress();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (mPresenter) != (null);
                if (presenterJavaLangObjectNull) {





                    mPresenter.onSharePress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
