/*
 * Declares the typed handle for the directory layout, fragment_directory. It holds final
 * references to thirteen of its views plus two bindable values, a DirectoryFragment presenter and
 * an int color. Every static inflate and bind overload resolves to ViewDataBinding with this
 * layout id and returns the result cast to this type. The setters are abstract, and
 * FragmentDirectoryBindingImpl implements them so that a change also reaches the views. Callers
 * inflate or bind first and then set presenter and color; the getters return only the last stored
 * values.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.directory.DirectoryFragment;

/**
 * Abstract so that the subclass can decide how each setter marks its change and requests a rebind.
 */
public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLupa;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final SwipeRefreshLayout swlDirectory;

  @NonNull
  public final TextView textMessage;

  /**
   * Read by the subclass when a view is clicked rather than copied into any view, and null until
   * setPresenter is called.
   */
  @Bindable
  protected DirectoryFragment mPresenter;

  /**
   * Packed color int used as a text color by the subclass; it stays 0 until setColor runs.
   */
  @Bindable
  protected int mColor;

  /**
   * Parameters arrive in the fixed order in which the subclass casts its bindings array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenNoItems, LinearLayout contentContainer, EditText edtSearch,
      ImageButton ibSearch, ImageView iconMessage, LinearLayout libraryCircle,
      LinearLayout llSearch, LinearLayout llSearchLupa, LinearLayout principalContainer,
      View privacyNavBar, RecyclerView rvDirectory, SwipeRefreshLayout swlDirectory,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenNoItems = contenNoItems;
    this.contentContainer = contentContainer;
    this.edtSearch = edtSearch;
    this.ibSearch = ibSearch;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.llSearch = llSearch;
    this.llSearchLupa = llSearchLupa;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvDirectory = rvDirectory;
    this.swlDirectory = swlDirectory;
    this.textMessage = textMessage;
  }

  /**
   * The subclass stores the value, flags it dirty, notifies observers and requests a rebind.
   */
  public abstract void setPresenter(@Nullable DirectoryFragment presenter);

  @Nullable
  public DirectoryFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the three-argument version delegates here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static FragmentDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_directory.
    return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
  }
}
