/*
 * Gives typed access to the views of the no_items_message layout: an icon, a text view and three
 * containers. It also offers factory methods that either inflate the layout or bind a view that
 * already exists. The inflate and bind variants without a component fill in DataBindingUtil's
 * default component. The ones that take an Object component send the layout id to ViewDataBinding,
 * which returns the concrete binding. The fields are final and are filled once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Abstract because ViewDataBinding's inflate and bind paths create the concrete subclass, while
 * callers see only these fields and factory methods.
 */
public abstract class NoItemsMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final TextView textMessage;

  /**
   * The subclass calls this with views it already located; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected NoItemsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, ImageView iconMessage, LinearLayout libraryCircle,
      LinearLayout principalContainer, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.textMessage = textMessage;
  }

  @NonNull
  public static NoItemsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_items_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NoItemsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the untyped component to inflateInternal, which returns the matching
    // binding.
    return ViewDataBinding.<NoItemsMessageBinding>inflateInternal(inflater, R.layout.no_items_message, root, attachToRoot, component);
  }

  @NonNull
  public static NoItemsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_items_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NoItemsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoItemsMessageBinding>inflateInternal(inflater, R.layout.no_items_message, null, false, component);
  }

  public static NoItemsMessageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NoItemsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies no_items_message's id so the binding matches this layout; the cast assumes the
    // returned binding is of this type.
    return (NoItemsMessageBinding)bind(component, view, R.layout.no_items_message);
  }
}
