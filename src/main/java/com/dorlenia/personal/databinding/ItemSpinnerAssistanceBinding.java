/*
 * Declares the binding type for item_spinner_assistance, exposing its ivIcon ImageView and a
 * RollcallDate variable named calendar. The static inflate methods build the layout, and the bind
 * methods wrap a view that already exists. Each form without a component argument passes
 * DataBindingUtil's default component to the deprecated form that calls ViewDataBinding.
 * setCalendar is left to the subclass.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.rollcall.RollcallDate;

public abstract class ItemSpinnerAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * This is null until setCalendar runs; getCalendar returns it as stored.
   */
  @Bindable
  protected RollcallDate mCalendar;

  protected ItemSpinnerAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setCalendar(@Nullable RollcallDate calendar);

  @Nullable
  public RollcallDate getCalendar() {
    return mCalendar;
  }

  @NonNull
  public static ItemSpinnerAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSpinnerAssistanceBinding>inflateInternal(inflater, R.layout.item_spinner_assistance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSpinnerAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is returned detached.
    return ViewDataBinding.<ItemSpinnerAssistanceBinding>inflateInternal(inflater, R.layout.item_spinner_assistance, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSpinnerAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerAssistanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds for views from R.layout.item_spinner_assistance, the layout id passed here.
    return (ItemSpinnerAssistanceBinding)bind(bindingComponent, view, R.layout.item_spinner_assistance);
  }
}
