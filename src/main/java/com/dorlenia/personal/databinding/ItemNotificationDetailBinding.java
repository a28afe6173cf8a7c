/*
 * Declares the binding type for item_notification_detail. It exposes four views, a RelativeLayout
 * container, two TextViews and an ImageView, plus a PushNotification variable held under the name
 * mailOfDay. The static inflate and bind methods create an instance or attach one to a view. The
 * forms without a component pass DataBindingUtil's default component to their deprecated twins,
 * which call ViewDataBinding with R.layout.item_notification_detail. The concrete subclass
 * supplies setMailOfDay and fills the views.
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
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification;

public abstract class ItemNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final TextView featureMessage;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView notificationRead;

  /**
   * Holds the PushNotification last given to setMailOfDay and is null until then; getMailOfDay
   * returns it as stored.
   */
  @Bindable
  protected PushNotification mMailOfDay;

  protected ItemNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout butonPrincipaContainner, TextView featureMessage,
      TextView featureTitle, ImageView notificationRead) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.featureMessage = featureMessage;
    this.featureTitle = featureTitle;
    this.notificationRead = notificationRead;
  }

  public abstract void setMailOfDay(@Nullable PushNotification mailOfDay);

  @Nullable
  public PushNotification getMailOfDay() {
    return mMailOfDay;
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is not attached anywhere.
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind maps an existing view tree instead of inflating a new one, so the view must be the root
    // of an item_notification_detail layout.
    return (ItemNotificationDetailBinding)bind(bindingComponent, view, R.layout.item_notification_detail);
  }
}
