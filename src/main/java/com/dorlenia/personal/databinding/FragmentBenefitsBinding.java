package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.benefits.BenefitsFragment;

/**
 * Holds the views of R.layout.fragment_benefits. Fields are final and set once in the constructor.
 */
public abstract class FragmentBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView textMessage;

  /**
   * Stored for the layout, but no binding in the subclass reads it.
   */
  @Bindable
  protected BenefitsFragment mPresenter;

  /**
   * Packed ARGB int that stays 0 until setColor runs.
   */
  @Bindable
  protected int mColor;

  /**
   * Parameter order must match the field order. The subclass passes views by bindings-array index,
   * so a swapped pair would assign the wrong view or fail its cast.
   */
  protected FragmentBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout contenNoItems, ImageView iconMessage,
      LinearLayout libraryCircle, LinearLayout principalContainer, View privacyNavBar,
      RecyclerView rvBenefits, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvBenefits = rvBenefits;
    this.textMessage = textMessage;
  }

  /**
   * Abstract so the subclass decides whether a change schedules a rebind.
   */
  public abstract void setPresenter(@Nullable BenefitsFragment presenter);

  @Nullable
  public BenefitsFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params are not resolved against a container.
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, null, false, component);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_benefits layout. The cast relies on that.
    return (FragmentBenefitsBinding)bind(component, view, R.layout.fragment_benefits);
  }
}
