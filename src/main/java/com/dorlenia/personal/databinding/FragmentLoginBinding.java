/*
 * Gives typed access to the fragment_login layout: two text fields, the included header bar
 * binding, and one bound variable, the LoginFragment presenter, kept in mPresenter. Every static
 * inflate and bind method goes through ViewDataBinding with the fragment_login layout id and hands
 * back a subclass instance. That instance wires clicks to whatever presenter is set. Callers
 * inflate once and call setPresenter so that clicks have somewhere to go.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.login.LoginFragment;

/**
 * Binding for fragment_login: the header bar include, the user and password fields, and
 * the login, forgot-password and help clicks sent to the presenter.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUser;

  /**
   * A nested binding for the included header layout, with its own views; its rebinds are driven by
   * this binding.
   */
  @NonNull
  public final HeaderToolbarFragmentBinding loginHeadBar;

  /**
   * Null until setPresenter is called; the subclass reads it when a click happens.
   */
  @Bindable
  protected LoginFragment mPresenter;

  /**
   * Only the subclass calls this, with views already looked up; it passes _localFieldCount 1, the
   * one slot that watches loginHeadBar.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etUser, HeaderToolbarFragmentBinding loginHeadBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.loginHeadBar = loginHeadBar;
  }

  public abstract void setPresenter(@Nullable LoginFragment presenter);

  @Nullable
  public LoginFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
