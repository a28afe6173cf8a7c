/*
 * Gives typed access to the five views of the message_icon_custom layout and creates bindings for
 * it, either by inflating the layout or by attaching to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * overloads that take one. Those overloads hand this layout's id to ViewDataBinding, which builds
 * the concrete subclass. The view fields are set once in the constructor and are never reassigned.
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
public abstract class MessageIconCustomBinding extends ViewDataBinding {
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
   * The subclass calls this with views it found in the inflated hierarchy; _localFieldCount is the
   * number of observable fields the superclass tracks and is passed on unchanged.
   */
  protected MessageIconCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MessageIconCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_icon_custom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageIconCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed through unchecked to inflateInternal together
    // with this layout's id.
    return ViewDataBinding.<MessageIconCustomBinding>inflateInternal(inflater, R.layout.message_icon_custom, root, attachToRoot, component);
  }

  @NonNull
  public static MessageIconCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_icon_custom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageIconCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageIconCustomBinding>inflateInternal(inflater, R.layout.message_icon_custom, null, false, component);
  }

  public static MessageIconCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageIconCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is made for message_icon_custom; the cast assumes the
    // binding returned belongs to that layout.
    return (MessageIconCustomBinding)bind(component, view, R.layout.message_icon_custom);
  }
}
