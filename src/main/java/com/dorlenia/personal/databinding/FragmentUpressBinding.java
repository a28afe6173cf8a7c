/*
 * Declares typed handles to the views of the fragment_upress layout, among them two RecyclerViews
 * and two ScrollViews, plus a bindable UpressFragment presenter and an int color. The static
 * inflate and bind factories go through ViewDataBinding with R.layout.fragment_upress and return a
 * concrete binding whose constructor has filled each public final view field. Setting the
 * variables is abstract, so the concrete class decides how they reach the views; the getters only
 * return the protected fields.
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
import com.dorlenia.personal.view.features.upress.UpressFragment;

/**
 * Callers obtain instances only through inflate or bind, since the constructor is protected and
 * the class abstract.
 */
public abstract class FragmentUpressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ScrollView detailNotice;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView incressText;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final ScrollView listNotices;

  @NonNull
  public final LinearLayout llIncress;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView noticeTitleDetail;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView textMessage;

  /**
   * Null until setPresenter is called; getPresenter returns it as stored.
   */
  @Bindable
  protected UpressFragment mPresenter;

  /**
   * ARGB color that stays 0, fully transparent, until setColor runs.
   */
  @Bindable
  protected int mColor;

  /**
   * The view arguments arrive already located and cast by the concrete binding, in the same order
   * as the fields are assigned here.
   */
  protected FragmentUpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout contenNoItems, LinearLayout detailContainer,
      ScrollView detailNotice, ImageView iconMessage, ImageView incressText,
      LinearLayout libraryCircle, ScrollView listNotices, LinearLayout llIncress,
      LinearLayout llShare, TextView noticeContent, ImageView noticeImage,
      TextView noticeTitleDetail, LinearLayout principalContainer, View privacyNavBar,
      RecyclerView rvCategories, RecyclerView rvItems, ImageView shareIcon, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.detailContainer = detailContainer;
    this.detailNotice = detailNotice;
    this.iconMessage = iconMessage;
    this.incressText = incressText;
    this.libraryCircle = libraryCircle;
    this.listNotices = listNotices;
    this.llIncress = llIncress;
    this.llShare = llShare;
    this.noticeContent = noticeContent;
    this.noticeImage = noticeImage;
    this.noticeTitleDetail = noticeTitleDetail;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvCategories = rvCategories;
    this.rvItems = rvItems;
    this.shareIcon = shareIcon;
    this.textMessage = textMessage;
  }

  public abstract void setPresenter(@Nullable UpressFragment presenter);

  @Nullable
  public UpressFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpressBinding>inflateInternal(inflater, R.layout.fragment_upress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentUpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpressBinding>inflateInternal(inflater, R.layout.fragment_upress, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_upress; the cast in the two-argument form only
   * holds for a view from that layout.
   */
  public static FragmentUpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpressBinding)bind(component, view, R.layout.fragment_upress);
  }
}
