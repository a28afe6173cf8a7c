/*
 * Gives typed access to the container and category icon views of the item_mail_of_day layout and
 * holds a CategoryMailOfDay value for them. The value is kept in mMailOfDay, read by getMailOfDay
 * and written through the abstract setMailOfDay. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that inflate or bind
 * R.layout.item_mail_of_day through ViewDataBinding.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay;

public abstract class ItemMailOfDayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final ImageView mailOfDayCategoryIcon;

  /**
   * Stays null until setMailOfDay is called; null is also an accepted value.
   */
  @Bindable
  protected CategoryMailOfDay mMailOfDay;

  /**
   * The subclass passes the views it has located, the container first and the icon second.
   */
  protected ItemMailOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout butonPrincipaContainner, ImageView mailOfDayCategoryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.mailOfDayCategoryIcon = mailOfDayCategoryIcon;
  }

  /**
   * Implementations must store the value in mMailOfDay for getMailOfDay to return it.
   */
  public abstract void setMailOfDay(@Nullable CategoryMailOfDay mailOfDay);

  @Nullable
  public CategoryMailOfDay getMailOfDay() {
    return mMailOfDay;
  }

  @NonNull
  public static ItemMailOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<ItemMailOfDayBinding>inflateInternal(inflater, R.layout.item_mail_of_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemMailOfDayBinding>inflateInternal(inflater, R.layout.item_mail_of_day, null, false, component);
  }

  public static ItemMailOfDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailOfDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_mail_of_day layout.
    return (ItemMailOfDayBinding)bind(component, view, R.layout.item_mail_of_day);
  }
}
