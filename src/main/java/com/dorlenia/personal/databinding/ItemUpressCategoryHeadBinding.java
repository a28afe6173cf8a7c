/*
 * Exposes the container and title of the item_upress_category_head layout as final fields and
 * provides the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library builds the concrete Impl, which finds the two views and passes
 * them to the protected constructor. Callers then set the title through gospelTitle.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

/**
 * Holds the container and title views of item_upress_category_head.
 */
public abstract class ItemUpressCategoryHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout butonPrincipaContainner;

  @NonNull
  public final TextView gospelTitle;

  /**
   * Only the Impl calls this; in this layout butonPrincipaContainner is the root view itself, not
   * a child of it.
   */
  protected ItemUpressCategoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout butonPrincipaContainner, TextView gospelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butonPrincipaContainner = butonPrincipaContainner;
    this.gospelTitle = gospelTitle;
  }

  @NonNull
  public static ItemUpressCategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the short overload acts as the deprecated one does when
    // no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpressCategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree to inflate and the binding class the library builds for
    // it.
    return ViewDataBinding.<ItemUpressCategoryHeadBinding>inflateInternal(inflater, R.layout.item_upress_category_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpressCategoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpressCategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the header on its own, with no layout params
    // from a parent.
    return ViewDataBinding.<ItemUpressCategoryHeadBinding>inflateInternal(inflater, R.layout.item_upress_category_head, null, false, component);
  }

  public static ItemUpressCategoryHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpressCategoryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated header view; the view must come from item_upress_category_head.
    return (ItemUpressCategoryHeadBinding)bind(component, view, R.layout.item_upress_category_head);
  }
}
