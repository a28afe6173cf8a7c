/*
 * Binds the search bar layout: it shows the title in toolbarTitle and wires two buttons to the
 * presenter's enableSearch and disableSearch. Setters and setVariable record which value changed
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under
 * the lock and updates only what they name. Clicks arrive through two listener objects built in
 * the constructor, each carrying its own source id, and _internalCallbackOnClick routes them to
 * whatever presenter is set at click time.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class SearchBarFragmentBindingImpl extends SearchBarFragmentBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are found by view id; slots 0 to 3 are filled without an entry here, and
        // the constructor clears the tags of those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Second button, with no public field; clicking it reaches disableSearch through mCallback16.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback15 carries source id 1 and is attached to ibSearch; mCallback16 carries source id 2
     * and is attached to mboundView3.
     */
    private final android.view.View.OnClickListener mCallback15;

    public SearchBarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The four views filled from slots 0 to 3 have their tags cleared, and setRootTag then
        // records this binding on root.
        this.ibSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. That bit triggers listener attachment, and it also falls
                // within the 0x6 title mask, so a full invalidation refreshes the title as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // All bits start set, so bindings count as pending until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of presenter and title
        if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.toolbars.SearchToolbarFragment) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dorlenia.personal.view.toolbars.SearchToolbarFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A new presenter needs no view update because clicks read mPresenter directly; the
            // flag is still set and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites toolbarTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlenia.personal.view.toolbars.SearchToolbarFragment presenter = mPresenter;
        java.lang.String title = mTitle;
        long dirtyFlagsOrNotBindingClasses = 0;

        // Example: after setTitle alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the text is
        // set while the listener branch is skipped. After setPresenter alone the flags are 0x1,
        // and neither branch runs.
        dirtyFlagsOrNotBindingClasses = dirtyFlags & 0x6L;
        // Listeners are attached only on a full invalidation, because the listener objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ibSearch.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
        }
        if (dirtyFlagsOrNotBindingClasses != 0) {

            // The title read into a local before the checks is written even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId comes from the listener that fired: 1 enables search and 2 disables it, and any
     * other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorlenia.personal.view.toolbars.SearchToolbarFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reading mPresenter once into a local keeps the null check and the call on the
                // same object; if no presenter is set, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.enableSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorlenia.personal.view.toolbars.SearchToolbarFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The same null guard applies to the disable button, which also uses its own local
                // copy.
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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
