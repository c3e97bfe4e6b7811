/*
 * Typed handles to the start-reading button, the back arrow and the WebView of activity_web_view,
 * each set once and final after that.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_web_view.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView startRead;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order must match the casts in ActivityWebViewBindingImpl: startRead, titleBack,
   * webView for slots 1 to 3.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startRead,
      ImageView titleBack,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startRead = startRead;
    this.titleBack = titleBack;
    this.webView = webView;
  }
}
