/*
 * Typed handles to three views of the bookshelf layout, each set once by the constructor and final
 * after that.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_book_shelf.
 */
public abstract class ActivityBookShelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView scanIsbn;

  @NonNull
  public final ImageView titleBack;

  /**
   * The parameter order must match the casts in ActivityBookShelfBindingImpl: bookName, scanIsbn,
   * titleBack for slots 1 to 3.
   */
  protected ActivityBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName,
      TextView scanIsbn,
      ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.scanIsbn = scanIsbn;
    this.titleBack = titleBack;
  }
}
