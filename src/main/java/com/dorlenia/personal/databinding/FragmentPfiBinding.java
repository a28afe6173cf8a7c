/*
 * Exposes the views of fragment_pfi as final fields, among them a RecyclerView and a message text,
 * and holds one bindable int, mColor. Its abstract setter is supplied by FragmentPfiBindingImpl.
 * The static inflate and bind overloads hand this layout id to ViewDataBinding; those without a
 * component use DataBindingUtil.getDefaultComponent(). getColor reads the stored value back.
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
 * Binding for fragment_pfi: the formation-plan categories with their empty and
 * no-connection states. The list itself is found by id through the nav host view.
 */
public abstract class FragmentPfiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvMailOfDayCategories;

  @NonNull
  public final TextView textMessage;

  /**
   * Holds the last color given to setColor, and 0 before any call.
   */
  @Bindable
  protected int mColor;

  /**
   * Stores the mapped views as passed. _localFieldCount is 0 from the subclass, so the base class
   * tracks no observable field.
   */
  protected FragmentPfiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenNoItems, ImageView iconMessage, LinearLayout principalContainer,
      View privacyNavBar, RecyclerView rvMailOfDayCategories, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvMailOfDayCategories = rvMailOfDayCategories;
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
  public static FragmentPfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPfiBinding>inflateInternal(inflater, R.layout.fragment_pfi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the binding with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentPfiBinding>inflateInternal(inflater, R.layout.fragment_pfi, null, false, component);
  }

  public static FragmentPfiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPfiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so view should be the root of a fragment_pfi layout.
    return (FragmentPfiBinding)bind(component, view, R.layout.fragment_pfi);
  }
}
