/*
 * A binding for a layout that exposes no views, so its constructor only hands its arguments to
 * ViewDataBinding.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_defined.
 */
public abstract class ActivityDefinedBinding extends ViewDataBinding {
  protected ActivityDefinedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
