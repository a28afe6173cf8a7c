/*
 * Gives typed access to the nine views of the item_library_borrowed_books layout and holds the
 * BorrowedBook they display. The book is kept in mBook and read back by getBook. It is written
 * only through the abstract setBook, which a subclass implements. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind
 * R.layout.item_library_borrowed_books through ViewDataBinding.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.library.BorrowedBook;

public abstract class ItemLibraryBorrowedBooksBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final TextView loanDate;

  @NonNull
  public final TextView loanDateTitle;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView returnDateTitle;

  @NonNull
  public final Button sendRenew;

  /**
   * The book currently shown by the item; it stays null until setBook is called, and null is also
   * an accepted value.
   */
  @Bindable
  protected BorrowedBook mBook;

  /**
   * Receives the views already located by a subclass; the subclass must pass them in exactly this
   * parameter order.
   */
  protected ItemLibraryBorrowedBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, TextView authorTitle, TextView bookTitle,
      RelativeLayout butonPrincipaContainner, TextView loanDate, TextView loanDateTitle,
      TextView returnDate, TextView returnDateTitle, Button sendRenew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorTitle = authorTitle;
    this.bookTitle = bookTitle;
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.loanDate = loanDate;
    this.loanDateTitle = loanDateTitle;
    this.returnDate = returnDate;
    this.returnDateTitle = returnDateTitle;
    this.sendRenew = sendRenew;
  }

  /**
   * Implementations store the book in mBook, so getBook returns whatever was passed last, null
   * included.
   */
  public abstract void setBook(@Nullable BorrowedBook book);

  @Nullable
  public BorrowedBook getBook() {
    return mBook;
  }

  @NonNull
  public static ItemLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<ItemLibraryBorrowedBooksBinding>inflateInternal(inflater, R.layout.item_library_borrowed_books, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemLibraryBorrowedBooksBinding>inflateInternal(inflater, R.layout.item_library_borrowed_books, null, false, component);
  }

  public static ItemLibraryBorrowedBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryBorrowedBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_library_borrowed_books layout.
    return (ItemLibraryBorrowedBooksBinding)bind(component, view, R.layout.item_library_borrowed_books);
  }
}
