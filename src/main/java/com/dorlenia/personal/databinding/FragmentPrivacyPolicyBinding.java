/*
 * Binding for the fragment_privacy_policy layout. It exposes four views as non-null final fields
 * and holds two bindable values, an int color and the PrivacyPolicyFragment presenter. inflate
 * creates the view tree from the layout, while bind attaches to a view that already exists. The
 * no-component overloads forward to the deprecated ones with the default binding component. A
 * subclass implements the two abstract setters and any resulting view updates.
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
import com.dorlenia.personal.view.features.menu.PrivacyPolicyFragment;

/**
 * The view references are set once by the constructor and never reassigned; the bindable fields
 * change only through subclass setters.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final TextView tvPrivacityContent;

  /**
   * Stays 0 until setColor runs in a subclass; getColor reads it directly.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected PrivacyPolicyFragment mPresenter;

  /**
   * The views must be passed in the alphabetical order of the field names (contenContainer,
   * principalContainer, privacyNavBar, tvPrivacityContent), because each argument is assigned by
   * position.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contenContainer, LinearLayout principalContainer,
      View privacyNavBar, TextView tvPrivacityContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.tvPrivacityContent = tvPrivacityContent;
  }

  /**
   * Declared here, implemented in a subclass, which also decides whether the change triggers a
   * rebind.
   */
  public abstract void setColor(int Color);

  public abstract void setPresenter(PrivacyPolicyFragment Presenter);

  public PrivacyPolicyFragment getPresenter() {
    return mPresenter;
  }

  public int getColor() {
    return mColor;
  }

  /**
   * Default-component overload; with attachToRoot true the inflated views are added to root.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_privacy_policy and returns its binding, cast by the type
    // argument.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view previously inflated from fragment_privacy_policy instead of inflating a new one.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates, and the result is cast to this class.
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
