package com.dorlavex.readCare.activity;

import com.everobo.robot.sdk.ReadBookInterface;
import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.BaseViewModel;
import com.dorlavex.readCare.databinding.ActivityReadBookBinding;
import com.dorlavex.readCare.dialog.BookListDialog;

/**
 * The reader: the SDK reads with the option MainActivity set. When it finds several similar
 * covers, BookListDialog (state 0) lets the user pick one.
 */
public class ReadBookActivity extends BaseActivity<ActivityReadBookBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_read_book;
    }

    @Override
    public void initView() {
        ReadBookInterface.startReadBook(this, covers -> new BookListDialog().showSelectBookNameOrentation(0,
                ReadBookActivity.this, "识别到以下相似图书，请手动选择", 2, covers));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
    }

    @Override
    public void createObserver() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReadBookInterface.stopReadBook();
    }
}
