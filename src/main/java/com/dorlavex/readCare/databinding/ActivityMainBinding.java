/*
 * Typed handles to the seven views of the start screen: the animation, three entry images and
 * their three labels. Each is set once by the constructor and final after that.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView ivBookShelf;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView readBook;

  @NonNull
  public final TextView tvBookShelf;

  @NonNull
  public final TextView tvReadBook;

  @NonNull
  public final TextView tvSetting;

  /**
   * The parameter order must match the casts in ActivityMainBindingImpl: four ImageViews in slots
   * 1 to 4, then three TextViews in slots 5 to 7.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gif,
      ImageView ivBookShelf,
      ImageView ivSetting,
      ImageView readBook,
      TextView tvBookShelf,
      TextView tvReadBook,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
    this.ivBookShelf = ivBookShelf;
    this.ivSetting = ivSetting;
    this.readBook = readBook;
    this.tvBookShelf = tvBookShelf;
    this.tvReadBook = tvReadBook;
    this.tvSetting = tvSetting;
  }
}
