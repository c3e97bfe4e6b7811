/*
 * Typed handles to the barcode image, the device id text, its copy button and the back arrow in
 * activity_generate, each set once and final after that.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_generate.
 */
public abstract class ActivityGenerateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView copyDeviceId;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final ImageView titleBack;

  /**
   * The parameter order must match the casts in ActivityGenerateBindingImpl, slots 1 to 4 in
   * alphabetical id order.
   */
  protected ActivityGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeImage,
      TextView copyDeviceId,
      TextView deviceId,
      ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.copyDeviceId = copyDeviceId;
    this.deviceId = deviceId;
    this.titleBack = titleBack;
  }
}
