/*
 * Exposes the header layout and arrow image of item_contact as fields and holds two bindable
 * values, name and color. The getters return the stored values. The setters are abstract, so the
 * concrete binding both stores a value and schedules the view update. Static inflate and bind
 * overloads create the binding from the item_contact resource, and the ones without a component
 * fill in DataBindingUtil's default component.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Binding for the directory group row: the name text in the theme color, the header
 * that expands the row, and its arrow.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout contactHeader;

  /**
   * Bindable color; it is 0 until setColor runs.
   */
  @Bindable
  protected int mColor;

  /**
   * Bindable name; it is null until setName runs.
   */
  @Bindable
  protected String mName;

  /**
   * Takes the arrow and the header already looked up; observable-field count goes unchanged to
   * ViewDataBinding.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, LinearLayout contactHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.contactHeader = contactHeader;
  }

  /**
   * In ItemContactBindingImpl this stores mColor, marks it dirty, notifies listeners and requests
   * a rebind.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Accepts null; getName then returns null.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contact under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from item_contact and narrows it to this
    // type.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
