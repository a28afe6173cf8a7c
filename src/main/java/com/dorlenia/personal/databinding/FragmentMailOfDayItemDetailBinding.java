/*
 * Declares the typed binding for the single mail-of-day item layout. It holds final references to
 * seven views, including a WebView for the content and a TextView for the title. It also declares
 * bindable presenter, color and MailOfDay variables whose setters the subclass implements. The
 * static inflate and bind overloads resolve to R.layout.fragment_mail_of_day_item_detail and
 * return the subclass instance the data binding library creates for that layout. Getters return
 * whatever the setters last stored, which is null or 0 before any call.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay;
import com.dorlenia.personal.view.features.mail_of_day.MailOfDayItemDetailFragment;

public abstract class FragmentMailOfDayItemDetailBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once from the constructor arguments.
   */
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final ScrollView detailMailOfDay;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final WebView mailOfDayContent;

  @NonNull
  public final TextView mailOfDayTitle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  /**
   * The presenter type here is the item-detail fragment, unlike the list binding's detail
   * fragment.
   */
  @Bindable
  protected MailOfDayItemDetailFragment mPresenter;

  @Bindable
  protected int mColor;

  @Bindable
  protected MailOfDay mMailOfDay;

  /**
   * The subclass passes the views in exactly this parameter order; _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding.
   */
  protected FragmentMailOfDayItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contenContainer, ScrollView detailMailOfDay,
      LinearLayout mailContainer, WebView mailOfDayContent, TextView mailOfDayTitle,
      LinearLayout principalContainer, View privacyNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.detailMailOfDay = detailMailOfDay;
    this.mailContainer = mailContainer;
    this.mailOfDayContent = mailOfDayContent;
    this.mailOfDayTitle = mailOfDayTitle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
  }

  @Nullable
  public MailOfDayItemDetailFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable MailOfDayItemDetailFragment presenter);

  public int getColor() {
    return mColor;
  }

  public abstract void setColor(int color);

  /**
   * Carries no nullability annotation, but the value is null until setMailOfDay stores one.
   */
  public MailOfDay getMailOfDay() {
    return mMailOfDay;
  }

  public abstract void setMailOfDay(@Nullable MailOfDay mailOfDay);

  /**
   * Forwards to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentMailOfDayItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMailOfDayItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailOfDayItemDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_of_day_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMailOfDayItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailOfDayItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean no parent layout parameters are applied.
    return ViewDataBinding.<FragmentMailOfDayItemDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_of_day_item_detail, null, false, component);
  }

  @NonNull
  public static FragmentMailOfDayItemDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_mail_of_day_item_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailOfDayItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentMailOfDayItemDetailBinding)bind(component, view, R.layout.fragment_mail_of_day_item_detail);
  }
}
