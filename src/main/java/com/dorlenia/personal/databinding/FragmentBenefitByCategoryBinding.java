/*
 * Holds typed references to the views of the fragment_benefit_by_category layout and two bindable
 * inputs, a presenter and a text colour. Static factories either inflate that layout or wrap a
 * view that already holds it. The setters are abstract, so the subclass decides whether a new
 * value schedules a rebind; the getters return whatever was last stored. All factories reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_benefit_by_category.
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

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.benefits.BenefitByCategoryFragment;

public abstract class FragmentBenefitByCategoryBinding extends ViewDataBinding {
  /**
   * In this layout contenContainer is a ScrollView. Every view field is final and is assigned once
   * in the constructor.
   */
  @NonNull
  public final ScrollView contenContainer;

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
  public final RecyclerView rvBenefitsByCategory;

  @NonNull
  public final TextView textMessage;

  /**
   * These inputs are protected so the subclass setters can assign them. Before any setter runs,
   * the getters return null and 0.
   */
  @Bindable
  protected BenefitByCategoryFragment mPresenter;

  @Bindable
  protected int mColor;

  /**
   * The views are positional. The subclass must pass them in this order, because two views of the
   * same type swapped by mistake still compile.
   */
  protected FragmentBenefitByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView contenContainer, LinearLayout contenNoItems,
      ImageView iconMessage, LinearLayout libraryCircle, LinearLayout principalContainer,
      View privacyNavBar, RecyclerView rvBenefitsByCategory, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvBenefitsByCategory = rvBenefitsByCategory;
    this.textMessage = textMessage;
  }

  public abstract void setPresenter(@Nullable BenefitByCategoryFragment presenter);

  @Nullable
  public BenefitByCategoryFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root. The
   * component comes from DataBindingUtil's default.
   */
  @NonNull
  public static FragmentBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitByCategoryBinding>inflateInternal(inflater, R.layout.fragment_benefit_by_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitByCategoryBinding>inflateInternal(inflater, R.layout.fragment_benefit_by_category, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. The cast relies on bind returning the binding
   * registered for that layout id.
   */
  @NonNull
  public static FragmentBenefitByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBenefitByCategoryBinding)bind(component, view, R.layout.fragment_benefit_by_category);
  }
}
