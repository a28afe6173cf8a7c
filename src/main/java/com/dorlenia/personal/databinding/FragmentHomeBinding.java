/*
 * Declares the typed handle for the home screen layout. It holds eleven view references that are
 * fixed at construction, plus two bindable variables: a color int and a HomeFragment presenter,
 * whose setters a subclass must supply. The static inflate and bind methods pass
 * R.layout.fragment_home to ViewDataBinding and cast the binding it returns to this type, so
 * callers obtain instances from them rather than by construction. After that, callers set the
 * variables through setColor and setPresenter and read them back through the getters.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlenia.personal.R;
import com.dorlenia.personal.view.features.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout bulletinHomeContainer;

  @NonNull
  public final LinearLayout containerBulllets;

  @NonNull
  public final FrameLayout frameNotificationsHolder;

  @NonNull
  public final View homeNavVar;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final RecyclerView recyclerBulletin;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final TextView tvArticleSeparatorBotoom;

  @NonNull
  public final TextView tvArticleSeparatorUp;

  /**
   * Written only by the subclass setter; getColor returns it unchanged, so it holds the last int
   * stored, or 0 before any call.
   */
  @Bindable
  protected int mColor;

  @Bindable
  protected HomeFragment mPresenter;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, LinearLayout bulletinHomeContainer, LinearLayout containerBulllets,
      FrameLayout frameNotificationsHolder, View homeNavVar, LinearLayout navigationBar,
      RecyclerView recyclerBulletin, RecyclerView rvCards, RecyclerView rvFeatures,
      TextView tvArticleSeparatorBotoom, TextView tvArticleSeparatorUp) {
    // The base constructor runs first with the component, root and local field count; then each
    // view argument goes to its same-named final field in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bulletinHomeContainer = bulletinHomeContainer;
    this.containerBulllets = containerBulllets;
    this.frameNotificationsHolder = frameNotificationsHolder;
    this.homeNavVar = homeNavVar;
    this.navigationBar = navigationBar;
    this.recyclerBulletin = recyclerBulletin;
    this.rvCards = rvCards;
    this.rvFeatures = rvFeatures;
    this.tvArticleSeparatorBotoom = tvArticleSeparatorBotoom;
    this.tvArticleSeparatorUp = tvArticleSeparatorUp;
  }

  /**
   * The subclass must write mColor, or getColor will not see the new value.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  public abstract void setPresenter(@Nullable HomeFragment presenter);

  @Nullable
  public HomeFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated views are
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding for its root view,
    // cast by the type argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout's root is not attached and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_home being this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
