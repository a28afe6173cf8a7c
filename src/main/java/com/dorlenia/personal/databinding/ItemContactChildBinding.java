/*
 * Declares the views and bindable values of item_contact_child. Seven view fields are handed in
 * through the constructor, and seven protected values, the presenter among them, are held for the
 * concrete binding. Each value has a concrete getter that returns the field and an abstract
 * setter, so the concrete binding decides how storing a value schedules the view update. The
 * static inflate and bind overloads build the binding from the item_contact_child resource. Those
 * without a component add DataBindingUtil's default one and forward to their deprecated
 * counterparts.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.directory.ContactExpandableAdapter;

/**
 * Binding for one directory contact row: department, phone and mail, with phone and
 * mail clicks sent to the presenter. ItemContactChildBindingImpl writes the views.
 */
public abstract class ItemContactChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Department text; it is null until its setter stores a value.
   */
  @Bindable
  protected String mDepartament;

  /**
   * Held apart from mPhone and mExt, each with its own setter and getter.
   */
  @Bindable
  protected String mPhoneComplete;

  /**
   * Color value; it is 0 until setColor is called.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mMail;

  @Bindable
  protected String mExt;

  /**
   * The ContactExpandableAdapter set as presenter; it is null until setPresenter is called.
   */
  @Bindable
  protected ContactExpandableAdapter mPresenter;

  /**
   * The seven views must arrive in this parameter order. Four of them are LinearLayouts, so a
   * swapped argument would still compile and put a view in the wrong field.
   */
  protected ItemContactChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLocation, ImageView iconMail, ImageView iconPhone, LinearLayout llContainer,
      LinearLayout llLocation, LinearLayout llMail, LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconPhone = iconPhone;
    this.llContainer = llContainer;
    this.llLocation = llLocation;
    this.llMail = llMail;
    this.llPhone = llPhone;
  }

  /**
   * Every setter in this class is abstract, and every getter reads its protected field directly,
   * so it returns whatever the concrete binding last stored.
   */
  public abstract void setDepartament(@Nullable String departament);

  @Nullable
  public String getDepartament() {
    return mDepartament;
  }

  public abstract void setPhoneComplete(@Nullable String phoneComplete);

  @Nullable
  public String getPhoneComplete() {
    return mPhoneComplete;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setMail(@Nullable String mail);

  @Nullable
  public String getMail() {
    return mMail;
  }

  public abstract void setExt(@Nullable String ext);

  @Nullable
  public String getExt() {
    return mExt;
  }

  public abstract void setPresenter(@Nullable ContactExpandableAdapter presenter);

  @Nullable
  public ContactExpandableAdapter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemContactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contact_child under root, adding it only when attachToRoot is true; root may
    // be null.
    return ViewDataBinding.<ItemContactChildBinding>inflateInternal(inflater, R.layout.item_contact_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view comes back detached.
    return ViewDataBinding.<ItemContactChildBinding>inflateInternal(inflater, R.layout.item_contact_child, null, false, component);
  }

  public static ItemContactChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from item_contact_child and narrows it
    // to this type.
    return (ItemContactChildBinding)bind(component, view, R.layout.item_contact_child);
  }
}
