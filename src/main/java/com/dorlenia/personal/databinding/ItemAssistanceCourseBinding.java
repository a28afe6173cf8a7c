/*
 * Declares the view handles and bindable state for a course list item: eight views from the
 * item_assistance_course layout, plus a RollcallCourses feature and an int color that a subclass
 * pushes into those views. The static inflate and bind methods are the ways to obtain an instance.
 * Each of them ends in the library's inflateInternal or bind with this layout id, which produces
 * the concrete binding. The setters are left abstract so that class can record which value changed
 * and schedule a rebind.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses;

public abstract class ItemAssistanceCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView clave;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView lClave;

  @NonNull
  public final TextView lGroup;

  @NonNull
  public final TextView lSchedule;

  @NonNull
  public final TextView schedule;

  /**
   * Written only by the subclass setter; getFeature returns whatever was last set, including null.
   */
  @Bindable
  protected RollcallCourses mFeature;

  /**
   * Stays 0 until setColor runs, and the subclass reads it when it recolors the texts.
   */
  @Bindable
  protected int mColor;

  /**
   * _localFieldCount is how many observable fields the parent tracks. The view arguments are
   * stored straight into the matching final fields, so callers must pass them in the declared
   * order; two swapped TextViews would compile but wire the wrong view.
   */
  protected ItemAssistanceCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView clave, LinearLayout container, TextView courseTitle, TextView group, TextView lClave,
                                        TextView lGroup, TextView lSchedule, TextView schedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clave = clave;
    this.container = container;
    this.courseTitle = courseTitle;
    this.group = group;
    this.lClave = lClave;
    this.lGroup = lGroup;
    this.lSchedule = lSchedule;
    this.schedule = schedule;
  }

  public abstract void setFeature(@Nullable RollcallCourses feature);

  @Nullable
  public RollcallCourses getFeature() {
    return mFeature;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated item is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemAssistanceCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistanceCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistanceCourseBinding>inflateInternal(inflater, R.layout.item_assistance_course, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the item's layout params are not built until it
   * is added to a container.
   */
  @NonNull
  public static ItemAssistanceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistanceCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    return ViewDataBinding.<ItemAssistanceCourseBinding>inflateInternal(inflater, R.layout.item_assistance_course, null, false, component);
  }

  public static ItemAssistanceCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistanceCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_assistance_course layout, since bind resolves
    // the binding by that layout id.
    return (ItemAssistanceCourseBinding)bind(component, view, R.layout.item_assistance_course);
  }
}
