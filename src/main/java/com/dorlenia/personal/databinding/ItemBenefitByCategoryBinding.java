/*
 * Gives typed access to the three named views of the item_benefit_by_category layout. It builds an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate or bind overload without a component fills in DataBindingUtil's default component
 * and forwards to its deprecated twin. Only those twins name the layout resource. The concrete
 * subclass looks the views up and hands them in through the protected constructor.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Holds the container, icon and title views of item_benefit_by_category.
 */
public abstract class ItemBenefitByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final TextView benefitTitle;

  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the binding will track, and it goes straight to ViewDataBinding.
   */
  protected ItemBenefitByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitIcon, TextView benefitTitle, RelativeLayout butonPrincipaContainner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitIcon = benefitIcon;
    this.benefitTitle = benefitTitle;
    this.butonPrincipaContainner = butonPrincipaContainner;
  }

  @NonNull
  public static ItemBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding the view to root only when attachToRoot is true, and
    // returns the binding the library made for the new root view.
    return ViewDataBinding.<ItemBenefitByCategoryBinding>inflateInternal(inflater, R.layout.item_benefit_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the root's layout_
    // attributes have no parent to resolve against until the caller adds it somewhere.
    return ViewDataBinding.<ItemBenefitByCategoryBinding>inflateInternal(inflater, R.layout.item_benefit_by_category, null, false, component);
  }

  public static ItemBenefitByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitByCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from item_benefit_by_category and
    // narrows it to this type; the cast depends on the view really coming from that layout.
    return (ItemBenefitByCategoryBinding)bind(component, view, R.layout.item_benefit_by_category);
  }
}
