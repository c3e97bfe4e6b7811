/*
 * Typed handle to the back arrow of an included title bar; other screens reach it through their
 * nested binding.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.view_titlebar_layout3.
 */
public abstract class ViewTitlebarLayout3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView titleBack;

  /**
   * Its single view parameter fills slot 1 of the array mapped in ViewTitlebarLayout3BindingImpl.
   */
  protected ViewTitlebarLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
  }
}
