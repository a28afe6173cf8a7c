/*
 * Exposes the views of the fragment_notifications layout as final fields and holds one bindable
 * int, mColor, whose setter is left to a subclass. Every static factory ends in ViewDataBinding.
 * The inflate overloads pass this layout id to inflateInternal, and the bind overloads pass it to
 * the base bind. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete class decides which views the color reaches; getColor only reads the stored field back.
 */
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

/**
 * Binding for fragment_notifications: the notification list with its empty and
 * no-connection states. The list itself is found by id through the nav host view.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerMailOfDay;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvMailOfDay;

  @NonNull
  public final TextView textMessage;

  /**
   * Written only by setColor in FragmentNotificationsBindingImpl; until then it holds the int
   * default 0.
   */
  @Bindable
  protected int mColor;

  /**
   * Stores the views that the subclass pulled out of its mapped slots. _localFieldCount tells the
   * base class how many observable fields this binding watches, and the subclass passes 0.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMailOfDay, LinearLayout contenNoItems, ImageView iconMessage,
      LinearLayout principalContainer, View privacyNavBar, RecyclerView rvMailOfDay,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMailOfDay = containerMailOfDay;
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvMailOfDay = rvMailOfDay;
    this.textMessage = textMessage;
  }

  /**
   * color is a packed ARGB int for the no-items text, not a resource id.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_notifications layout; the layout id tells
    // the data binding mapper which binding to build for it.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
