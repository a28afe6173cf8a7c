/*
 * Exposes QrScanFragment's cameraSource as a mutable Kotlin property reference bound to one
 * fragment instance, so the field can be read and assigned through that reference.
 */
package com.dorlenia.personal.view.features.qr_scan

import com.google.android.gms.vision.CameraSource
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class QrScanFragmentClickOnItem1(fragment: QrScanFragment) : MutablePropertyReference0(fragment) {
  /**
   * receiver is the fragment passed to the constructor.
   */
  override fun get(): Any? = (receiver as QrScanFragment).cameraSource

  /**
   * The value must be a CameraSource or null. Any other type throws ClassCastException.
   */
  override fun set(value: Any?) {
    (receiver as QrScanFragment).cameraSource = value as CameraSource?
  }

  override val name: String
    get() = "cameraSource"

  override val owner: KDeclarationContainer
    get() = Reflection.getOrCreateKotlinClass(QrScanFragment::class.java)

  /**
   * JVM getter signature naming the getter and its CameraSource return type.
   */
  override val signature: String
    get() = "getCameraSource()Lcom/google/android/gms/vision/CameraSource;"
}
