/*
 * Declares the binding type for the item_spinner_mailbox layout. It holds a nullable
 * MailboxTopicForm variable named calendar and an int color variable. The root LinearLayout is
 * exposed as the public field content. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements both
 * setters; the getters only return the stored fields.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm;

public abstract class ItemSpinnerMailboxBinding extends ViewDataBinding {
  /**
   * The layout's root LinearLayout, passed in once by the subclass constructor from index 0 of the
   * mapped views.
   */
  @NonNull
  public final LinearLayout content;

  @Bindable
  protected MailboxTopicForm mCalendar;

  /**
   * Stays 0 until setColor runs. The concrete binding applies it to its TextView as the text
   * color.
   */
  @Bindable
  protected int mColor;

  protected ItemSpinnerMailboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setCalendar(@Nullable MailboxTopicForm calendar);

  @Nullable
  public MailboxTopicForm getCalendar() {
    return mCalendar;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static ItemSpinnerMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSpinnerMailboxBinding>inflateInternal(inflater, R.layout.item_spinner_mailbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a view with no container.
    return ViewDataBinding.<ItemSpinnerMailboxBinding>inflateInternal(inflater, R.layout.item_spinner_mailbox, null, false, component);
  }

  public static ItemSpinnerMailboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerMailboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_spinner_mailbox, cast to this type.
    return (ItemSpinnerMailboxBinding)bind(component, view, R.layout.item_spinner_mailbox);
  }
}
