/*
 * Implements the borrowed-books binding, where color is the only variable that reaches a view.
 * setColor sets flag 0x1, notifies observers and requests a rebind, and executeBindings copies the
 * color into textMessage whenever flag 0x1 or the full-rebind flag 0x4 is set. setPresenter only
 * stores its field, so it sets no flag and triggers no pass. The constructor maps views from a
 * static id table into an 11-entry array, passes them to the base fields and calls invalidateAll,
 * so the first pass applies the color, which is 0 if none was set yet.
 */
package com.dorlenia.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public class FragmentLibraryBorrowedBooksBindingImpl extends FragmentLibraryBorrowedBooksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 through 2 are found by binding tags rather than ids; the table covers slots 3
        // through 10 of the 11-entry array.
        sViewsWithIds.put(R.id.privacyNavBar, 3);
        sViewsWithIds.put(R.id.conten_no_items, 4);
        sViewsWithIds.put(R.id.library_circle, 5);
        // icon_message and rv_borrowed_books come from com.dorlenia.upaeppersonal.R.
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.icon_message, 6);
        sViewsWithIds.put(R.id.conten_container, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.description_2, 9);
        sViewsWithIds.put(com.dorlenia.upaeppersonal.R.id.rv_borrowed_books, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLibraryBorrowedBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the highest slot in the table, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBorrowedBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: principalContainer is the root at slot 0,
        // textMessage is slot 2, and rvBorrowedBooks is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 has no public field, so it is kept privately to clear its tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.principalContainer.setTag(null);
        this.textMessage.setTag(null);
        // Records this binding on the root so that bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit.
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
        if (4 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setColor((int) variable);
        }
        else if (18 == variableId) {
            setPresenter((com.dorlenia.personal.view.features.library.LibraryBorrowedBooksFragment) variable);
        }
        else {
            // Ids other than 4 and 18 are reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // The lock guards the OR against executeBindings taking and clearing the word at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.dorlenia.personal.view.features.library.LibraryBorrowedBooksFragment Presenter) {
        // Only stores the value: no flag, no notification and no rebind, since no binding
        // expression here reads the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        // Example: after setColor only, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the text
        // color is updated; a pass with 0x2 alone would skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textMessage.setTextColor(color);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered to report changes.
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
