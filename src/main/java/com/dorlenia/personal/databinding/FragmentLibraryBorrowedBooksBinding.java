/*
 * Declares the typed handle for the borrowed-books layout. It holds ten view references fixed at
 * construction, including a RecyclerView and two description texts, plus bindable color and
 * LibraryBorrowedBooksFragment presenter variables whose setters a subclass implements. Instances
 * come from the static inflate and bind methods, which pass
 * R.layout.fragment_library_borrowed_books to ViewDataBinding and cast the result to this type.
 * The getters return the protected fields as the setters left them.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.library.LibraryBorrowedBooksFragment;

public abstract class FragmentLibraryBorrowedBooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvBorrowedBooks;

  @NonNull
  public final TextView textMessage;

  /**
   * Zero until a color is set; the subclass applies it to textMessage's text color on each pass
   * that the color or full-rebind flag selects.
   */
  @Bindable
  protected int mColor;

  /**
   * Stays null until set, and nothing in the subclass's binding pass reads it.
   */
  @Bindable
  protected LibraryBorrowedBooksFragment mPresenter;

  protected FragmentLibraryBorrowedBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contenContainer, LinearLayout contenNoItems,
      TextView description, TextView description2, ImageView iconMessage,
      LinearLayout libraryCircle, LinearLayout principalContainer, View privacyNavBar,
      RecyclerView rvBorrowedBooks, TextView textMessage) {
    // The base constructor runs first with the component, root and local field count; each view is
    // then stored in its same-named field in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.description = description;
    this.description2 = description2;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvBorrowedBooks = rvBorrowedBooks;
    this.textMessage = textMessage;
  }

  /**
   * The subclass must store mColor here, or getColor returns a stale value.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Accepts null; getPresenter then returns null.
   */
  public abstract void setPresenter(@Nullable LibraryBorrowedBooksFragment presenter);

  @Nullable
  public LibraryBorrowedBooksFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the views or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_library_borrowed_books and returns the binding
    // for its root, cast by the type argument.
    return ViewDataBinding.<FragmentLibraryBorrowedBooksBinding>inflateInternal(inflater, R.layout.fragment_library_borrowed_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBorrowedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentLibraryBorrowedBooksBinding>inflateInternal(inflater, R.layout.fragment_library_borrowed_books, null, false, component);
  }

  public static FragmentLibraryBorrowedBooksBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBorrowedBooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this type.
    return (FragmentLibraryBorrowedBooksBinding)bind(component, view, R.layout.fragment_library_borrowed_books);
  }
}
