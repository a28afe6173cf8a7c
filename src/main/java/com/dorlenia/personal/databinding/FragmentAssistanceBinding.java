/*
 * Typed view holder for the fragment_assistance layout: eight views, including a RecyclerView,
 * plus two bindable values, an AssistanceFragment presenter and an int color. Setters for those
 * values are abstract and left to a subclass, while the getters read the fields directly. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with the fragment_assistance layout id,
 * and bind reaches ViewDataBinding.bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dorlenia.personal.view.features.assistance.AssistanceFragment;

public abstract class FragmentAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  /**
   * No adapter or layout manager is set in this class; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final TextView textMessage;

  /**
   * Starts null; getPresenter returns it as stored.
   */
  @Bindable
  protected AssistanceFragment mPresenter;

  /**
   * Starts at 0 until setColor runs.
   */
  @Bindable
  protected int mColor;

  /**
   * The eight views are taken positionally and stored in the order the fields are declared, so a
   * subclass must match this parameter order.
   */
  protected FragmentAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout contenNoItems, ImageView iconMessage,
      LinearLayout libraryCircle, LinearLayout principalContainer, View privacyNavBar,
      RecyclerView rvCourses, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvCourses = rvCourses;
    this.textMessage = textMessage;
  }

  public abstract void setPresenter(@Nullable AssistanceFragment presenter);

  @Nullable
  public AssistanceFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAssistanceBinding>inflateInternal(inflater, R.layout.fragment_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root has no parent and must be added by the caller.
    return ViewDataBinding.<FragmentAssistanceBinding>inflateInternal(inflater, R.layout.fragment_assistance, null, false, component);
  }

  public static FragmentAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, and the cast narrows it to this class.
    return (FragmentAssistanceBinding)bind(component, view, R.layout.fragment_assistance);
  }
}
