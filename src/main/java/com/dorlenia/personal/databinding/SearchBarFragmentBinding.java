/*
 * Exposes the views of the search_bar_fragment layout along with two bindable values: a
 * SearchToolbarFragment presenter and a title string. It also provides factory methods that
 * inflate or bind that layout. The setters are abstract so the concrete binding can mark its dirty
 * flags and schedule a rebind when a value changes. The getters read back the protected fields
 * that those setters write. Overloads without a component argument use DataBindingUtil's default
 * component, as in the other bindings.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.toolbars.SearchToolbarFragment;

/**
 * Abstract so that inflate and bind return the concrete subclass, which holds the binding logic
 * for the two variables.
 */
public abstract class SearchBarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only by the subclass setter and read when a button is clicked; it may be null, in
   * which case clicks do nothing.
   */
  @Bindable
  protected SearchToolbarFragment mPresenter;

  /**
   * Text shown in toolbarTitle on the next binding pass; null is accepted and handed to the text
   * adapter as is.
   */
  @Bindable
  protected String mTitle;

  /**
   * The four views come from the subclass; the two bindable fields start as null until a setter
   * runs.
   */
  protected SearchBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageButton ibSearch, LinearLayout llSearch, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ibSearch = ibSearch;
    this.llSearch = llSearch;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the value in mPresenter and request a rebind, and getPresenter reads
   * only that field.
   */
  public abstract void setPresenter(@Nullable SearchToolbarFragment presenter);

  @Nullable
  public SearchToolbarFragment getPresenter() {
    // Returns the last presenter set, or null if none has been set yet.
    return mPresenter;
  }

  /**
   * Implementations store the value in mTitle and mark the title dirty so toolbarTitle updates on
   * the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, or null before any call.
    return mTitle;
  }

  @NonNull
  public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_bar_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Sends search_bar_fragment's id and the untyped component to inflateInternal.
    return ViewDataBinding.<SearchBarFragmentBinding>inflateInternal(inflater, R.layout.search_bar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_bar_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBarFragmentBinding>inflateInternal(inflater, R.layout.search_bar_fragment, null, false, component);
  }

  public static SearchBarFragmentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchBarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_bar_fragment.
    return (SearchBarFragmentBinding)bind(component, view, R.layout.search_bar_fragment);
  }
}
