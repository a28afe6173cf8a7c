/*
 * Declares the typed handle for the health-care layout, fragment_health_care. It keeps final
 * references to four of its views plus a bindable HealthCareFragment presenter and an int color.
 * Every static inflate and bind overload goes to ViewDataBinding with this layout id and casts the
 * result to this type. setPresenter and setColor are abstract, and FragmentHealthCareBindingImpl
 * decides how a change reaches the views.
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
import com.dorlenia.personal.view.features.health.HealthCareFragment;

/**
 * Abstract so that the subclass supplies the setter behavior.
 */
public abstract class FragmentHealthCareBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass found in the
   * layout.
   */
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final TextView tvPrivacityContent;

  /**
   * Null until setPresenter runs.
   */
  @Bindable
  protected HealthCareFragment mPresenter;

  /**
   * Color int that the subclass applies to tvPrivacityContent; it stays 0 until setColor is
   * called.
   */
  @Bindable
  protected int mColor;

  /**
   * Views come in the order in which the subclass casts its bindings array.
   */
  protected FragmentHealthCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout principalContainer, View privacyNavBar,
      TextView tvPrivacityContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.tvPrivacityContent = tvPrivacityContent;
  }

  /**
   * In the subclass this stores the value only, without requesting a rebind.
   */
  public abstract void setPresenter(@Nullable HealthCareFragment presenter);

  @Nullable
  public HealthCareFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the root is added to root.
   */
  @NonNull
  public static FragmentHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the three-argument version delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthCareBinding>inflateInternal(inflater, R.layout.fragment_health_care, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false.
   */
  @NonNull
  public static FragmentHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthCareBinding>inflateInternal(inflater, R.layout.fragment_health_care, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating.
   */
  public static FragmentHealthCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_health_care.
    return (FragmentHealthCareBinding)bind(component, view, R.layout.fragment_health_care);
  }
}
