/*
 * Gives typed access to the fragment_library_wv layout: six views as final fields, and one bound
 * int, color, held in mColor. Every static inflate and bind method goes through ViewDataBinding
 * with the same layout id and hands back a subclass instance. That subclass fills the fields and
 * applies color to the views when it rebinds. A caller inflates or binds once, keeps the returned
 * object and calls setColor whenever the color changes.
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

import com.dorlenia.personal.R;

/**
 * Binding for fragment_library_wv: the library link screen with its empty and
 * no-connection states. color is the text color of the message.
 */
public abstract class FragmentLibraryWvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final LinearLayout contentItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final TextView textMessage;

  /**
   * Read by getColor and by the subclass during a rebind; as an int field it is 0 until setColor
   * is called.
   */
  @Bindable
  protected int mColor;

  /**
   * Only the subclass calls this, passing views it has already looked up; _localFieldCount is the
   * number of observed fields, which the subclass shown here passes as 0.
   */
  protected FragmentLibraryWvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenNoItems, LinearLayout contentItems, ImageView iconMessage,
      LinearLayout principalContainer, View privacyNavBar, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenNoItems = contenNoItems;
    this.contentItems = contentItems;
    this.iconMessage = iconMessage;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.textMessage = textMessage;
  }

  /**
   * color is a packed ARGB int for the no-items text, not a resource id.
   */
  public abstract void setColor(int color);

  /**
   * Returns the last value stored by setColor; it is not read back from textMessage.
   */
  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentLibraryWvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryWvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryWvBinding>inflateInternal(inflater, R.layout.fragment_library_wv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryWvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as passing root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryWvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryWvBinding>inflateInternal(inflater, R.layout.fragment_library_wv, null, false, component);
  }

  public static FragmentLibraryWvBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_library_wv layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryWvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLibraryWvBinding)bind(component, view, R.layout.fragment_library_wv);
  }
}
