/*
 * Home screen that routes taps to the reading, bookshelf and settings screens. A reading tap
 * checks the permission set, shows an explanation dialog if any permission is missing, and then
 * asks for the permissions through PermissionManager. Once they are granted, the device id decides
 * whether the app opens DefinedActivity or registers with ReadBookInterface. After registration,
 * the view model may fetch per-model camera configs. Its observers save a matching forced config,
 * or ignore a failed fetch, and then always continue into startRead. startRead builds the reading
 * option from the engine's camera settings, then opens either a one-time web page or
 * ReadBookActivity.
 */
package com.dorlavex.readCare.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aliya.permission.PermissionCallback;
import com.aliya.permission.PermissionManager;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.everobo.robot.sdk.ReadBookInterface;
import com.everobo.robot.sdk.ReadBookOption;
import com.everobo.robot.sdk.app.biz.SystemManager;
import com.everobo.robot.sdk.interfac.RestigerInterfaceCallBack;
import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.sdk.phone.core.utils.JsonTricks;
import com.everobo.robot.utils.Dooba2HandlerCfg;
import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.SelectDistortionViewModel;
import com.dorlavex.readCare.databinding.ActivityMainBinding;
import com.dorlavex.readCare.dialog.PermissionFailDialog;
import com.dorlavex.readCare.mmkv.MmkvManager;
import com.dorlavex.readCare.utils.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, SelectDistortionViewModel> {


   String deviceId;


    /**
     * Permission set for devices below Android 13; initView replaces it on API 33 and above, where
     * image access uses READ_MEDIA_IMAGES instead of the storage permissions.
     */
    private String[] permissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }



    @Override
    public void initView() {
        //请在此添加需要动态权限，也可在initData中申请权限
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            // The swap has to happen before the click listeners run, because both the isGranted
            // check and the PermissionManager request read this same array.
            permissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.CAMERA
            };
        }

        // Read once at start; startReadBookActivity and startBookShelfActivity read it again
        // before each use, so this value is refreshed there.
        deviceId=Task.engine().getDeviceId();
        Glide.with(this).load(R.drawable.reading_book).into(mDatabinding.readBook);
        Glide.with(this).load(R.drawable.main_gif).into(mDatabinding.gif);

        mDatabinding.readBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any permission missing, an explanation dialog comes first, and only its ok
                // button continues into startReadBookActivity, which raises the system request;
                // any other button id does nothing here.
                if (!PermissionUtils.isGranted(permissions)){
                    PermissionFailDialog permissionFailDialog = new PermissionFailDialog(MainActivity.this, "当前功能需要使用相机权限,使用上述权限是为了识别图书图像内容,保证后续读书功能的正常使用");
                    permissionFailDialog.setBtName("同意并继续","不同意");
                    permissionFailDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_dialog_ok) {
                                startReadBookActivity();
                            }
                        }
                    }).setTitleText("权限申请说明").show();
                }else {
                    startReadBookActivity();
                }

            }
        });
        // The text label repeats the image's handler so both targets behave the same.
        mDatabinding.tvReadBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtils.isGranted(permissions)){
                    PermissionFailDialog permissionFailDialog = new PermissionFailDialog(MainActivity.this, "当前功能需要使用相机权限,使用上述权限是为了识别图书图像内容,保证后续读书功能的正常使用");
                    permissionFailDialog.setBtName("同意并继续","不同意");
                    permissionFailDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_dialog_ok) {
                                startReadBookActivity();
                            }
                        }
                    }).setTitleText("权限申请说明").show();
                }else {
                    startReadBookActivity();
                }
            }
        });
        mDatabinding.ivSetting.setOnClickListener(v -> startSettingActivity());
        mDatabinding.tvSetting.setOnClickListener(v -> startSettingActivity());
        mDatabinding.ivBookShelf.setOnClickListener(v -> startBookShelfActivity());
        mDatabinding.tvBookShelf.setOnClickListener(v -> startBookShelfActivity());


    }

    @Override
    public void initClick() {

    }

    private void startReadBookActivity(){
        // The callback runs only after the system permission flow finishes; granted and denied
        // results take separate paths below.
        PermissionManager.request(this, new PermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {
                deviceId=Task.engine().getDeviceId();
                // TextUtils.isEmpty is true for both null and "", so a device without an id is
                // sent to DefinedActivity and never registers.
                if (TextUtils.isEmpty(deviceId)){
                    startActivity(new Intent(MainActivity.this, DefinedActivity.class));
                }else {
                    // Registration must succeed before reading starts; on success, the stored
                    // camera setting chooses between fetching camera configs first and reading at
                    // once.
                    ReadBookInterface.register(deviceId, new RestigerInterfaceCallBack() {
                        @Override
                        public void succes(String s) {
                            if (MmkvManager.INSTANCE.getSettingCamera()){
                                // The result arrives in the createObserver observers, and both of
                                // them go on to startRead.
                                mViewModel.identifyParam();
                            }else {
                                startRead();
                            }
                        }

                        @Override
                        public void fail(int i, Object o) {
                            // Shows the SDK's message when the failure payload is a String,
                            // otherwise a generic retry text.
                            if (o instanceof String){
                                Toast.makeText(MainActivity.this,(String)o,Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(MainActivity.this,"授权失败，请重试",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions, List<String> alwaysDenied) {
                // On denial, the dialog's ok button opens this app's system details page.
                // ACTION_APPLICATION_DETAILS_SETTINGS needs the "package:" URI built from
                // getPackageName so the user can grant the permissions by hand.
                PermissionFailDialog permissionFailDialog = new PermissionFailDialog(MainActivity.this, "权限被拒绝，此功能需要打开相机和存储权限");
                permissionFailDialog.setBtName("同意并继续","不同意");
                permissionFailDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_dialog_ok) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                }).show();
            }
        }, permissions);
    }

    private void startRead() {
        // Engine value 1 takes the getFirstOpenBeforeCamera branch and 0 the
        // getFirstOpenBackCamera branch; any other value skips both and opens ReadBookActivity
        // directly.
        int isUseFrontCamera= Task.engine().getIsuseFrontCamera();
        String json=Task.engine().getDistortionParams();
        ReadBookOption rbo=new ReadBookOption();
        // Stored distortion JSON replaces cameraParams only when it is non-empty; otherwise the
        // option keeps its own default.
        if (!TextUtils.isEmpty(json)){
            rbo.cameraParams=json;
        }

            // Flip flag 0 goes with value 1 and -1 with anything else. For example, a value of 0
            // gives flipflag -1 and cameraType 0, and content and cover scores are both fixed at
            // 15.
            rbo.setFlipflag(isUseFrontCamera==1?0:-1).setCameraType(isUseFrontCamera)
                    .setContentScore(15).setCoverScore(15)
            .setShowSimilarDialog(true);
        // The option is handed to the SDK before either branch below starts an activity.
        ReadBookInterface.setReadBookOption(rbo);
        if (isUseFrontCamera==1){

            // On the first open with this camera, the web page is shown with isReadBook set and
            // the first-open mark is updated. The return then skips ReadBookActivity for this tap.
            if (Task.engine().getFirstOpenBeforeCamera()){
                Intent intent=new Intent(MainActivity.this,WebViewActivity.class);
                intent.putExtra("webUrl", "https://vendor.example/?wz_28/");
                intent.putExtra("isReadBook",true);
                startActivity(intent);
                Task.engine().setFirstOpenBeforeCamera();
                return;
            }
        }else if (isUseFrontCamera==0){
            if (Task.engine().getFirstOpenBackCamera()){
                Intent intent=new Intent(MainActivity.this,WebViewActivity.class);
                intent.putExtra("webUrl", "https://vendor.example/?wz_29/");
                intent.putExtra("isReadBook",true);
                startActivity(intent);
                Task.engine().setFirstOpenBackCamera();
                return;
            }
        }
        startActivity(new Intent(MainActivity.this,ReadBookActivity.class));
    }


    private void startSettingActivity(){
        startActivity(new Intent(this,SettingActivity.class));
    }

    private void startBookShelfActivity(){
        // The bookshelf needs a device id just as reading does, but it asks for no permissions.
        deviceId=Task.engine().getDeviceId();
        if (TextUtils.isEmpty(deviceId)){
            startActivity(new Intent(MainActivity.this, DefinedActivity.class));
        }else {
            startActivity(new Intent(this,BookShelfActivity.class));
        }
    }

    @Override
    public void initData() {
        SystemManager.getInstance().requestFea();
        SystemManager.getInstance().requestFead();
    }

    @Override
    public void createObserver() {
        // Compares the device's BRAND_MODEL string, for example "acme_M1" from brand "acme" and
        // model "M1", exactly against each config's model. Only entries that match and have
        // isForce set are serialized and saved as distortion params, so when several match the
        // last one wins. Null entries are skipped, and startRead runs whether or not anything
        // matched.
        mViewModel.getIdentifyParam().observe(this, new Observer<List<Dooba2HandlerCfg>>() {
            @Override
            public void onChanged(List<Dooba2HandlerCfg> dooba2HandlerCfgs) {
                MmkvManager.INSTANCE.setSettingCamera();
                for (int i = 0; i < dooba2HandlerCfgs.size(); i++) {
                    Dooba2HandlerCfg dooba2HandlerCfg = dooba2HandlerCfgs.get(i);
                    if (dooba2HandlerCfg!=null){
                        String model=Build.BRAND+"_"+ Build.MODEL;
                        XLog.i("手机型号=="+model+"dooba2Handler.isForce=="+dooba2HandlerCfg.isForce);
                        if(TextUtils.equals(model,dooba2HandlerCfg.model)&&dooba2HandlerCfg.isForce){
                            String json=JsonTricks.getSimpleString(dooba2HandlerCfg);
                            XLog.i("json=="+json);
                            Task.engine().setDistortionParams(json);
                        }
                    }

                }
                startRead();
            }
        });
        // On a failed fetch, reading continues with whatever distortion params were already
        // stored.
        mViewModel.getRequestFailed().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
               startRead();
            }
        });
    }

    /**
     * Volatile because the Timer's background thread clears it while the UI thread reads it.
     */
    private volatile boolean isWaitingExit=false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // A second back press within 3000 ms finishes the activity. The first one shows a
                // toast, sets the flag, and schedules a one-shot task that clears the flag and
                // stops its own Timer thread.
                if (isWaitingExit){
                    isWaitingExit=false;
                    finish();
                }else {
                    ToastUtils.show("再按返回键退出学灵伴读");
                    isWaitingExit=true;
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            isWaitingExit=false;
                            timer.cancel();
                        }
                    },3000);

                }
                // Returning true consumes the back key so the default back handling never runs.
                return true;
            default:

                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 保持屏幕常亮
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 退出页面时清除常亮标志位
     */
    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
