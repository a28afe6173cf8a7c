/*
 * Concrete binding that copies a BorrowedBook's title, author, loan date and return date into four
 * text views. setBook stores the book, sets dirty bit 0x1, notifies listeners of property 2 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the object lock. When either bit is set, it reads the four strings from the book and
 * writes them to the views.
 */
package com.dorlenia.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.upaeppersonal.R;

public class ItemLibraryBorrowedBooksBindingImpl extends ItemLibraryBorrowedBooksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authorTitle, 5);
        sViewsWithIds.put(R.id.loanDateTitle, 6);
        sViewsWithIds.put(R.id.returnDateTitle, 7);
        // Only views without expressions are looked up by id, at slots 5 to 8; slots 0 to 4 hold
        // the root and the four bound text views, which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.sendRenew, 8);
    }

    public ItemLibraryBorrowedBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLibraryBorrowedBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the parent's parameter order; for example author comes from slot
        // 2 and bookTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.author.setTag(null);
        this.bookTitle.setTag(null);
        this.butonPrincipaContainner.setTag(null);
        this.loanDate.setTag(null);
        this.returnDate.setTag(null);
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
        // 2 is the id of the "book" variable
        if (2 == variableId) {
            // A variable that is not a BorrowedBook makes this cast throw ClassCastException.
            setBook((com.dorlenia.personal.model.entities.library.BorrowedBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.dorlenia.personal.model.entities.library.BorrowedBook Book) {
        this.mBook = Book;
        synchronized(this) {
            // The lock keeps this update from interleaving with executeBindings, which reads and
            // zeroes the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Because the flags are copied and then zeroed together, a setBook that arrives later
            // in this pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBook is read once into a local, so all four texts come from the same book even if
        // setBook runs meanwhile.
        com.dorlenia.personal.model.entities.library.BorrowedBook book = mBook;
        java.lang.String bookAuthor = null;
        java.lang.String bookTitle = null;
        java.lang.String bookLoanDate = null;
        java.lang.String bookReturnDate = null;

        // Mask 0x3 covers both bits: after setBook, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the
        // texts are read; after invalidateAll it is 0x2 and they are read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book all four strings stay null and are still written, so the views
                // get null text instead of keeping the previous book's values.
                if (book != null) {
                    // read book.title
                    bookTitle = book.getTitle();
                    // read book.returnDate
                    bookReturnDate = book.getReturnDate();
                    // read book.author
                    bookAuthor = book.getAuthor();
                    // read book.loanDate
                    bookLoanDate = book.getLoanDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, bookAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, bookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanDate, bookLoanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnDate, bookReturnDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
