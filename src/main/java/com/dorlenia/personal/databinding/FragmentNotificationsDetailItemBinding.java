/*
 * Exposes the views of fragment_notifications_detail_item as final fields and holds two bindable
 * values, a NotificationsDetailFragment presenter and an int color. The subclass supplies the
 * setters, while the getters here only read the fields back. The static inflate and bind overloads
 * route to ViewDataBinding with this layout id, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.notifications.NotificationsDetailFragment;

/**
 * Binding for fragment_notifications_detail_item. The fragment writes the title, content
 * and image itself; the presenter and color are only held.
 */
public abstract class FragmentNotificationsDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ScrollView detailNotice;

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

  /**
   * Null until setPresenter runs; getPresenter returns it as is, so callers must allow for null.
   */
  @Bindable
  protected NotificationsDetailFragment mPresenter;

  /**
   * Starts at the int default 0 and changes only through setColor.
   */
  @Bindable
  protected int mColor;

  /**
   * Each argument is stored once; the fields are final, so a binding stays tied to the views of a
   * single inflation.
   */
  protected FragmentNotificationsDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailContainer, ScrollView detailNotice, TextView noticeContent,
      ImageView noticeImage, TextView noticeTitleDetail, LinearLayout principalContainer,
      View privacyNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.detailNotice = detailNotice;
    this.noticeContent = noticeContent;
    this.noticeImage = noticeImage;
    this.noticeTitleDetail = noticeTitleDetail;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
  }

  public abstract void setPresenter(@Nullable NotificationsDetailFragment presenter);

  @Nullable
  public NotificationsDetailFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentNotificationsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The layout's root becomes the binding root, and it is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsDetailItemBinding>inflateInternal(inflater, R.layout.fragment_notifications_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false: the result is detached, and the caller must place
    // binding.getRoot() in a container.
    return ViewDataBinding.<FragmentNotificationsDetailItemBinding>inflateInternal(inflater, R.layout.fragment_notifications_detail_item, null, false, component);
  }

  public static FragmentNotificationsDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_notifications_detail_item layout for the cast to this
    // type to hold.
    return (FragmentNotificationsDetailItemBinding)bind(component, view, R.layout.fragment_notifications_detail_item);
  }
}
