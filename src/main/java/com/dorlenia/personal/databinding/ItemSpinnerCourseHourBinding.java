/*
 * Declares the binding type for the item_spinner_course_hour layout. It holds one nullable String
 * variable, calendar. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. A subclass must implement setCalendar to store the value and refresh the views;
 * getCalendar only reads the stored field.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public abstract class ItemSpinnerCourseHourBinding extends ViewDataBinding {
  @Bindable
  protected String mCalendar;

  protected ItemSpinnerCourseHourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCalendar(@Nullable String calendar);

  @Nullable
  public String getCalendar() {
    return mCalendar;
  }

  @NonNull
  public static ItemSpinnerCourseHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCourseHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise it is returned
    // detached.
    return ViewDataBinding.<ItemSpinnerCourseHourBinding>inflateInternal(inflater, R.layout.item_spinner_course_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerCourseHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerCourseHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any container.
    return ViewDataBinding.<ItemSpinnerCourseHourBinding>inflateInternal(inflater, R.layout.item_spinner_course_hour, null, false, component);
  }

  public static ItemSpinnerCourseHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerCourseHourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type, so
    // the view must come from item_spinner_course_hour.
    return (ItemSpinnerCourseHourBinding)bind(component, view, R.layout.item_spinner_course_hour);
  }
}
