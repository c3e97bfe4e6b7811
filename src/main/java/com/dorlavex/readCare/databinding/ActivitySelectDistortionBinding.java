/*
 * Gives typed access to three views of the activity_select_distortion layout: a back ImageView, a
 * title text view and a RecyclerView. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps an already-inflated root. The calls without a component
 * argument use DataBindingUtil's default component. The class has no variable setters, so it
 * serves only as a holder of view references that are fixed at construction.
 */
package com.dorlavex.readCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavex.readCare.R;

public abstract class ActivitySelectDistortionBinding extends ViewDataBinding {
  /**
   * Only the reference is kept here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView selectDistortionRecyclerView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final AppCompatTextView titleText;

  protected ActivitySelectDistortionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectDistortionRecyclerView, ImageView titleBack,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDistortionRecyclerView = selectDistortionRecyclerView;
    this.titleBack = titleBack;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySelectDistortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only informs layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDistortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDistortionBinding>inflateInternal(inflater, R.layout.activity_select_distortion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDistortionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDistortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must attach itself.
    return ViewDataBinding.<ActivitySelectDistortionBinding>inflateInternal(inflater, R.layout.activity_select_distortion, null, false, component);
  }

  public static ActivitySelectDistortionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDistortionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_select_distortion for this cast to match the binding
    // built for it.
    return (ActivitySelectDistortionBinding)bind(component, view, R.layout.activity_select_distortion);
  }
}
