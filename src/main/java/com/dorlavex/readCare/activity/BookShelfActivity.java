/*
 * A bookshelf screen whose only state is a static string: the scan button launches another screen,
 * and each return to the front copies that string into bookName.
 */
package com.dorlavex.readCare.activity;

import android.content.Intent;

import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.BaseViewModel;
import com.dorlavex.readCare.databinding.ActivityBookShelfBinding;

/**
 * 书架: scans a book's ISBN with DefinedActivity (state 1), which leaves the chosen name in
 * ceShiBookName.
 */
public class BookShelfActivity extends BaseActivity<ActivityBookShelfBinding, BaseViewModel> {
    /**
     * Static so another screen can write it while this one is paused; it starts empty, so the
     * label shows nothing until something sets it.
     */
    public static String ceShiBookName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_shelf;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        mDatabinding.titleBack.setOnClickListener(v -> finish());
        mDatabinding.scanIsbn.setOnClickListener(v -> {
            Intent intent = new Intent(this, DefinedActivity.class);
            // The receiving screen reads "state" to choose its mode; 1 is the value this screen
            // uses for the ISBN scan.
            intent.putExtra("state", 1);
            startActivity(intent);
        });
    }

    @Override
    public void createObserver() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than initView, so the label also updates after returning from
        // the scanner.
        mDatabinding.bookName.setText(ceShiBookName);
    }
}
