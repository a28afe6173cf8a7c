/*
 * Declares the typed handle for the gospel-of-the-day layout, fragment_gospel_of_day. It holds
 * final references to fourteen of its views plus a bindable GospelOfDayFragment presenter and an
 * int color. Each static inflate and bind overload resolves to ViewDataBinding with this layout id
 * and casts the result to this type. setPresenter and setColor are abstract, and
 * FragmentGospelOfDayBindingImpl implements them so that changes reach the views. Callers inflate
 * or bind first, then set the presenter and color, and the getters return the stored values.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.gospel.GospelOfDayFragment;

/**
 * Abstract so that the subclass can decide how each setter flags its change and triggers a rebind.
 */
public abstract class FragmentGospelOfDayBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass pulled out
   * of the inflated layout.
   */
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final RelativeLayout contenItems;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView incressText;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout llGospelContent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvGospels;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvGospelContent;

  /**
   * Null until setPresenter runs; the subclass reads it only when a click arrives.
   */
  @Bindable
  protected GospelOfDayFragment mPresenter;

  /**
   * Packed color int that the subclass applies as a text color; it stays 0 until setColor is
   * called.
   */
  @Bindable
  protected int mColor;

  /**
   * Views arrive in the order in which the subclass casts its bindings array, and _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected FragmentGospelOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, RelativeLayout contenItems, LinearLayout contenNoItems,
      ImageView iconMessage, ImageView incressText, LinearLayout libraryCircle,
      LinearLayout llGospelContent, LinearLayout llShare, LinearLayout principalContainer,
      View privacyNavBar, RecyclerView rvGospels, ImageView shareIcon, TextView textMessage,
      TextView tvGospelContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenItems = contenItems;
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.incressText = incressText;
    this.libraryCircle = libraryCircle;
    this.llGospelContent = llGospelContent;
    this.llShare = llShare;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvGospels = rvGospels;
    this.shareIcon = shareIcon;
    this.textMessage = textMessage;
    this.tvGospelContent = tvGospelContent;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies observers and asks for a rebind.
   */
  public abstract void setPresenter(@Nullable GospelOfDayFragment presenter);

  @Nullable
  public GospelOfDayFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the new root is added to root.
   */
  @NonNull
  public static FragmentGospelOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the three-argument version delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentGospelOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGospelOfDayBinding>inflateInternal(inflater, R.layout.fragment_gospel_of_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, like passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentGospelOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGospelOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGospelOfDayBinding>inflateInternal(inflater, R.layout.fragment_gospel_of_day, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one.
   */
  public static FragmentGospelOfDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGospelOfDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_gospel_of_day.
    return (FragmentGospelOfDayBinding)bind(component, view, R.layout.fragment_gospel_of_day);
  }
}
