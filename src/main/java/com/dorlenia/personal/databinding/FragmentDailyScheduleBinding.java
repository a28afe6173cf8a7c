/*
 * Gives typed access to the views of the daily schedule layout, among them a Spinner, a
 * RecyclerView and a ScrollView, plus bindable presenter and color variables. A subclass
 * implements the setters and fills the fields through the constructor. Static inflate and bind
 * helpers pass R.layout.fragment_daily_schedule to ViewDataBinding and cast the result to this
 * type.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.daily_schedule.DailyScheduleFragment;

public abstract class FragmentDailyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final LinearLayout contentPrincipal;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final ScrollView listEvents;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final Spinner sScheduleDay;

  @NonNull
  public final TextView textMessage;

  /**
   * Null until a presenter is set.
   */
  @Bindable
  protected DailyScheduleFragment mPresenter;

  /**
   * The color the subclass applies to textMessage on rebind; 0 by default.
   */
  @Bindable
  protected int mColor;

  /**
   * Each view argument is stored once, and the fields are final, so no view can be swapped after
   * construction.
   */
  protected FragmentDailyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout contenNoItems, LinearLayout contentPrincipal,
      ImageView iconMessage, LinearLayout libraryCircle, ScrollView listEvents,
      LinearLayout principalContainer, View privacyNavBar, RecyclerView rvSubjects,
      Spinner sScheduleDay, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.contentPrincipal = contentPrincipal;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.listEvents = listEvents;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvSubjects = rvSubjects;
    this.sScheduleDay = sScheduleDay;
    this.textMessage = textMessage;
  }

  /**
   * Abstract, so the subclass decides whether setting the presenter schedules a rebind.
   */
  public abstract void setPresenter(@Nullable DailyScheduleFragment presenter);

  @Nullable
  public DailyScheduleFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Default-component overload; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each deprecated overload takes an explicit component, while the non-deprecated ones fill in
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyScheduleBinding>inflateInternal(inflater, R.layout.fragment_daily_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is unattached.
   */
  @NonNull
  public static FragmentDailyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyScheduleBinding>inflateInternal(inflater, R.layout.fragment_daily_schedule, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_daily_schedule; otherwise the cast to this type fails.
   */
  public static FragmentDailyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyScheduleBinding)bind(component, view, R.layout.fragment_daily_schedule);
  }
}
