/*
 * A binding for the reader's layout, which exposes no views; the constructor only hands its
 * arguments on.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_read_book.
 */
public abstract class ActivityReadBookBinding extends ViewDataBinding {
  protected ActivityReadBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
