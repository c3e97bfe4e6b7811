/*
 * Settings screen: shows the app version and the cache size, opens agreement dialogs, web pages,
 * the code screen and the distortion picker, clears the cache after confirmation, and switches
 * between the front and back camera. The camera choice is kept only in the engine. setCamera
 * writes it and showCamera reads it back to restyle both buttons, so the buttons show the engine's
 * value when the screen opens and after each tap.
 */
package com.dorlavex.readCare.activity;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.everobo.robot.sdk.phone.core.Task;
import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.BaseViewModel;
import com.dorlavex.readCare.databinding.ActivitySettingBinding;
import com.dorlavex.readCare.dialog.AgreementDialog;
import com.dorlavex.readCare.dialog.ClearDataDialog;
import com.dorlavex.readCare.utils.ViewColorUtils;
import com.dorlavex.readCare.utils.ViewLayoutUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> {
    static final String SERVICE_AGREEMENT_URL = "https://vendor.example/?service_agreement/";
    static final String PRIVACY_AGREEMENT_URL = "https://vendor.example/?privacy_agreement/";
    static final String COMMON_PROBLEM_URL = "https://vendor.example/?common_problem/";
    static final String CHANGJIANWENTI_URL = "https://vendor.example/?changjianwenti/";

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDatabinding.versionText.setText(AppUtils.getAppVersionName());
        // FileUtils.getSize returns the cache directory's size as display text, which is used as
        // the label itself.
        mDatabinding.clearData.setText(FileUtils.getSize(getCacheDir()));
        // Runs at creation so the buttons already show whichever camera the engine has.
        showCamera();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        mDatabinding.titleBack.setOnClickListener(v -> finish());
        mDatabinding.serviceAgreementText.setOnClickListener(v -> new AgreementDialog(this, SERVICE_AGREEMENT_URL).show());
        mDatabinding.privacyAgreementText.setOnClickListener(v -> new AgreementDialog(this, PRIVACY_AGREEMENT_URL).show());
        mDatabinding.activationCodeText.setOnClickListener(v -> startActivity(new Intent(this, GenerateCodeActivity.class)));
        mDatabinding.commonProblemText.setOnClickListener(v -> startWebView(COMMON_PROBLEM_URL));
        mDatabinding.changjianwentiText.setOnClickListener(v -> startWebView(CHANGJIANWENTI_URL));
        // The dialog's listener receives the clicked view. Only the OK id clears the internal
        // cache. The size is then read again, so the label shows what is left, and any other
        // button changes nothing here.
        mDatabinding.clearDataText.setOnClickListener(v -> new ClearDataDialog(this, "确定清除缓存数据吗？")
                .setOnClickListener(button -> {
                    if (button.getId() == R.id.tv_dialog_ok) {
                        CleanUtils.cleanInternalCache();
                        mDatabinding.clearData.setText(FileUtils.getSize(getCacheDir()));
                    }
                }).show());
        mDatabinding.selectDistortionText.setOnClickListener(v -> startActivity(new Intent(this, SelectDistortionActivity.class)));
        // 1 is the front camera and 0 the back one, as MainActivity.startRead reads it.
        mDatabinding.beforeCamera.setOnClickListener(v -> setCamera(1));
        mDatabinding.backCamera.setOnClickListener(v -> setCamera(0));
    }

    @Override
    public void createObserver() {
    }

    /**
     * Opens the shared web screen without the isReadBook extra, so its start-reading button stays
     * hidden.
     */
    private void startWebView(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webUrl", url);
        startActivity(intent);
    }

    /**
     * Restyles from the engine's stored value rather than from the argument, so the buttons always
     * match what the engine holds.
     */
    private void setCamera(int isUseFrontCamera) {
        Task.engine().setIsuseFrontCamera(isUseFrontCamera);
        showCamera();
    }

    /** The chosen camera is drawn filled, the other one plain. */
    private void showCamera() {
        // Any value other than 1 is shown as the back camera.
        boolean front = Task.engine().getIsuseFrontCamera() == 1;
        markCamera(mDatabinding.beforeCamera, front);
        markCamera(mDatabinding.backCamera, !front);
    }

    private void markCamera(TextView view, boolean chosen) {
        // The pixel size of the dp_13 dimension, used as the corner radius for both buttons.
        int radius = ViewLayoutUtils.getDimensionDp(R.dimen.dp_13);
        // Chosen: filled with the blue color_006EE2 and white text. Not chosen: filled with the
        // divider color and the main text color.
        ViewColorUtils.setShapeSolid(view, ViewColorUtils.getColor(chosen ? R.color.color_006EE2 : R.color.diver), radius);
        view.setTextColor(ViewColorUtils.getColor(chosen ? R.color.white : R.color.text_main));
        view.setSelected(chosen);
    }
}
