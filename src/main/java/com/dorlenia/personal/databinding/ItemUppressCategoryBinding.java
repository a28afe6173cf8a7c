/*
 * Exposes the views of the item_uppress_category layout as final fields and provides the static
 * ways to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. The library then creates
 * the concrete Impl, whose constructor finds the views and passes them to the protected
 * constructor here. Callers keep the returned object and write into noticeTitle, noticeDate and
 * noticeImage directly.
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
 * Holds the title, date and image views of item_uppress_category.
 */
public abstract class ItemUppressCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeDate;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Only the Impl calls this, with the views already taken from the inflated tree; the Impl passes
   * 0 for _localFieldCount because this layout observes no fields.
   */
  protected ItemUppressCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeDate, ImageView noticeImage, TextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeDate = noticeDate;
    this.noticeImage = noticeImage;
    this.noticeTitle = noticeTitle;
  }

  @NonNull
  public static ItemUppressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload acts as the deprecated four-argument one
    // does when no custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUppressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which tree to inflate and which binding class to build for
    // it; the cast to this type depends on that pairing.
    return ViewDataBinding.<ItemUppressCategoryBinding>inflateInternal(inflater, R.layout.item_uppress_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUppressCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUppressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated on its own and gets no layout
    // params from a parent until a container adds it.
    return ViewDataBinding.<ItemUppressCategoryBinding>inflateInternal(inflater, R.layout.item_uppress_category, null, false, component);
  }

  public static ItemUppressCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUppressCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_uppress_category rather than inflating a
    // new one; the layout id must match that view's layout.
    return (ItemUppressCategoryBinding)bind(component, view, R.layout.item_uppress_category);
  }
}
