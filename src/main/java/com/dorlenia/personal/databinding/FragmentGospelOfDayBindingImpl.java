/*
 * Implements the gospel-of-the-day binding: it finds the layout's views once, tracks pending
 * changes in a bitmask, and pushes them to the views in executeBindings. The private constructor
 * hands the mapped views to the parent, builds two click callbacks and calls invalidateAll, which
 * forces a first full pass. setColor and setPresenter store their value, set a dirty bit, notify
 * observers and request a rebind. executeBindings takes and clears the mask under the lock,
 * installs the listeners on the full pass and colors two text views. Clicks return through
 * _internalCallbackOnClick, which calls the current presenter.
 */
package com.dorlenia.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentGospelOfDayBindingImpl extends FragmentGospelOfDayBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 15; slots 0 to 5 have no entry and are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast in the private constructor; the 16 slots run from 0 to
        // 15.
        sViewsWithIds.put(R.id.privacyNavBar, 6);
        sViewsWithIds.put(R.id.conten_no_items, 7);
        sViewsWithIds.put(R.id.library_circle, 8);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 9);
        sViewsWithIds.put(R.id.conten_container, 10);
        sViewsWithIds.put(R.id.conten_items, 11);
        sViewsWithIds.put(R.id.incressText, 12);
        sViewsWithIds.put(R.id.shareIcon, 13);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_gospels, 14);
        sViewsWithIds.put(R.id.ll_gospel_content, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot 3 container, with no public field; clicking it triggers incressTextPress.
     */
    @NonNull
    private final LinearLayout mboundView3;
    // click callbacks
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The two callbacks carry source ids 1 and 2, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback48;

    public FragmentGospelOfDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers every slot index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGospelOfDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent's parameter order; for example, slot 10 becomes
        // contenContainer and slot 5 becomes tvGospelContent.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the tags on the slot 0 to 5 views once they are mapped.
        this.llShare.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        this.tvGospelContent.setTag(null);
        // Tags the root with this binding so it can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are built, because the first pass installs them.
        invalidateAll();
    }

    /**
     * Resets the mask to 0x4 alone, which both tests in executeBindings match, so listeners and
     * colors are all applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 means color and id 18 means presenter; other ids return false. For id 4 the value must
     * be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.gospel.GospelOfDayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 test matches, so just the text colors are re-applied.
     */
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither test, so no view changes; the presenter is read on the next click.
     */
    @Override
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.gospel.GospelOfDayFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count is 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a setter that runs during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        com.dorlenia.personal.view.features.gospel.GospelOfDayFragment presenter = mPresenter;
        // Only the full pass installs listeners, because each click reads mPresenter afresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llShare.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback47);
        }
        // Example: a mask of 0x4 gives 0x4 & 0x5 = 0x4, and a mask of 0x1 gives 0x1; either way
        // both texts get the color.
        if ((dirtyFlags & 0x5L) != 0) {

            this.textMessage.setTextColor(color);
            this.tvGospelContent.setTextColor(color);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener when it was built.
        switch(sourceId) {
            // Id 1, the slot 3 container, calls incressTextPress; with no presenter, the click
            // does nothing.
            case 1: {
                com.dorlenia.personal.view.features.gospel.GospelOfDayFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.incressTextPress();
                }
                break;
            }
            // Id 2, llShare, calls onSharePress under the same null guard.
            case 2: {
                com.dorlenia.personal.view.features.gospel.GospelOfDayFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSharePress();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
