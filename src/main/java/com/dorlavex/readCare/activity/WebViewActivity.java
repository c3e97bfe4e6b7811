/*
 * Loads a page into a WebView. Only when isReadBook is true does it show a button that opens the
 * reader and closes this page.
 */
package com.dorlavex.readCare.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.BaseViewModel;
import com.dorlavex.readCare.databinding.ActivityWebViewBinding;

/**
 * Shows the page in "webUrl". With "isReadBook" it is the guide before reading and leads on to the
 * reader.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        mDatabinding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mDatabinding.webView.setWebViewClient(new WebViewClient());
        mDatabinding.webView.loadUrl(getIntent().getStringExtra("webUrl"));
        boolean isReadBook = getIntent().getBooleanExtra("isReadBook", false);
        // The extra defaults to false, so callers that only pass webUrl get no start button.
        mDatabinding.startRead.setVisibility(isReadBook ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        mDatabinding.titleBack.setOnClickListener(v -> finish());
        mDatabinding.startRead.setOnClickListener(v -> {
            startActivity(new Intent(this, ReadBookActivity.class));
            // Finishing takes the guide off the back stack, so backing out of the reader does not
            // return to it.
            finish();
        });
    }

    @Override
    public void createObserver() {
    }
}
