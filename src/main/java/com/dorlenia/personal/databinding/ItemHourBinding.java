/*
 * Holds typed references to the container and title views of the item_hour layout and creates them
 * by inflating that layout or by binding an existing view. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated overloads, which give
 * R.layout.item_hour to ViewDataBinding. The two view fields are set once in the constructor.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public abstract class ItemHourBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final TextView gospelTitle;

  protected ItemHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout butonPrincipaContainner, TextView gospelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.gospelTitle = gospelTitle;
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemHourBinding>inflateInternal(inflater, R.layout.item_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemHourBinding>inflateInternal(inflater, R.layout.item_hour, null, false, component);
  }

  public static ItemHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_hour layout.
    return (ItemHourBinding)bind(component, view, R.layout.item_hour);
  }
}
