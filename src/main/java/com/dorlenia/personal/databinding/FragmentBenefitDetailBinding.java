/*
 * Declares the typed view handle for the benefit detail layout. It has one final field per view
 * with an id, three bindable variables (the presenter fragment, a color int and a benefit record)
 * and static factories that inflate R.layout.fragment_benefit_detail or attach to a view already
 * inflated from it. The setters are abstract; FragmentBenefitDetailBindingImpl supplies them and
 * stores into the protected m-fields that the getters here read back. Callers get an instance only
 * through inflate or bind, which route to ViewDataBinding's shared logic. A value set through a
 * setter reaches the views when the Impl rebinds, not at the moment of the call.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;
import com.dorlenia.personal.model.entities.benefits.BenefitDetail;
import com.dorlenia.personal.view.features.benefits.BenefitDetailFragment;

public abstract class FragmentBenefitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddres;

  @NonNull
  public final ImageButton btnDiscount;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final ImageButton btnManeger;

  @NonNull
  public final ImageButton btnPhone;

  @NonNull
  public final ImageButton calif1;

  @NonNull
  public final ImageButton calif2;

  @NonNull
  public final ImageButton calif3;

  @NonNull
  public final ImageButton calif4;

  @NonNull
  public final ImageButton calif5;

  @NonNull
  public final EditText coments;

  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final LinearLayout llComents;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final Button sendComment;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvAddres;

  @NonNull
  public final TextView tvCalif;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLineSeparator;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Written by setPresenter. The Impl reads it only when a rating or send click arrives, so while
   * it is null those clicks do nothing.
   */
  @Bindable
  protected BenefitDetailFragment mPresenter;

  /**
   * Packed color int. The Impl applies it as the text color of textMessage and, on API 21 and
   * above, as the background tint of the five calif buttons.
   */
  @Bindable
  protected int mColor;

  /**
   * Source of the category, name, manager, phone and mail texts. When it is null, those text views
   * get null text on the next rebind.
   */
  @Bindable
  protected BenefitDetail mBenefit;

  /**
   * Receives the views the subclass has already picked out of the layout's bindings array. Each
   * one is assigned by position, so the parameter order must match the order in which the Impl
   * casts its array entries. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields the binding watches; the Impl passes 0.
   */
  protected FragmentBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddres, ImageButton btnDiscount, ImageButton btnMail, ImageButton btnManeger,
      ImageButton btnPhone, ImageButton calif1, ImageButton calif2, ImageButton calif3,
      ImageButton calif4, ImageButton calif5, EditText coments, LinearLayout contenContainer,
      LinearLayout contenNoItems, ImageView iconMessage, LinearLayout libraryCircle,
      LinearLayout llComents, LinearLayout llContent, LinearLayout principalContainer,
      View privacyNavBar, Button sendComment, TextView textMessage, TextView tvAddres,
      TextView tvCalif, TextView tvCategoryName, TextView tvDiscount, TextView tvLineSeparator,
      TextView tvMail, TextView tvManager, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddres = btnAddres;
    this.btnDiscount = btnDiscount;
    this.btnMail = btnMail;
    this.btnManeger = btnManeger;
    this.btnPhone = btnPhone;
    this.calif1 = calif1;
    this.calif2 = calif2;
    this.calif3 = calif3;
    this.calif4 = calif4;
    this.calif5 = calif5;
    this.coments = coments;
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.llComents = llComents;
    this.llContent = llContent;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.sendComment = sendComment;
    this.textMessage = textMessage;
    this.tvAddres = tvAddres;
    this.tvCalif = tvCalif;
    this.tvCategoryName = tvCategoryName;
    this.tvDiscount = tvDiscount;
    this.tvLineSeparator = tvLineSeparator;
    this.tvMail = tvMail;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so that the Impl can set a dirty bit and request a rebind along with storing the
   * value. The getter below only returns the stored field.
   */
  public abstract void setPresenter(@Nullable BenefitDetailFragment presenter);

  @Nullable
  public BenefitDetailFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setBenefit(@Nullable BenefitDetail benefit);

  @Nullable
  public BenefitDetail getBenefit() {
    return mBenefit;
  }

  /**
   * Uses the app-wide default DataBindingComponent. attachToRoot follows LayoutInflater rules, so
   * pass false when the caller adds the returned root to the parent itself.
   */
  @NonNull
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_benefit_detail and returns the binding attached
    // to the new root view.
    return ViewDataBinding.<FragmentBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_benefit_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_benefit_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_benefit_detail. The lookup is keyed by that layout
   * id, so a view from any other layout does not yield this binding.
   */
  @NonNull
  public static FragmentBenefitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not set up.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made with this layout's id.
    return (FragmentBenefitDetailBinding)bind(component, view, R.layout.fragment_benefit_detail);
  }
}
