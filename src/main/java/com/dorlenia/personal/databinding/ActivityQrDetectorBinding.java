/*
 * Typed view holder for the activity_qr_detector layout, exposing its camera SurfaceView. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind casts the
 * result of ViewDataBinding.bind for the same id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorlenia.personal.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlenia.personal.R;

public abstract class ActivityQrDetectorBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceCameraView;

  /**
   * The SurfaceView arrives already located by the subclass; the superclass receives the
   * component, the root view and the count of observed fields.
   */
  protected ActivityQrDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceCameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceCameraView = surfaceCameraView;
  }

  @NonNull
  public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrDetectorBinding>inflateInternal(inflater, R.layout.activity_qr_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached (root null, attachToRoot false), so
    // the caller must add the root view itself.
    return ViewDataBinding.<ActivityQrDetectorBinding>inflateInternal(inflater, R.layout.activity_qr_detector, null, false, component);
  }

  public static ActivityQrDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to create, and the cast narrows
    // its result to this class.
    return (ActivityQrDetectorBinding)bind(component, view, R.layout.activity_qr_detector);
  }
}
