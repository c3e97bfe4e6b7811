/*
 * Shows the engine's current device ID both as text and as a 700x700 black-on-white code image,
 * and copies the text to the clipboard on request. initData calls generateCode, which fills both
 * views. The copy button reads the text back from the deviceId view, so it copies whatever
 * generateCode put there.
 */
package com.dorlavex.readCare.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.everobo.robot.sdk.phone.core.Task;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.BaseViewModel;
import com.dorlavex.readCare.databinding.ActivityGenerateBinding;
import com.dorlavex.readCare.utils.ToastUtils;

public class GenerateCodeActivity extends BaseActivity<ActivityGenerateBinding, BaseViewModel> {
    @Override
    public void initView() {
        mDatabinding.copyDeviceId.setText("复制激活码");
    }

    @Override
    public void initData() {
        generateCode();
    }

    @Override
    public void initClick() {
        mDatabinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDatabinding.copyDeviceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and takes the displayed text, not a fresh read from
                // the engine.
                cm.setPrimaryClip(ClipData.newPlainText(null, mDatabinding.deviceId.getText()));
                ToastUtils.show("复制成功");
            }
        });
    }

    @Override
    public void createObserver() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate;
    }


    public void generateCode() {
        String content = Task.engine().getDeviceId();
        // The text is set before building the image, so the ID is still visible if building the
        // image throws.
        mDatabinding.deviceId.setText(content);
        try {
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(1)
                    .setBitmapColor(Color.BLACK).setBitmapBackgroundColor(Color.WHITE)
                    .create();
            Bitmap qrCodeBitmap = ScanUtil.buildBitmap(content, 0,
                    700, 700, options);
            mDatabinding.barcodeImage.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            // Only a WriterException from buildBitmap reaches here; the image view then keeps
            // whatever it showed before.
            Toast.makeText(this, "Parameter Error!", Toast.LENGTH_SHORT).show();
        }
    }

}
