/*
 * Declares the binding type for the item_spinner_dailyschedule layout. It holds one nullable
 * DailySchedule variable named calendar. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * take an explicit one. The concrete subclass implements setCalendar, and getCalendar only returns
 * the stored reference.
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
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule;

public abstract class ItemSpinnerDailyscheduleBinding extends ViewDataBinding {
  /**
   * Holds the whole DailySchedule object. The concrete binding extracts its name when it binds,
   * not when it is set.
   */
  @Bindable
  protected DailySchedule mCalendar;

  protected ItemSpinnerDailyscheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCalendar(@Nullable DailySchedule calendar);

  @Nullable
  public DailySchedule getCalendar() {
    return mCalendar;
  }

  @NonNull
  public static ItemSpinnerDailyscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerDailyscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; otherwise root is only
    // a candidate parent.
    return ViewDataBinding.<ItemSpinnerDailyscheduleBinding>inflateInternal(inflater, R.layout.item_spinner_dailyschedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerDailyscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerDailyscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no container.
    return ViewDataBinding.<ItemSpinnerDailyscheduleBinding>inflateInternal(inflater, R.layout.item_spinner_dailyschedule, null, false, component);
  }

  public static ItemSpinnerDailyscheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerDailyscheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_spinner_dailyschedule and
    // casts it to this type.
    return (ItemSpinnerDailyscheduleBinding)bind(component, view, R.layout.item_spinner_dailyschedule);
  }
}
