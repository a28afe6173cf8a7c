/*
 * Declares the binding type for the item_spinner_mailbox_seguimiento layout. It holds a nullable
 * MailboxTopic variable named itemSurvey and an int color variable, and exposes the root
 * LinearLayout as content. Every inflate and bind overload resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The concrete subclass implements both
 * abstract setters; the getters return the stored fields unchanged.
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
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic;

public abstract class ItemSpinnerMailboxSeguimientoBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout, set once by the subclass constructor from index 0 of the
   * mapped views.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Defaults to 0. The concrete binding applies it as the text color of its TextView.
   */
  @Bindable
  protected int mColor;

  /**
   * Holds the whole MailboxTopic. Its name is only read when the concrete binding executes.
   */
  @Bindable
  protected MailboxTopic mItemSurvey;

  protected ItemSpinnerMailboxSeguimientoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setItemSurvey(@Nullable MailboxTopic itemSurvey);

  @Nullable
  public MailboxTopic getItemSurvey() {
    return mItemSurvey;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static ItemSpinnerMailboxSeguimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerMailboxSeguimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemSpinnerMailboxSeguimientoBinding>inflateInternal(inflater, R.layout.item_spinner_mailbox_seguimiento, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerMailboxSeguimientoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerMailboxSeguimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back unattached.
    return ViewDataBinding.<ItemSpinnerMailboxSeguimientoBinding>inflateInternal(inflater, R.layout.item_spinner_mailbox_seguimiento, null, false, component);
  }

  public static ItemSpinnerMailboxSeguimientoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerMailboxSeguimientoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from item_spinner_mailbox_seguimiento and casts it
    // to this type.
    return (ItemSpinnerMailboxSeguimientoBinding)bind(component, view, R.layout.item_spinner_mailbox_seguimiento);
  }
}
