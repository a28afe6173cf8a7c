/*
 * Exposes the sixteen views of the student attendance item layout as public final fields and holds
 * one bindable value, a color, that a subclass applies to some of them. Callers obtain an instance
 * through the static inflate or bind methods. Each of these forwards to the library with the
 * item_assistance_student layout id. The color setter is abstract so the concrete binding can
 * record the change and schedule a rebind.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public abstract class ItemAssistanceStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView absenceHours;

  /**
   * arrowIconDown and arrowIconUp are LinearLayouts, distinct from the ivArrowIconDown and
   * ivArrowIconUp ImageViews, which are the ones the concrete binding tints.
   */
  @NonNull
  public final LinearLayout arrowIconDown;

  @NonNull
  public final LinearLayout arrowIconUp;

  @NonNull
  public final ImageView assitanceIcon;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout contactHeader;

  @NonNull
  public final ImageView ivArrowIconDown;

  @NonNull
  public final ImageView ivArrowIconUp;

  @NonNull
  public final LinearLayout llCourseHours;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llPartial;

  @NonNull
  public final LinearLayout llRojo;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final LinearLayout llVerde;

  @NonNull
  public final TextView name;

  /**
   * No binding expression in this layout writes to this Spinner.
   */
  @NonNull
  public final Spinner sCourseHours;

  /**
   * Starts at 0; getColor returns the last value passed to setColor.
   */
  @Bindable
  protected int mColor;

  /**
   * Sixteen view arguments are stored in the same order into the final fields. Many share a type,
   * so a swapped pair would compile but wire the wrong view.
   */
  protected ItemAssistanceStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView absenceHours, LinearLayout arrowIconDown, LinearLayout arrowIconUp, ImageView assitanceIcon,
                                         LinearLayout baseView, LinearLayout contactHeader, ImageView ivArrowIconDown, ImageView ivArrowIconUp,
                                         LinearLayout llCourseHours, LinearLayout llIcons, LinearLayout llPartial, LinearLayout llRojo,
                                         LinearLayout llSeparator, LinearLayout llVerde, TextView name, Spinner sCourseHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenceHours = absenceHours;
    this.arrowIconDown = arrowIconDown;
    this.arrowIconUp = arrowIconUp;
    this.assitanceIcon = assitanceIcon;
    this.baseView = baseView;
    this.contactHeader = contactHeader;
    this.ivArrowIconDown = ivArrowIconDown;
    this.ivArrowIconUp = ivArrowIconUp;
    this.llCourseHours = llCourseHours;
    this.llIcons = llIcons;
    this.llPartial = llPartial;
    this.llRojo = llRojo;
    this.llSeparator = llSeparator;
    this.llVerde = llVerde;
    this.name = name;
    this.sCourseHours = sCourseHours;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * With attachToRoot true the inflated item is added under root; with false, root is used only to
   * build layout params.
   */
  @NonNull
  public static ItemAssistanceStudentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistanceStudentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistanceStudentBinding>inflateInternal(inflater, R.layout.item_assistance_student, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item's layout params are not built until it is added to a
   * container.
   */
  @NonNull
  public static ItemAssistanceStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistanceStudentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    return ViewDataBinding.<ItemAssistanceStudentBinding>inflateInternal(inflater, R.layout.item_assistance_student, null, false, component);
  }

  /**
   * view is expected to be the root of an item_assistance_student layout, since the overload binds
   * by that layout id and casts the result.
   */
  public static ItemAssistanceStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistanceStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssistanceStudentBinding)bind(component, view, R.layout.item_assistance_student);
  }
}
