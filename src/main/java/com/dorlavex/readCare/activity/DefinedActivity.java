/*
 * Decodes a code, either live from the camera preview or from a picked gallery image, and acts on
 * the text according to the "state" extra. In state 0 the text is registered as a device ID
 * through ReadBookInterface, and success opens MainActivity. In state 1 only values starting with
 * "978" are looked up as an ISBN, and the matches are listed in a BookListDialog. The RemoteView
 * preview is built only once permissions are granted, so remoteView stays null until then, and
 * every lifecycle override checks for that. A chosen book either goes straight to startRead, or
 * first waits for the view model's distortion request, whose observers in createObserver end in
 * startRead as well.
 */
package com.dorlavex.readCare.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.aliya.permission.PermissionCallback;
import com.aliya.permission.PermissionManager;
import com.blankj.utilcode.util.PermissionUtils;
import com.elvishew.xlog.XLog;
import com.everobo.robot.sdk.ReadBookInterface;
import com.everobo.robot.sdk.app.appbean.base.Response;
import com.everobo.robot.sdk.app.appbean.cartoon.IsbnBookResult;
import com.everobo.robot.sdk.app.biz.CartoonManager;
import com.everobo.robot.sdk.interfac.RestigerInterfaceCallBack;
import com.everobo.robot.sdk.phone.business.data.catoonbook.ImageFengmianInfo;
import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.sdk.phone.core.utils.JsonTricks;
import com.everobo.robot.utils.Dooba2HandlerCfg;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.dorlavex.readCare.R;
import com.dorlavex.readCare.base.activity.BaseActivity;
import com.dorlavex.readCare.base.viewmodel.SelectDistortionViewModel;
import com.dorlavex.readCare.databinding.ActivityDefinedBinding;
import com.dorlavex.readCare.dialog.BookListDialog;
import com.dorlavex.readCare.dialog.PermissionFailDialog;
import com.dorlavex.readCare.mmkv.MmkvManager;
import com.dorlavex.readCare.utils.ToastUtils;
import com.dorlavex.readCare.utils.ViewLayoutUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DefinedActivity extends BaseActivity<ActivityDefinedBinding, SelectDistortionViewModel> {


    /**
     * Passed to startActivityForResult by the gallery button and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0x1113;
    private static final String TAG = "DefinedActivity";

    private ImageView backBtn;
    private ImageView imgBtn;
    private ImageView flushBtn;
    private FrameLayout frameLayout;

    private RemoteView remoteView;
    /**
     * Screen size in pixels, filled in onGranted and used only to center the scan bounding box.
     */
    int mScreenHeight;
    int mScreenWidth;
    //扫描框大小
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Index 0 is shown after the light was switched on, index 1 after it was switched off; see
     * setFlashOperation.
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    /**
     * Default set below Android 13; onCreate replaces it with READ_MEDIA_IMAGES and CAMERA on
     * TIRAMISU and later.
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Created on the first registration failure and reused afterwards; it clears isNext, is posted
     * on backBtn 3 seconds after each failure and is removed in onDestroy.
     */
    Runnable runnable;
    /**
     * Lets only one scan result through at a time. The live preview keeps delivering results, so
     * without this one code would start several requests. It is cleared by the failure timer, by
     * an empty or failed ISBN lookup and when the book dialog closes.
     */
    boolean isNext = false;
    /**
     * Book chosen in the dialog, kept in a field so the view model observers can still pass it to
     * startRead after the asynchronous request returns.
     */
    String bookName;

    /**
     * 0 是扫码激活
     * 1 是ceshiBookShelf扫码
     */
    int state = 0;

    /**
     * Empty: view setup depends on the state extra and on the permission result, so it happens in
     * onCreate and permissionCheck instead.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, so the activity defaults to device activation.
        state = getIntent().getIntExtra("state", 0);
        AppCompatImageView scan_area = findViewById(R.id.scan_area);
        AppCompatTextView scan_tips = findViewById(R.id.scan_tips);
        AppCompatTextView scan_tips2 = findViewById(R.id.scan_tips2);
        // State 0 shows the second tip and a 240dp scan area; any other state moves the tip below
        // a 100dp scan area and sets the ISBN hint text.
        if (state == 0) {
            scan_tips2.setVisibility(View.VISIBLE);
            ViewLayoutUtils.setLayoutHeight(scan_area, ViewLayoutUtils.getDimensionDp(R.dimen.dp_240));
        } else {
            scan_tips2.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scan_tips.getLayoutParams();
            // Passing 0 as the anchor removes the ABOVE rule, so the tip is positioned only by the
            // BELOW rule added next.
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.scan_area);
            layoutParams.topMargin = ViewLayoutUtils.getDimensionDp(R.dimen.dp_10);
            scan_tips.setLayoutParams(layoutParams);
            scan_tips.setText("注意：请扫描书籍封底ISBN编码，否则无法查询。");
            ViewLayoutUtils.setLayoutHeight(scan_area, ViewLayoutUtils.getDimensionDp(R.dimen.dp_100));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        }
        // If any permission is missing, an explanation dialog comes first: its confirm button
        // continues to permissionCheck, and any other button finishes the activity.
        if (!PermissionUtils.isGranted(permissions)) {
            new PermissionFailDialog(this, "当前功能需要使用相机和读取照片权限,使用上述权限是为了扫描设备激活码来激活设备,保证后续产品功能的正常使用")
                    .setBtName("同意并继续", "不同意")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_dialog_ok) {
                                permissionCheck(savedInstanceState);
                            } else {
                                finish();
                            }
                        }
                    }).setTitleText("权限申请说明").show();
        } else {
            permissionCheck(savedInstanceState);
        }
    }

    /**
     * savedInstanceState is forwarded so that RemoteView.onCreate receives the same bundle the
     * activity got.
     */
    private void permissionCheck(Bundle savedInstanceState) {
        PermissionManager.request(DefinedActivity.this, new PermissionCallback() {
            @Override
            public void onGranted(boolean all) {
                frameLayout = findViewById(R.id.rim);

                float density = DefinedActivity.this.getResources().getDisplayMetrics().density;
                //1.获取屏幕宽度
                mScreenWidth = getResources().getDisplayMetrics().widthPixels;
                //2.获取屏幕高度
                mScreenHeight = getResources().getDisplayMetrics().heightPixels;

                Rect rect = new Rect();
                // The box side is cast to int before halving and is centered on the full screen.
                // Example: with density 3 on a 1080x2340 screen, the side is 720, giving left 180,
                // right 900, top 810 and bottom 1530.
                rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
                rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
                rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
                rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;


                remoteView = new RemoteView.Builder().setContext(DefinedActivity.this).setBoundingBox(rect).setFormat(0).build();
                flushBtn = findViewById(R.id.flush_btn);
                // This callback only ever shows the flash button; it never hides it again.
                remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
                    @Override
                    public void onVisibleChanged(boolean visible) {
                        if (visible) {
                            DefinedActivity.this.flushBtn.setVisibility(View.VISIBLE);
                        }
                    }
                });
                remoteView.setOnResultCallback(new OnResultCallback() {
                    @Override
                    public void onResult(HmsScan[] result) {
                        //判断是否解码成功
                        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                            // Only the first result is used, and its showResult, not the original
                            // value, is what gets passed on.
                            HmsScan hmsScal = result[0];
                            XLog.i("hmsScal.getOriginalValue()==" + hmsScal.getOriginalValue() + "    hmsScal.showResult" + hmsScal.showResult);

                            // In state 1 codes without the 978 prefix are dropped before scanNext,
                            // so isNext stays false and scanning simply continues.
                            if (state == 1) {
                                if (hmsScal.showResult.startsWith("978")) {
                                    scanNext(hmsScal.showResult);
                                }
                            } else {
                                scanNext(hmsScal.showResult);
                            }
                        }
                    }
                });
                //Lifecycle管理
                remoteView.onCreate(savedInstanceState);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.addView(remoteView, params);
                remoteView.onStart();
                // Handlers are attached only after the preview exists, because the flash handler
                // calls remoteView.
                setBackOperation();
                setPictureScanOperation();
                setFlashOperation();
            }

            @Override
            public void onDenied(@NonNull List<String> list, @NonNull List<String> list1) {
                // Confirm opens this app's system settings page; the other button does nothing
                // here, so the activity stays open without a preview.
                new PermissionFailDialog(DefinedActivity.this, "权限被拒绝，此功能需要打开相机和存储权限")
                        .setBtName("同意并继续", "不同意")
                        .setOnClickListener(new View.OnClickListener() {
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


    private void setPictureScanOperation() {
        imgBtn = this.findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen image comes back in onActivityResult under REQUEST_CODE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });
    }

    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is set to match the state after the switch: on becomes off and shows
                // img[1], off becomes on and shows img[0].
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }

            }
        });
    }

    private void setBackOperation() {
        backBtn = this.findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefinedActivity.this.finish();
            }
        });
    }

    //生命周期管理
    @Override
    protected void onStart() {
        super.onStart();
        // remoteView is null until permissions are granted, hence the check in each lifecycle
        // override.
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
        if (runnable != null) {
            // Removing the pending reset keeps it from running after the activity is destroyed; it
            // was posted on backBtn, so it is removed there.
            backBtn.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                // A picked photo is decoded in photo mode, passes the same result and 978 filters
                // as the live preview, and goes through the same scanNext gate. A load failure
                // only shows a toast.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setPhotoMode(true)
                        .create();
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
                //处理识别结果
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    HmsScan hmsScal = hmsScans[0];
                    XLog.i("hmsScal.getOriginalValue222()==" + hmsScal.getOriginalValue() + "    hmsScal.showResult" + hmsScal.showResult);
                    if (state == 1) {
                        if (hmsScal.showResult.startsWith("978")) {
                            scanNext(hmsScal.showResult);
                        }
                    } else {
                        scanNext(hmsScal.showResult);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("图片加载失败");
            }
        }
    }

    /**
     * deviceId holds the scanned text: a device ID in state 0, or an ISBN in state 1.
     */
    private void scanNext(String deviceId) {
        if (isNext) {
            return;
        }
        this.isNext = true;
        if (state == 1) {
            CartoonManager.getInstance().findBookByIsbn(deviceId, new Task.OnHttp<Response<IsbnBookResult>>() {
                @Override
                public void taskOk(String taskTag, Response<IsbnBookResult> response) {
                    // An unsuccessful response without a book list is reported as a failure. A
                    // successful response with no books opens SearchBookResultActivity and allows
                    // scanning again.
                    if (!response.isSuccess() && (response.result == null || response.result.booklist == null)) {
                        // Calling taskFail directly reuses its isNext reset and its toast with the
                        // response code.
                        taskFail(taskTag, response.code, response.desc);
                    } else if (response.isSuccess() && (response.result == null || response.result.booklist == null
                            || response.result.booklist.isEmpty())) {
                        isNext = false;
                        startActivity(new Intent(DefinedActivity.this, SearchBookResultActivity.class));
                    } else {
                        // An unsuccessful response that still carries a book list also reaches
                        // this branch. Each book becomes a FengmianInfo with its image, name and
                        // bookid, in list order.
                        List<ImageFengmianInfo.FengmianInfo> bookList = new ArrayList<>();
                        for (int i = 0; i < response.result.booklist.size(); i++) {
                            IsbnBookResult.Book book = response.result.booklist.get(i);
                            ImageFengmianInfo.FengmianInfo fengmianInfo = new ImageFengmianInfo.FengmianInfo();
                            fengmianInfo.setImage(book.image);
                            fengmianInfo.setName(book.name);
                            fengmianInfo.setId(book.bookid);
                            bookList.add(fengmianInfo);
                        }
                        // isNext stays true while the dialog is open; only close clears it, and
                        // close also empties BookShelfActivity.ceShiBookName.
                        BookListDialog bookListDialog = new BookListDialog();
                        bookListDialog.setBookListDialogListener(new BookListDialog.BookListDialogListener() {
                            @Override
                            public void close() {
                                isNext = false;
                                BookShelfActivity.ceShiBookName = "";
                            }

                            @Override
                            public void selectBook(int position) {

                            }

                            @Override
                            public void selectBookName(String bookName) {
                                // When getSettingCamera is true, startRead runs later from a
                                // createObserver observer, which is why the name is kept in a
                                // field rather than passed along.
                                DefinedActivity.this.bookName = bookName;
                                if (MmkvManager.INSTANCE.getSettingCamera()) {
                                    mViewModel.identifyParam();
                                } else {
                                    startRead(bookName);
                                }
                            }
                        });
                        bookListDialog.showSelectBookNameOrentation(1, DefinedActivity.this,
                                "识别到以下相似图书，请手动选择", 2, bookList);
                    }
                }

                @Override
                public void taskFail(String taskTag, int httpStatus, Object errorMessage) {
                    isNext = false;
                    ToastUtils.show("获取数据错误" + "  httpStatus==" + httpStatus);
                }
            });
        } else {
            ReadBookInterface.register(deviceId, new RestigerInterfaceCallBack() {
                @Override
                public void succes(String message) {
                    // On success isNext stays true, since the activity finishes right after
                    // opening MainActivity.
                    Task.engine().setDeviceId(deviceId);
                    startActivity(new Intent(DefinedActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void fail(int code, Object errorMessage) {
                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                isNext = false;
                            }
                        };
                    }
                    // The 3000 ms delay stops the live preview, which keeps seeing the same code,
                    // from retrying registration at once. A String error is shown as given,
                    // anything else as a generic message.
                    backBtn.postDelayed(runnable, 3000);
                    if (errorMessage instanceof String) {
                        ToastUtils.show((String) errorMessage);
                    } else {
                        ToastUtils.show("授权失败，请重试");
                    }
                }
            });
        }
    }

    private void startRead(String bookName) {
        // The book name is handed back through a static field on BookShelfActivity before this
        // activity finishes.
        BookShelfActivity.ceShiBookName = bookName;
        finish();
    }

    @Override
    public int getLayoutId() {
        // Android requires requestWindowFeature before content is added to the window; here it
        // removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_defined;
    }

    @Override
    public void createObserver() {
        // Every non-null entry whose model equals BRAND_MODEL, for example brand A and model B
        // giving "A_B", and whose isForce is true, is sent to the engine as JSON distortion
        // parameters. startRead runs afterwards whether or not any entry matched.
        mViewModel.getIdentifyParam().observe(this, new Observer<List<Dooba2HandlerCfg>>() {
            @Override
            public void onChanged(List<Dooba2HandlerCfg> dooba2Handler) {
                MmkvManager.INSTANCE.setSettingCamera();
                for (int i = 0; i < dooba2Handler.size(); i++) {
                    Dooba2HandlerCfg dooba2Handler1 = dooba2Handler.get(i);
                    if (dooba2Handler1 != null) {
                        String deviceType = Build.BRAND + "_" + Build.MODEL;
                        XLog.i("手机型号==" + deviceType + "dooba2Handler.isForce==" + dooba2Handler1.isForce);
                        if (TextUtils.equals(deviceType, dooba2Handler1.model) && dooba2Handler1.isForce) {
                            String json = JsonTricks.getSimpleString(dooba2Handler1);
                            XLog.i("json==" + json);
                            Task.engine().setDistortionParams(json);
                        }
                    }
                }
                startRead(bookName);
            }
        });
        // A failed distortion request still ends in startRead, so reading goes ahead with the
        // chosen book.
        mViewModel.getRequestFailed().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                startRead(bookName);
            }
        });
    }


}
