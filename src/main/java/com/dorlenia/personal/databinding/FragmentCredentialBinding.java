/*
 * Exposes the views of the credential layout, including two nested bindings for the back and front
 * of the card, plus bindable presenter and color variables whose setters a subclass supplies.
 * Static inflate and bind helpers pass R.layout.fragment_credential to ViewDataBinding and return
 * the result as this type.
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
import com.dorlenia.personal.view.features.credential.CredentialFragment;

public abstract class FragmentCredentialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardBack;

  @NonNull
  public final LinearLayout cardFront;

  /**
   * A nested binding, not a view. Its layout sits inside cardBack, and its updates run when this
   * binding executes its own bindings.
   */
  @NonNull
  public final LayoutCredentialBackBinding containerCredentialBack;

  /**
   * The nested binding for the front, placed inside cardFront and updated the same way as the
   * back.
   */
  @NonNull
  public final LayoutCredentialFrontBinding containerCredentialFront;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  /**
   * Null until setPresenter stores one.
   */
  @Bindable
  protected CredentialFragment mPresenter;

  /**
   * Stored color; 0 until set.
   */
  @Bindable
  protected int mColor;

  /**
   * _localFieldCount counts the fields this binding observes; the subclass passes 2, one for each
   * nested binding.
   */
  protected FragmentCredentialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardBack, LinearLayout cardFront,
      LayoutCredentialBackBinding containerCredentialBack,
      LayoutCredentialFrontBinding containerCredentialFront, LinearLayout contenContainer,
      LinearLayout principalContainer, View privacyNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.containerCredentialBack = containerCredentialBack;
    this.containerCredentialFront = containerCredentialFront;
    this.contenContainer = contenContainer;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
  }

  public abstract void setPresenter(@Nullable CredentialFragment presenter);

  @Nullable
  public CredentialFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Default-component overload; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialBinding>inflateInternal(inflater, R.layout.fragment_credential, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned view is unattached.
   */
  @NonNull
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCredentialBinding>inflateInternal(inflater, R.layout.fragment_credential, null, false, component);
  }

  /**
   * The cast succeeds only for a view inflated from fragment_credential.
   */
  public static FragmentCredentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCredentialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCredentialBinding)bind(component, view, R.layout.fragment_credential);
  }
}
