/*
 * Exposes the front face of the credential card as final fields: the name, id, cost centre and
 * position texts, and the access image that turns the card to its QR side. It also provides the
 * static ways to get a binding for layout_credential_front. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library builds the Impl, which finds the five views and passes them to
 * the protected constructor. Code using the binding writes the texts and attaches listeners
 * through these fields.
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
 * Binding for the front of the credential card, included by fragment_credential: the
 * name, id, cost center and position texts and the button to the QR side.
 */
public abstract class LayoutCredentialFrontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myCredentialImageViewAccess;

  @NonNull
  public final TextView myCredentialTextViewCc;

  @NonNull
  public final TextView myCredentialTextViewNameId;

  @NonNull
  public final TextView myCredentialTextViewNameStudent;

  @NonNull
  public final TextView myCredentialTextViewPuesto;

  /**
   * Only the Impl calls this; the views arrive in field-name order: access, cc, name id, student
   * name, position.
   */
  protected LayoutCredentialFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myCredentialImageViewAccess, TextView myCredentialTextViewCc,
      TextView myCredentialTextViewNameId, TextView myCredentialTextViewNameStudent,
      TextView myCredentialTextViewPuesto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCredentialImageViewAccess = myCredentialImageViewAccess;
    this.myCredentialTextViewCc = myCredentialTextViewCc;
    this.myCredentialTextViewNameId = myCredentialTextViewNameId;
    this.myCredentialTextViewNameStudent = myCredentialTextViewNameStudent;
    this.myCredentialTextViewPuesto = myCredentialTextViewPuesto;
  }

  @NonNull
  public static LayoutCredentialFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload equals the deprecated four-argument one
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCredentialFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree to inflate and the binding class the library builds for
    // it.
    return ViewDataBinding.<LayoutCredentialFrontBinding>inflateInternal(inflater, R.layout.layout_credential_front, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCredentialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCredentialFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the card front gets no layout params until a
    // container adds it.
    return ViewDataBinding.<LayoutCredentialFrontBinding>inflateInternal(inflater, R.layout.layout_credential_front, null, false, component);
  }

  public static LayoutCredentialFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCredentialFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_credential_front; the cast depends on the view
    // coming from that layout.
    return (LayoutCredentialFrontBinding)bind(component, view, R.layout.layout_credential_front);
  }
}
