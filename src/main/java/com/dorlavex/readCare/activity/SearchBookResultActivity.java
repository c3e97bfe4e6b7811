/*
 * A screen with no logic of its own; its only behaviour is the back arrow, which closes it.
 */
package com.dorlavex.readCare.activity;

import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.BaseViewModel;
import com.dorlavex.readCare.databinding.ActivitySearchBookResultBinding;

/**
 * Shown when an ISBN lookup finds no book.
 */
public class SearchBookResultActivity extends BaseActivity<ActivitySearchBookResultBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_book_result;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        // The back arrow lives in an included title bar, so it is reached through the nested
        // titleBar binding.
        mDatabinding.titleBar.titleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void createObserver() {
    }
}
