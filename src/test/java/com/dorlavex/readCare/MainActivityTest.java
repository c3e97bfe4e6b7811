/*
 * Robolectric tests that drive the start screen and check, through shadows, which dialogs, toasts,
 * permission requests and started activities follow each action. The helpers at the top flush the
 * main looper, click a view in the newest dialog, answer the last permission request, and check
 * the next started intent. Several tests reach the SDK's shared state directly. They set the
 * engine's device id or camera, post values into the view model the activity uses, and read the
 * static read option by reflection.
 */
package com.dorlavex.readCare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dorlavex.readCare.activity.BookShelfActivity;
import com.dorlavex.readCare.activity.DefinedActivity;
import com.dorlavex.readCare.activity.MainActivity;
import com.dorlavex.readCare.activity.ReadBookActivity;
import com.dorlavex.readCare.activity.SettingActivity;
import com.dorlavex.readCare.activity.WebViewActivity;
import com.dorlavex.readCare.base.viewmodel.SelectDistortionViewModel;
import com.dorlavex.readCare.mmkv.MmkvManager;
import com.everobo.robot.sdk.ReadBookInterface;
import com.everobo.robot.sdk.ReadBookOption;
import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.sdk.phone.core.utils.JsonTricks;
import com.everobo.robot.utils.Dooba2HandlerCfg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The exact pair, in this order, that the activity is expected to request; answerPermissions
     * asserts against it.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

    static void idle() {
        // Runs the queued main-thread work, so posted callbacks, dialogs and toasts happen before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapDialog(int id) {
        // Clicks by id inside the most recently shown dialog, then flushes the looper so its click
        // handler runs.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Answers the system permission request the activity made last. */
    static void answerPermissions(Activity activity, boolean granted) {
        // If the activity never asked, request is null and the next line throws, so the test fails
        // there.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        if (granted) {
            // Granting on the application's shadow as well makes later permission checks pass, not
            // only this callback.
            shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        }
        // 0 and -1 are PackageManager's granted and denied codes; the array gives one result per
        // requested permission.
        int result = granted ? 0 : -1;
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{result, result});
        idle();
    }

    static void assertStarted(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row look at two
        // successive launches.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startShowsTheEntriesAndKeepsTheScreenOnWhileInFront() throws Exception {
        // Resolves the launcher entry from the manifest, which proves MainActivity is the screen
        // the app starts on.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorlavex.readCare");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getApplication() instanceof App);
        for (int id : new int[]{R.id.read_book, R.id.tv_read_book, R.id.iv_setting, R.id.tv_setting,
                R.id.iv_book_shelf, R.id.tv_book_shelf}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        ImageView cover = activity.findViewById(R.id.read_book);
        ImageView gif = activity.findViewById(R.id.gif);
        // The images may be set asynchronously, so this polls up to 100 times with 20 ms sleeps,
        // about two seconds in all, until both drawables are present.
        for (int i = 0; i < 100 && (cover.getDrawable() == null || gif.getDrawable() == null); i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(cover.getDrawable());
        assertNotNull(gif.getDrawable());
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with the flag tests that one bit, whatever other window flags are set.
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        controller.pause();
        // Pausing is expected to clear the bit, so the screen may sleep once the activity is no
        // longer in front.
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
    }

    @Test
    public void readBookExplainsFirstThenAsksAndOpensTheScannerWithoutDeviceId() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.read_book).performClick();
        // Before any system prompt, the activity is expected to show its own explanation dialog.
        assertEquals("权限申请说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        tapDialog(R.id.tv_dialog_no);
        // Declining the explanation must neither request permissions nor start any screen.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The text label is a second way into the same flow, so the dialog appears again.
        activity.findViewById(R.id.tv_read_book).performClick();
        tapDialog(R.id.tv_dialog_ok);
        answerPermissions(activity, true);
        // The test expects the scanner screen here, unlike the refused-device test, which sets an
        // id first.
        assertStarted(activity, DefinedActivity.class);
    }

    @Test
    public void deniedPermissionOffersTheAppDetailsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.read_book).performClick();
        tapDialog(R.id.tv_dialog_ok);
        answerPermissions(activity, false);
        // A second dialog is expected after the denial. Its OK should open the system's app
        // details page for this package.
        tapDialog(R.id.tv_dialog_ok);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.parse("package:com.dorlavex.readCare"), intent.getData());
    }

    @Test
    public void theLicenceServerRefusesTheDeviceAndNothingOpens() {
        // With the permissions already granted, one click is expected to go past the explanation
        // and the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The device id is held by the engine, so it must be set before the activity is built and
        // clicked.
        Task.engine().setDeviceId("RC-0001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.read_book).performClick();
        idle();
        // The refusal is expected to show this toast and launch nothing.
        assertEquals("设备未授权，请联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Sets only model, isForce and k1. Each entry gets a different k1, so the stored JSON shows
     * which entry was chosen.
     */
    private static Dooba2HandlerCfg cfg(String model, boolean isForce, double k1) {
        Dooba2HandlerCfg cfg = new Dooba2HandlerCfg();
        cfg.model = model;
        cfg.isForce = isForce;
        cfg.k1 = k1;
        return cfg;
    }

    @Test
    public void fetchedParamsOfThisModelAreStoredAndTheBackCameraGuideOpensOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's provider returns the instance it already holds for this class, so values
        // set here reach the activity's own observers.
        SelectDistortionViewModel viewModel = new ViewModelProvider(activity).get(SelectDistortionViewModel.class);
        // Entries for this device use its brand and model joined by an underscore.
        String model = Build.BRAND + "_" + Build.MODEL;
        Dooba2HandlerCfg last = cfg(model, true, 0.4);
        // setValue on the main thread reaches active observers at once. The list mixes two forced
        // entries for this model, a null, another model and an unforced entry, and the final one
        // is expected to be applied.
        viewModel.getIdentifyParam().setValue(Arrays.asList(cfg(model, true, 0.1), null,
                cfg("other_X1", true, 0.2), cfg(model, false, 0.3), last));
        // Applying params is expected to clear the one-time flag, so it now reads false.
        assertFalse(MmkvManager.INSTANCE.getSettingCamera());
        String json = JsonTricks.getSimpleString(last);
        assertEquals(json, Task.engine().getDistortionParams());

        // The default back camera is expected to open its guide page with isReadBook set, so the
        // guide leads on to the reader.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getStringExtra("webUrl").contains("wz_29"));
        assertTrue(guide.getBooleanExtra("isReadBook", false));
        // The read option is a private static field of ReadBookInterface, reached by reflection.
        ReadBookOption option = ReflectionHelpers.getStaticField(ReadBookInterface.class, "option");
        assertEquals(json, option.cameraParams);
        // For the back camera the test expects flip flag -1 and camera type 0; the front-camera
        // test expects flip flag 0.
        assertEquals(-1, option.flipflag);
        assertEquals(0, option.cameraType);
        // Both match scores are expected to be 15.
        assertEquals(15, option.contentScore);
        assertEquals(15, option.coverScore);
        assertTrue(option.showSimilarDialog);

        // A later failure message is expected to start the reader straight away.
        viewModel.getRequestFailed().setValue("timeout");
        assertStarted(activity, ReadBookActivity.class);
    }

    @Test
    public void frontCameraReadsWithFlipFlagZeroAfterItsOwnGuide() {
        // Set before the activity is created, so its read option is built for the front camera.
        Task.engine().setIsuseFrontCamera(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelectDistortionViewModel viewModel = new ViewModelProvider(activity).get(SelectDistortionViewModel.class);
        // Here no list is delivered. The first failure is expected to open the front-camera guide
        // instead.
        viewModel.getRequestFailed().setValue("timeout");
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("webUrl").contains("wz_28"));
        ReadBookOption option = ReflectionHelpers.getStaticField(ReadBookInterface.class, "option");
        assertEquals(0, option.flipflag);
        // No config was applied, so no camera params reach the option.
        assertNull(option.cameraParams);
        // The second failure is expected to start the reader, as in the back-camera test.
        viewModel.getRequestFailed().setValue("timeout");
        assertStarted(activity, ReadBookActivity.class);
    }

    @Test
    public void settingsAndBookshelfEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.iv_setting).performClick();
        assertStarted(activity, SettingActivity.class);
        activity.findViewById(R.id.tv_setting).performClick();
        assertStarted(activity, SettingActivity.class);
        activity.findViewById(R.id.iv_book_shelf).performClick();
        // Before the device id is set, the shelf icon is expected to open DefinedActivity. After
        // setting it, the shelf label opens BookShelfActivity.
        assertStarted(activity, DefinedActivity.class);
        Task.engine().setDeviceId("RC-0001");
        activity.findViewById(R.id.tv_book_shelf).performClick();
        assertStarted(activity, BookShelfActivity.class);
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed, returning true, and only shows a hint toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按返回键退出学灵伴读", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Sleeping 3.2 seconds, past the three-second window, makes the next press count as a
        // first press again.
        Thread.sleep(3200);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        // A second press within three seconds of the previous one finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
