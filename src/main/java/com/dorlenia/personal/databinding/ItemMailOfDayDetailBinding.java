/*
 * Gives typed access to the container and feature title views of the item_mail_of_day_detail
 * layout and holds a MailOfDay value for them. The value is kept in mMailOfDay, returned by
 * getMailOfDay and written only through the abstract setMailOfDay. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind
 * R.layout.item_mail_of_day_detail through ViewDataBinding.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay;

public abstract class ItemMailOfDayDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final TextView featureTitle;

  /**
   * Null until setMailOfDay is first called; null is also an accepted value.
   */
  @Bindable
  protected MailOfDay mMailOfDay;

  /**
   * The subclass passes the views it has located, the container first and the title second.
   */
  protected ItemMailOfDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout butonPrincipaContainner, TextView featureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.featureTitle = featureTitle;
  }

  /**
   * Implementations must store the value in mMailOfDay for getMailOfDay to return it.
   */
  public abstract void setMailOfDay(@Nullable MailOfDay mailOfDay);

  @Nullable
  public MailOfDay getMailOfDay() {
    return mMailOfDay;
  }

  @NonNull
  public static ItemMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<ItemMailOfDayDetailBinding>inflateInternal(inflater, R.layout.item_mail_of_day_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemMailOfDayDetailBinding>inflateInternal(inflater, R.layout.item_mail_of_day_detail, null, false, component);
  }

  public static ItemMailOfDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailOfDayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_mail_of_day_detail layout.
    return (ItemMailOfDayDetailBinding)bind(component, view, R.layout.item_mail_of_day_detail);
  }
}
