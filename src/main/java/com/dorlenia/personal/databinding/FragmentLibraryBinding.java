/*
 * Declares the typed handle for the library screen layout. It holds eleven view references fixed
 * at construction and two bindable variables, a color int and a LibraryFragment presenter, whose
 * abstract setters the subclass implements. The static inflate and bind methods route through
 * ViewDataBinding with R.layout.fragment_library and cast the result to this type, so instances
 * come from them rather than from direct construction. The getters return the protected fields as
 * the setters last wrote them.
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

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.library.LibraryFragment;

public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout libraryCircleNoItems;

  @NonNull
  public final ImageView libraryIcon;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final TextView textLibrary;

  @NonNull
  public final TextView textMessage;

  /**
   * Zero until a color is set; the subclass copies it into textMessage's text color during a
   * binding pass.
   */
  @Bindable
  protected int mColor;

  /**
   * The subclass reads this when a click happens, so it may be null at that moment and each
   * handler checks for null.
   */
  @Bindable
  protected LibraryFragment mPresenter;

  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout contenNoItems, TextView description,
      ImageView iconMessage, LinearLayout libraryCircle, LinearLayout libraryCircleNoItems,
      ImageView libraryIcon, LinearLayout principalContainer, View privacyNavBar,
      TextView textLibrary, TextView textMessage) {
    // The base constructor runs first; then each view is assigned to its same-named field in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.description = description;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.libraryCircleNoItems = libraryCircleNoItems;
    this.libraryIcon = libraryIcon;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.textLibrary = textLibrary;
    this.textMessage = textMessage;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Accepts null; the click listeners stay installed, but their handlers then do nothing.
   */
  public abstract void setPresenter(@Nullable LibraryFragment presenter);

  @Nullable
  public LibraryFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated views or
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_library and returns the binding for its root,
    // cast by the type argument.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  public static FragmentLibraryBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_library rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_library being this type.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
