/*
 * Declares typed handles to the views of the fragment_token layout and two bindable variables, a
 * TokenFragment presenter and an int text color. The static inflate and bind factories go through
 * ViewDataBinding with R.layout.fragment_token, which returns a concrete binding whose constructor
 * has already filled every public final view field, so callers use the fields directly. The
 * setters are abstract, so FragmentTokenBindingImpl decides how changes are tracked and pushed to
 * views, while the getters only read the protected fields.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.token.TokenFragment;

public abstract class FragmentTokenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final TextInputLayout etLPhone;

  @NonNull
  public final TextInputLayout etLPhoneReg;

  @NonNull
  public final TextInputLayout etLPin;

  @NonNull
  public final TextInputLayout etLPinConf;

  @NonNull
  public final TextInputLayout etLPinReg;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPhoneReg;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etPinConf;

  @NonNull
  public final TextInputEditText etPinReg;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircleNoItems;

  @NonNull
  public final LinearLayout llCoundown;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSnn;

  @NonNull
  public final LinearLayout llSsn1;

  @NonNull
  public final LinearLayout llSsn2;

  @NonNull
  public final LinearLayout llSss;

  @NonNull
  public final LinearLayout principalContainer;

  /**
   * Typed only as View, so a caller needs a cast to reach any subclass-specific method.
   */
  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Button sendDeleteReg;

  @NonNull
  public final Button sendPin;

  @NonNull
  public final Button sendPreregis;

  @NonNull
  public final Button sendRegis;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvDelError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorSSS;

  @NonNull
  public final TextView tvHelpForgottenPin;

  @NonNull
  public final TextView tvHelpLastPin;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvToken;

  /**
   * Presenter whose methods the click listeners call; it is null until setPresenter runs, and
   * FragmentTokenBindingImpl ignores clicks while it is null.
   */
  @Bindable
  protected TokenFragment mPresenter;

  /**
   * ARGB text color; it stays 0, which is fully transparent, until setColor is called.
   */
  @Bindable
  protected int mColor;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches;
   * FragmentTokenBindingImpl passes 0.
   */
  protected FragmentTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contenContainer, LinearLayout contenNoItems, TextInputLayout etLPhone,
      TextInputLayout etLPhoneReg, TextInputLayout etLPin, TextInputLayout etLPinConf,
      TextInputLayout etLPinReg, TextInputEditText etPhone, TextInputEditText etPhoneReg,
      TextInputEditText etPin, TextInputEditText etPinConf, TextInputEditText etPinReg,
      ImageView iconMessage, LinearLayout libraryCircleNoItems, LinearLayout llCoundown,
      LinearLayout llProgress, LinearLayout llSnn, LinearLayout llSsn1, LinearLayout llSsn2,
      LinearLayout llSss, LinearLayout principalContainer, View privacyNavBar,
      ProgressBar progressbar, Button sendDeleteReg, Button sendPin, Button sendPreregis,
      Button sendRegis, TextView textMessage, TextView tvDelError, TextView tvError,
      TextView tvErrorSSS, TextView tvHelpForgottenPin, TextView tvHelpLastPin, TextView tvSub,
      TextView tvToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.etLPhone = etLPhone;
    this.etLPhoneReg = etLPhoneReg;
    this.etLPin = etLPin;
    this.etLPinConf = etLPinConf;
    this.etLPinReg = etLPinReg;
    this.etPhone = etPhone;
    this.etPhoneReg = etPhoneReg;
    this.etPin = etPin;
    this.etPinConf = etPinConf;
    this.etPinReg = etPinReg;
    this.iconMessage = iconMessage;
    this.libraryCircleNoItems = libraryCircleNoItems;
    this.llCoundown = llCoundown;
    this.llProgress = llProgress;
    this.llSnn = llSnn;
    this.llSsn1 = llSsn1;
    this.llSsn2 = llSsn2;
    this.llSss = llSss;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.progressbar = progressbar;
    this.sendDeleteReg = sendDeleteReg;
    this.sendPin = sendPin;
    this.sendPreregis = sendPreregis;
    this.sendRegis = sendRegis;
    this.textMessage = textMessage;
    this.tvDelError = tvDelError;
    this.tvError = tvError;
    this.tvErrorSSS = tvErrorSSS;
    this.tvHelpForgottenPin = tvHelpForgottenPin;
    this.tvHelpLastPin = tvHelpLastPin;
    this.tvSub = tvSub;
    this.tvToken = tvToken;
  }

  /**
   * In FragmentTokenBindingImpl this stores the value in mPresenter, marks it dirty and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable TokenFragment presenter);

  /**
   * Returns the last value given to setPresenter, or null if there was none.
   */
  @Nullable
  public TokenFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component, which is passed to ViewDataBinding
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTokenBinding>inflateInternal(inflater, R.layout.fragment_token, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTokenBinding>inflateInternal(inflater, R.layout.fragment_token, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_token instead of inflating a new one.
   */
  public static FragmentTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class; the cast only holds if the view
    // really came from fragment_token.
    return (FragmentTokenBinding)bind(component, view, R.layout.fragment_token);
  }
}
