/*
 * Holds typed references to the views of the calendars layout, plus two bindable variables: a
 * presenter and a color. A subclass implements the setters for those variables. Every static
 * inflate and bind method ends in ViewDataBinding, which inflates or maps
 * R.layout.fragment_calendars and returns the concrete binding cast to this type. Callers read the
 * public view fields directly after creation. Those fields are final and assigned once in the
 * constructor, so they stay the same for the binding's whole life.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.calendars.CalendarsFragment;

public abstract class FragmentCalendarsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarContainner;

  @NonNull
  public final LinearLayout containerItems;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvLineSeparator;

  /**
   * Presenter last given to setPresenter; null until one is set.
   */
  @Bindable
  protected CalendarsFragment mPresenter;

  /**
   * Color the subclass reads when it rebinds; 0 until setColor is called.
   */
  @Bindable
  protected int mColor;

  /**
   * Called only by a subclass, which passes the views it found in the inflated layout;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentCalendarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarContainner, LinearLayout containerItems, LinearLayout contenNoItems,
      ScrollView contentContainer, MaterialCalendarView cvCalendar, ImageView iconMessage,
      LinearLayout libraryCircle, LinearLayout principalContainer, View privacyNavBar,
      RecyclerView rvCategories, RecyclerView rvEvents, TextView textMessage,
      TextView tvLineSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainner = calendarContainner;
    this.containerItems = containerItems;
    this.contenNoItems = contenNoItems;
    this.contentContainer = contentContainer;
    this.cvCalendar = cvCalendar;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvCategories = rvCategories;
    this.rvEvents = rvEvents;
    this.textMessage = textMessage;
    this.tvLineSeparator = tvLineSeparator;
  }

  /**
   * Left to the subclass, which decides whether storing the presenter also schedules a rebind.
   */
  public abstract void setPresenter(@Nullable CalendarsFragment presenter);

  @Nullable
  public CalendarsFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarsBinding>inflateInternal(inflater, R.layout.fragment_calendars, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarsBinding>inflateInternal(inflater, R.layout.fragment_calendars, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from fragment_calendars.
   */
  public static FragmentCalendarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarsBinding)bind(component, view, R.layout.fragment_calendars);
  }
}
