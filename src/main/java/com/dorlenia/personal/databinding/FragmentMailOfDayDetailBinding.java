/*
 * Declares the typed binding for the mail-of-day detail layout. It holds final references to ten
 * views and three bindable variables: a DetailMailOfDayFragment presenter, an int color and a
 * MailOfDay. The setters for those variables are abstract, so the implementing subclass decides
 * what each one triggers. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mail_of_day_detail, so callers
 * get back that subclass already tied to the view tree. Callers inflate or bind first and then set
 * variables; the getters only return what the setters last stored.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay;
import com.dorlenia.personal.view.features.mail_of_day.DetailMailOfDayFragment;

public abstract class FragmentMailOfDayDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the array the subclass
   * builds, so the references never change for the life of the binding.
   */
  @NonNull
  public final ScrollView containerMailOfDay;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvMailOfDay;

  @NonNull
  public final TextView textMessage;

  /**
   * The bindable fields are the layout variables; they keep Java defaults (null or 0) until a
   * setter or setVariable stores a value.
   */
  @Bindable
  protected DetailMailOfDayFragment mPresenter;

  @Bindable
  protected int mColor;

  @Bindable
  protected MailOfDay mMailOfDay;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the set of observable fields it can track;
   * the views are stored exactly in parameter order, so the subclass must pass them in this order.
   */
  protected FragmentMailOfDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView containerMailOfDay, LinearLayout contenContainer, LinearLayout contenNoItems,
      TextView featureTitle, ImageView iconMessage, LinearLayout libraryCircle,
      LinearLayout principalContainer, View privacyNavBar, RecyclerView rvMailOfDay,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMailOfDay = containerMailOfDay;
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.featureTitle = featureTitle;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvMailOfDay = rvMailOfDay;
    this.textMessage = textMessage;
  }

  @Nullable
  public DetailMailOfDayFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable DetailMailOfDayFragment presenter);

  public int getColor() {
    return mColor;
  }

  public abstract void setColor(int color);

  /**
   * Returns the last MailOfDay stored, or null if none has been set yet.
   */
  public MailOfDay getMailOfDay() {
    return mMailOfDay;
  }

  public abstract void setMailOfDay(@Nullable MailOfDay mailOfDay);

  /**
   * Passes the default DataBindingComponent from DataBindingUtil on to the four-argument overload.
   */
  @NonNull
  public static FragmentMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view, as
   * with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailOfDayDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_of_day_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply until the
   * caller adds the root to a container.
   */
  @NonNull
  public static FragmentMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailOfDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMailOfDayDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_of_day_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mail_of_day_detail; uses the default component.
   */
  @NonNull
  public static FragmentMailOfDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailOfDayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentMailOfDayDetailBinding)bind(component, view, R.layout.fragment_mail_of_day_detail);
  }
}
