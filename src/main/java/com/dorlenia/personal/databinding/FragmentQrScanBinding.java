/*
 * Binding for the fragment_qr_scan layout, covering a camera preview surface and its frame, an
 * events list and an empty-state group. It exposes twelve views as non-null final fields and holds
 * a bindable color and a QrScanFragment presenter. A binding is obtained from inflate, which
 * creates the views from the layout, or from bind, which reuses an inflated view. Overloads
 * without a component pass the default one. Setting the bindable values is left to a subclass, and
 * the getters return the stored fields.
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dorlenia.personal.view.features.qr_scan.QrScanFragment;

/**
 * Abstract: a subclass supplies setColor, setPresenter and the logic that pushes values into
 * views.
 */
public abstract class FragmentQrScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contenContainer;

  @NonNull
  public final LinearLayout contenNoItems;

  @NonNull
  public final FrameLayout flSurfaceCameraView;

  @NonNull
  public final TextView gospelTitle;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final LinearLayout libraryCircle;

  @NonNull
  public final ScrollView listEvents;

  @NonNull
  public final LinearLayout principalContainer;

  @NonNull
  public final View privacyNavBar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final SurfaceView surfaceCameraView;

  @NonNull
  public final TextView textMessage;

  /**
   * 0 until a subclass setter stores a value.
   */
  @Bindable
  protected int mColor;

  /**
   * Null until setPresenter runs; getPresenter returns the stored reference.
   */
  @Bindable
  protected QrScanFragment mPresenter;

  /**
   * The twelve views are assigned by position, in the alphabetical order of the field names, so a
   * caller that swaps two arguments of the same type binds the wrong view without any error.
   */
  protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contenContainer, LinearLayout contenNoItems, FrameLayout flSurfaceCameraView,
      TextView gospelTitle, ImageView iconMessage, LinearLayout libraryCircle,
      ScrollView listEvents, LinearLayout principalContainer, View privacyNavBar,
      RecyclerView rvEvents, SurfaceView surfaceCameraView, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contenContainer = contenContainer;
    this.contenNoItems = contenNoItems;
    this.flSurfaceCameraView = flSurfaceCameraView;
    this.gospelTitle = gospelTitle;
    this.iconMessage = iconMessage;
    this.libraryCircle = libraryCircle;
    this.listEvents = listEvents;
    this.principalContainer = principalContainer;
    this.privacyNavBar = privacyNavBar;
    this.rvEvents = rvEvents;
    this.surfaceCameraView = surfaceCameraView;
    this.textMessage = textMessage;
  }

  /**
   * Whether this triggers a view update is decided by the implementing class.
   */
  public abstract void setColor(int Color);

  public abstract void setPresenter(QrScanFragment Presenter);

  public QrScanFragment getPresenter() {
    return mPresenter;
  }

  public int getColor() {
    return mColor;
  }

  /**
   * Default-component form; root supplies layout parameters and, if attachToRoot is true, receives
   * the views.
   */
  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_qr_scan through the library and returns the binding typed to this
    // class.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
  }

  /**
   * For a view already created from fragment_qr_scan; no new inflation happens.
   */
  public static FragmentQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view using the fragment_qr_scan layout id, then casts it.
    return (FragmentQrScanBinding)bind(component, view, R.layout.fragment_qr_scan);
  }
}
