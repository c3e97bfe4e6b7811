/*
 * Robolectric tests for the settings screen and the screens and dialogs it opens: activation code,
 * help pages, agreements, cache clearing, camera choice and lens-distortion presets. start builds
 * and sets up an activity; click taps a view and drains the main looper; next pops the next
 * launched intent and checks its target class. Device id, camera choice and distortion parameters
 * are read through Task.engine(), so a value one screen stores is seen by the next. Native
 * graphics mode gives bitmaps real pixels, so the activation QR code can be decoded back.
 */
package com.dorlavex.readCare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.*;
import android.widget.*;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavex.readCare.activity.*;
import com.dorlavex.readCare.base.viewmodel.SelectDistortionViewModel;
import com.dorlavex.readCare.dialog.*;
import com.everobo.robot.sdk.phone.core.Task;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static SettingActivity settings() {
        return start(SettingActivity.class, null);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity consumes the intent, so successive calls check launches in the order
     * they happened.
     */
    private static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void activationCodeShowsCopiesAndLeaves() {
        SettingActivity s = settings();
        click(s, R.id.activation_code_text);
        Intent i = next(s, GenerateCodeActivity.class);
        // Set before the code screen is created, since that screen reads the id when it is set up.
        Task.engine().setDeviceId("DEV-4711-abc");
        GenerateCodeActivity g = start(GenerateCodeActivity.class, i);
        assertEquals("DEV-4711-abc", ((TextView) g.findViewById(R.id.device_id)).getText().toString());
        // The QR image is 700x700 and decodes back to exactly one code holding the device id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) g.findViewById(R.id.barcode_image)).getDrawable()).getBitmap();
        assertEquals("700x700", qr.getWidth() + "x" + qr.getHeight());
        HmsScan[] scans = ScanUtil.decodeWithBitmap(g, qr, null);
        assertEquals(1, scans.length);
        assertEquals("DEV-4711-abc", scans[0].getOriginalValue());
        // Copy puts the id on the clipboard as the first clip item and confirms with a toast.
        click(g, R.id.copy_device_id);
        ClipboardManager cm = g.getSystemService(ClipboardManager.class);
        assertEquals("DEV-4711-abc", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(g, R.id.title_back);
        assertTrue(g.isFinishing());
    }

    @Test
    public void activationCodeWithoutDeviceIdShowsError() {
        // Opened without the intent from settings, the screen toasts an error and shows no image.
        GenerateCodeActivity g = start(GenerateCodeActivity.class, null);
        assertEquals("Parameter Error!", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) g.findViewById(R.id.barcode_image)).getDrawable());
    }

    @Test
    public void settingsShowVersionOpenPagesAndLeave() {
        SettingActivity s = settings();
        assertEquals("1.0", ((TextView) s.findViewById(R.id.version_text)).getText().toString());
        // Both help rows open WebViewActivity with a non-null webUrl, and the two URLs differ.
        int[] rows = {R.id.common_problem_text, R.id.changjianwenti_text};
        String[] urls = new String[2];
        for (int k = 0; k < 2; k++) {
            click(s, rows[k]);
            urls[k] = next(s, WebViewActivity.class).getStringExtra("webUrl");
            assertNotNull(urls[k]);
        }
        assertNotEquals(urls[0], urls[1]);
        click(s, R.id.select_distortion_text);
        next(s, SelectDistortionActivity.class);
        click(s, R.id.title_back);
        assertTrue(s.isFinishing());
    }

    @Test
    public void agreementsLoadTheirPageOpenLinksAndClose() {
        SettingActivity s = settings();
        int[] rows = {R.id.service_agreement_text, R.id.privacy_agreement_text};
        int[] buttons = {R.id.tv_dialog_ok, R.id.tv_dialog_no};
        String[] urls = new String[2];
        // Each agreement row opens a showing AgreementDialog with its own loaded page. A link tap
        // inside it is intercepted (shouldOverrideUrlLoading returns true) and opened in
        // WebViewActivity, while the dialog's page stays unchanged. The first dialog is closed
        // with ok and the second with no; both dismiss.
        for (int k = 0; k < 2; k++) {
            click(s, rows[k]);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d instanceof AgreementDialog);
            assertTrue(d.isShowing());
            WebView w = d.findViewById(R.id.webView);
            urls[k] = shadowOf(w).getLastLoadedUrl();
            assertNotNull(urls[k]);
            Uri link = Uri.parse("https://vendor.example/link" + k);
            assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, request(link)));
            assertEquals(link.toString(), next(s, WebViewActivity.class).getStringExtra("webUrl"));
            assertEquals(urls[k], shadowOf(w).getLastLoadedUrl());
            d.findViewById(buttons[k]).performClick();
            assertFalse(d.isShowing());
        }
        assertNotEquals(urls[0], urls[1]);
    }

    /**
     * A main-frame GET with a user gesture, no redirect and no headers, shaped like a tap on a
     * link.
     */
    private static WebResourceRequest request(Uri u) {
        return new WebResourceRequest() {
            public Uri getUrl() { return u; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void clearDataDeletesCacheOnlyWhenConfirmed() throws Exception {
        // 2048 bytes are written to the cache before settings opens. The label reads 2048 / 1024 =
        // 2 as "2.000KB".
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        SettingActivity s = settings();
        TextView size = s.findViewById(R.id.clear_data);
        assertEquals("2.000KB", size.getText().toString());
        // "No" runs first and leaves the file in place; "ok" then deletes it. Afterwards the label
        // shows "0.000B".
        for (int button : new int[]{R.id.tv_dialog_no, R.id.tv_dialog_ok}) {
            click(s, R.id.clear_data_text);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d instanceof ClearDataDialog);
            d.findViewById(button).performClick();
            assertFalse(d.isShowing());
            assertEquals(button == R.id.tv_dialog_no, f.exists());
        }
        assertEquals("0.000B", size.getText().toString());
    }

    @Test
    public void cameraChoiceIsStoredAndMarked() {
        SettingActivity s = settings();
        View front = s.findViewById(R.id.before_camera), back = s.findViewById(R.id.back_camera);
        // The back camera is marked by default.
        assertTrue(back.isSelected());
        assertFalse(front.isSelected());
        // Choosing the front camera stores 1 in the engine and moves the selection. A new settings
        // screen reads the stored choice back, and choosing the back camera stores 0.
        click(s, R.id.before_camera);
        assertEquals(1, Task.engine().getIsuseFrontCamera());
        assertTrue(front.isSelected());
        assertFalse(back.isSelected());
        SettingActivity again = settings();
        assertTrue(again.findViewById(R.id.before_camera).isSelected());
        click(s, R.id.back_camera);
        assertEquals(0, Task.engine().getIsuseFrontCamera());
        assertTrue(back.isSelected());
        assertFalse(front.isSelected());
    }

    @Test
    public void distortionListStoresPickedConfig() {
        SelectDistortionActivity a = start(SelectDistortionActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.selectDistortionRecyclerView);
        String[] models = {"HUAWEI_ELS-AN00", "Xiaomi_M2012K11AC", "OPPO_PDEM10", "vivo_V2055A"};
        // One row per preset model, in this order.
        assertEquals(models.length, rv.getChildCount());
        for (int k = 0; k < models.length; k++) {
            assertEquals(models[k], ((TextView) rv.getChildAt(k)).getText().toString());
        }
        // Tapping the second row stores that model's JSON, with its name and a -0.0645
        // coefficient, and closes the list. Leaving a second list with back keeps the stored JSON
        // unchanged.
        rv.getChildAt(1).performClick();
        String json = Task.engine().getDistortionParams();
        assertTrue(json, json.contains("\"model\":\"Xiaomi_M2012K11AC\"") && json.contains("-0.0645"));
        assertTrue(a.isFinishing());
        SelectDistortionActivity b = start(SelectDistortionActivity.class, null);
        click(b, R.id.title_back);
        assertTrue(b.isFinishing());
        assertEquals(json, Task.engine().getDistortionParams());
    }

    @Test
    public void distortionFetchFailureIsToasted() {
        SelectDistortionActivity a = start(SelectDistortionActivity.class, null);
        // ViewModelProvider returns the view model instance scoped to this activity, so posting a
        // failure message here makes the screen toast it once the looper is idled.
        new ViewModelProvider(a).get(SelectDistortionViewModel.class).getRequestFailed().setValue("网络异常");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageLoadsUrlAndLeaves() {
        // A plain page loads the given URL and hides the start-reading button.
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("webUrl", "https://vendor.example/help"));
        assertEquals("https://vendor.example/help", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.start_read).getVisibility());
        click(a, R.id.title_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void readGuideLeadsToReader() {
        // With isReadBook set, the start button is shown. It opens ReadBookActivity and finishes
        // the guide.
        WebViewActivity a = start(WebViewActivity.class,
                new Intent().putExtra("webUrl", "u").putExtra("isReadBook", true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.start_read).getVisibility());
        click(a, R.id.start_read);
        next(a, ReadBookActivity.class);
        assertTrue(a.isFinishing());
    }
}
