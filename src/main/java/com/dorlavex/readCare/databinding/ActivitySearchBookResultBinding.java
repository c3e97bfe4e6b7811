/*
 * Gives typed access to the views of the activity_search_book_result layout: two image views and a
 * text view for the no-data state, plus the included title bar, which is held as its own nested
 * binding. Callers get an instance from an inflate overload, which inflates the layout and builds
 * the binding, or from bind, which wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Every field
 * is final and set once in the constructor, so a binding keeps the same view objects for its whole
 * life.
 */
package com.dorlavex.readCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavex.readCare.R;

public abstract class ActivitySearchBookResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchNodataImage;

  @NonNull
  public final AppCompatTextView searchNodataText;

  @NonNull
  public final AppCompatImageView searchNodataTips;

  /**
   * This is a binding for the included view_titlebar_layout3, not a View, so the title bar's views
   * are reached through its own fields.
   */
  @NonNull
  public final ViewTitlebarLayout3Binding titleBar;

  protected ActivitySearchBookResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchNodataImage, AppCompatTextView searchNodataText,
      AppCompatImageView searchNodataTips, ViewTitlebarLayout3Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchNodataImage = searchNodataImage;
    this.searchNodataText = searchNodataText;
    this.searchNodataTips = searchNodataTips;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater decides whether the new view is added to root from attachToRoot; root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBookResultBinding>inflateInternal(inflater, R.layout.activity_search_book_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // place it, for example with setContentView.
    return ViewDataBinding.<ActivitySearchBookResultBinding>inflateInternal(inflater, R.layout.activity_search_book_result, null, false, component);
  }

  public static ActivitySearchBookResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBookResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_search_book_result, so the binding built
    // for it is of this type.
    return (ActivitySearchBookResultBinding)bind(component, view, R.layout.activity_search_book_result);
  }
}
