/*
 * Typed view holder for the fragment_about_this_app layout. It exposes seven views and holds two
 * bindable values: a presenter of type AboutThisAppFragment and an int color. Their setters are
 * abstract and left to a subclass, while the getters read the stored fields. The inflate and bind
 * factories all resolve to ViewDataBinding calls with the fragment_about_this_app layout id, using
 * the default component when none is passed.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.menu.AboutThisAppFragment;

public abstract class FragmentAboutThisAppBinding extends ViewDataBinding {
  @NonNull
  public final View aboutNavBar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout linearVersion;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvVersion;

  /**
   * Starts null by default; getPresenter returns this field as stored.
   */
  @Bindable
  protected AboutThisAppFragment mPresenter;

  /**
   * Starts at 0 until setColor runs; 0 as a color int is fully transparent.
   */
  @Bindable
  protected int mColor;

  /**
   * Views are taken positionally and assigned to the matching fields, so a subclass must pass them
   * in exactly this parameter order.
   */
  protected FragmentAboutThisAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutNavBar, LinearLayout contentContainer, LinearLayout linearVersion,
      LinearLayout principalContainer, TextView tvLastUpdate, TextView tvSupport,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutNavBar = aboutNavBar;
    this.contentContainer = contentContainer;
    this.linearVersion = linearVersion;
    this.principalContainer = principalContainer;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSupport = tvSupport;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract so that the subclass can mark the value dirty when storing it; writing mPresenter
   * directly would skip that.
   */
  public abstract void setPresenter(@Nullable AboutThisAppFragment presenter);

  @Nullable
  public AboutThisAppFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentAboutThisAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutThisAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutThisAppBinding>inflateInternal(inflater, R.layout.fragment_about_this_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutThisAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutThisAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentAboutThisAppBinding>inflateInternal(inflater, R.layout.fragment_about_this_app, null, false, component);
  }

  public static FragmentAboutThisAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutThisAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the cast narrows it to this type.
    return (FragmentAboutThisAppBinding)bind(component, view, R.layout.fragment_about_this_app);
  }
}
