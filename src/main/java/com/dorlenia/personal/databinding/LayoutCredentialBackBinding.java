/*
 * Exposes the back face of the credential card as final fields: the QR image, the countdown text
 * and the image that flips back to the front. It also provides the static ways to get a binding
 * for layout_credential_back. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The library builds the
 * Impl, which finds the three views and passes them to the protected constructor. The fields are
 * final, so the same views are reused for as long as the binding lives.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Binding for the back of the credential card, included by fragment_credential: the QR
 * image, its countdown and the button back to the front.
 */
public abstract class LayoutCredentialBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myCredentialImageViewGoFront;

  @NonNull
  public final ImageView myCredentialImageViewQr;

  @NonNull
  public final TextView myCredentialTextViewCountDownTimer;

  /**
   * Only the Impl calls this, passing the go-front image, the QR image and the countdown text in
   * that order.
   */
  protected LayoutCredentialBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myCredentialImageViewGoFront, ImageView myCredentialImageViewQr,
      TextView myCredentialTextViewCountDownTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCredentialImageViewGoFront = myCredentialImageViewGoFront;
    this.myCredentialImageViewQr = myCredentialImageViewQr;
    this.myCredentialTextViewCountDownTimer = myCredentialTextViewCountDownTimer;
  }

  @NonNull
  public static LayoutCredentialBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload matches the deprecated four-argument one
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCredentialBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree to inflate and the binding class built for it.
    return ViewDataBinding.<LayoutCredentialBackBinding>inflateInternal(inflater, R.layout.layout_credential_back, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCredentialBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCredentialBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the card back with no parent, so it has no layout params from one until it is
    // attached.
    return ViewDataBinding.<LayoutCredentialBackBinding>inflateInternal(inflater, R.layout.layout_credential_back, null, false, component);
  }

  public static LayoutCredentialBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCredentialBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_credential_back instead of inflating a new one.
    return (LayoutCredentialBackBinding)bind(component, view, R.layout.layout_credential_back);
  }
}
