/*
 * Creates bindings for item_calendar_category, either by inflating the resource or by attaching to
 * a view inflated from it. The class exposes no typed view fields. Each overload without a
 * component supplies DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin passes the layout resource to ViewDataBinding.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Binding for item_calendar_category, which has no views beyond its root.
 */
public abstract class ItemCalendarCategoryBinding extends ViewDataBinding {
  /**
   * Only forwards the component, the root view and the observable-field count to ViewDataBinding.
   */
  protected ItemCalendarCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCalendarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view to it only if attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemCalendarCategoryBinding>inflateInternal(inflater, R.layout.item_calendar_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemCalendarCategoryBinding>inflateInternal(inflater, R.layout.item_calendar_category, null, false, component);
  }

  public static ItemCalendarCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_calendar_category, so that the
    // library resolves it to this binding type.
    return (ItemCalendarCategoryBinding)bind(component, view, R.layout.item_calendar_category);
  }
}
