/*
 * Declares the binding type for the item_mailbox_form layout, holding the layout's llContainer
 * RelativeLayout and a CategoryMailOfDay variable. Static factories either inflate the layout or
 * attach to a view that is already inflated. Each factory without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component. Those twins call the
 * ViewDataBinding helpers with R.layout.item_mailbox_form, and subclasses supply setMailOfDay.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay;

public abstract class ItemMailboxFormBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llContainer;

  @Bindable
  protected CategoryMailOfDay mMailOfDay;

  protected ItemMailboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  public abstract void setMailOfDay(@Nullable CategoryMailOfDay mailOfDay);

  @Nullable
  public CategoryMailOfDay getMailOfDay() {
    return mMailOfDay;
  }

  @NonNull
  public static ItemMailboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMailboxFormBinding>inflateInternal(inflater, R.layout.item_mailbox_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMailboxFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view is left detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemMailboxFormBinding>inflateInternal(inflater, R.layout.item_mailbox_form, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMailboxFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailboxFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding made for R.layout.item_mailbox_form being of this type, so
    // the view should come from that layout.
    return (ItemMailboxFormBinding)bind(bindingComponent, view, R.layout.item_mailbox_form);
  }
}
