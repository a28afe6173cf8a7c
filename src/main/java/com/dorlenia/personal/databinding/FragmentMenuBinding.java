/*
 * Gives typed access to the fragment_menu layout: the included header bar binding, the theme
 * switch and five menu text views as final fields. It also holds two bound variables, the
 * MenuFragment presenter and the int color. Every static inflate and bind method goes through
 * ViewDataBinding with the fragment_menu layout id and returns a subclass instance, which applies
 * color to the entries and routes their clicks to the presenter. The two variables may be set in
 * either order, since each setter asks for its own rebind.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.menu.MenuFragment;

/**
 * Binding for fragment_menu: the header bar include, the theme switch and the menu
 * entries. The entries take their text color from color and their clicks go to the
 * presenter.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout; this binding forwards invalidation, the
   * lifecycle owner and its rebinds to it.
   */
  @NonNull
  public final HeaderToolbarFragmentBinding menuNavVar;

  @NonNull
  public final Switch switchTheme;

  @NonNull
  public final TextView tvAboutThisApp;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNormativity;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSecurity;

  /**
   * Null until setPresenter is called; clicks read it at the moment they happen.
   */
  @Bindable
  protected MenuFragment mPresenter;

  /**
   * Holds 0 until setColor runs, so a first pass before any setColor applies 0, a fully
   * transparent text color.
   */
  @Bindable
  protected int mColor;

  /**
   * Only the subclass calls this, with views already found; it passes _localFieldCount 1, for the
   * header bar.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderToolbarFragmentBinding menuNavVar, Switch switchTheme, TextView tvAboutThisApp,
      TextView tvClose, TextView tvNormativity, TextView tvPrivacyPolicy, TextView tvSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuNavVar = menuNavVar;
    this.switchTheme = switchTheme;
    this.tvAboutThisApp = tvAboutThisApp;
    this.tvClose = tvClose;
    this.tvNormativity = tvNormativity;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSecurity = tvSecurity;
  }

  public abstract void setPresenter(@Nullable MenuFragment presenter);

  @Nullable
  public MenuFragment getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass passes this value straight to TextView.setTextColor.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_menu layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
