package com.dorlavex.readCare.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorlavex.readCare.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Binds getLayoutId() and creates the view model named by the second type argument, then runs
 * initView, initData, initClick and createObserver in that order.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected DB mDatabinding;
    protected VM mViewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs before the content view is set, so it may still request window features.
        int layoutId = getLayoutId();
        mDatabinding = DataBindingUtil.setContentView(this, layoutId);
        mDatabinding.setLifecycleOwner(this);
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        mViewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        initView();
        initData();
        initClick();
        createObserver();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initClick();

    public abstract void createObserver();
}
