/*
 * Implements the directory binding: it finds the layout's views once, keeps a bitmask of pending
 * changes, and applies them in executeBindings. The public constructor maps the views and the
 * private one hands them to the parent, then calls invalidateAll so that the first pass sets
 * everything. Each setter stores its value, ORs a bit into mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask under the lock, colors the search
 * field and message text, and installs three click listeners. Clicks come back through
 * _internalCallbackOnClick, keyed by source id, and call whatever presenter is current.
 */
package com.dorlenia.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentDirectoryBindingImpl extends FragmentDirectoryBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 6 have no entry here, and the
     * constructor clears the tags of those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot number here must match a cast in the private constructor; the 15 slots run
        // from 0 to 14.
        sViewsWithIds.put(R.id.privacyNavBar, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.conten_no_items, 9);
        sViewsWithIds.put(R.id.library_circle, 10);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 11);
        sViewsWithIds.put(R.id.ll_search, 12);
        sViewsWithIds.put(R.id.swl_directory, 13);
        sViewsWithIds.put(R.id.rv_directory, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot 6 button, which has no public field; it gets the listener that calls disableSearch.
     */
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // click callbacks
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The three callbacks carry source ids 1, 2 and 3, the values _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public FragmentDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers every slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters; for example, slot 9
        // becomes contenNoItems and slot 0, the root, becomes principalContainer.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (TextView) bindings[2]
            );
        // Clears the tags on the views that fill slots 0 to 6 once they are mapped.
        this.edtSearch.setTag(null);
        this.ibSearch.setTag(null);
        this.llSearchLupa.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks exist, because the first executeBindings installs them.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x4 alone; both tests in executeBindings (0x5 and 0x4)
     * match it, so colors and listeners are all applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings clears the mask.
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
     * Id 4 selects color and id 18 selects presenter; any other id returns false to show it was
     * not handled. For id 4 the value must be a non-null Integer to unbox.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.directory.DirectoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass re-applies only the text colors and leaves the listeners
     * alone.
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
     * Bit 0x2 appears in neither mask in executeBindings, so a new presenter changes no view; it
     * is read on the next click instead.
     */
    @Override
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.directory.DirectoryFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap and clear happen under the lock, so a setter called during the pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        com.dorlenia.personal.view.features.directory.DirectoryFragment presenter = mPresenter;
        // Example: after setColor alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so both
        // texts are recolored; 0x1 & 0x4 is zero, so the listeners are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.edtSearch.setTextColor(color);
            this.textMessage.setTextColor(color);
        }
        // Only the full pass installs listeners; they never need replacing, because each click
        // reads mPresenter afresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ibSearch.setOnClickListener(mCallback28);
            this.llSearchLupa.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener received at construction.
        switch(sourceId) {
            // Ids 1 (llSearchLupa) and 2 (ibSearch) both call enableSearch; with no presenter set,
            // the click does nothing.
            case 1: {
                com.dorlenia.personal.view.features.directory.DirectoryFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.enableSearch();
                }
                break;
            }
            case 2: {
                com.dorlenia.personal.view.features.directory.DirectoryFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.enableSearch();
                }
                break;
            }
            // Id 3, the slot 6 button, calls disableSearch under the same null guard.
            case 3: {
                com.dorlenia.personal.view.features.directory.DirectoryFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.disableSearch();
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
