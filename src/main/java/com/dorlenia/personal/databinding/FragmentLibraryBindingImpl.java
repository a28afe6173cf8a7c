/*
 * Implements the library binding. The layout's expressions drive two things: textMessage's text
 * color from color, and clicks on libraryCircle and on a second container, which are forwarded to
 * the presenter. Setting either variable ORs its bit into mDirtyFlags, notifies observers and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and does only
 * the work those bits select. The two click listeners are created once and installed only on a
 * full rebind. Each carries a source id that _internalCallbackOnClick switches on, reading
 * mPresenter at click time, so replacing the presenter needs no listener rebind.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding implements com.dorlenia.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 through 4 are not in the table because those views are found by binding tags;
        // the highest id slot, 12, fits the 13-entry array.
        sViewsWithIds.put(R.id.privacyNavBar, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.conten_no_items, 7);
        sViewsWithIds.put(R.id.library_circle_no_items, 8);
        // icon_message comes from com.dorlenia.upaeppersonal.R, not com.dorlenia.personal.R.
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 9);
        sViewsWithIds.put(R.id.conten_container, 10);
        sViewsWithIds.put(R.id.library_icon, 11);
        sViewsWithIds.put(R.id.text_library, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Created in the constructor with source id 2 and installed on mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Created with source id 1 and installed on libraryCircle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: libraryCircle is slot 3,
        // principalContainer is the root at slot 0, and textMessage is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the five tag-located views, slots 0 to 4, once mapBindings has used
        // them.
        this.libraryCircle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dorlenia.personal.generated.callback.OnClickListener(this, 1);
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
        // Example: setVariable(4, 0xFF000000) stores the color, sets flag 0x1 and schedules
        // textMessage to change to that color; an id other than 4 or 18 returns false.
        if (4 == variableId) {
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.library.LibraryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // The lock guards this read-modify-write of the flag word, which executeBindings takes
            // and clears under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the property before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.library.LibraryFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // Flag 0x2 selects no work in executeBindings, so a pass run for the presenter alone
        // changes no view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        // Example: the first pass after construction sees 0x4 and installs both listeners; later
        // passes with only 0x1 or 0x2 skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.libraryCircle.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        // 0x5 is color or full rebind: dirtyFlags of 0x1 or 0x4 applies the color, while 0x2 alone
        // does not.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textMessage.setTextColor(color);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1: library circle, source 2: borrowed books entry
        switch(sourceId) {
            case 1: {
                com.dorlenia.personal.view.features.library.LibraryFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter turns the click into a no-op instead of throwing.
                if (presenterJavaLangObjectNull) {
                    presenter.gotoLibrary();
                }
                break;
            }
            case 2: {
                // Reads the field again, so the presenter current at click time receives the call.
                com.dorlenia.personal.view.features.library.LibraryFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.gotoBorrowedBooks();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): presenter
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
