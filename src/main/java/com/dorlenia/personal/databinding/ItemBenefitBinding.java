/*
 * Holds the three views of the benefit item layout and the Benefit shown in it. The static inflate
 * and bind methods hand the item_benefit layout id to the library, which returns the concrete
 * binding. setBenefit is abstract so that binding can flag the change and refresh the title.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.benefits.Benefit;

public abstract class ItemBenefitBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is the item's root view, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  /**
   * Null until setBenefit runs; getBenefit returns it unchanged.
   */
  @Bindable
  protected Benefit mBenefit;

  /**
   * The views are stored in argument order: container, icon, title.
   */
  protected ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout butonPrincipaContainner, ImageView featureIcon, TextView featureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
  }

  public abstract void setBenefit(@Nullable Benefit benefit);

  @Nullable
  public Benefit getBenefit() {
    return mBenefit;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated item is added to
   * root.
   */
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params come into play only once the item is added to
   * a container.
   */
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
  }

  /**
   * view is expected to be the root of an item_benefit layout, since binding resolves by that
   * layout id.
   */
  public static ItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
  }
}
