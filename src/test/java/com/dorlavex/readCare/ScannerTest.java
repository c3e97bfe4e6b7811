/*
 * Robolectric tests for the DefinedActivity scanner, whose mode comes from the intent extra
 * "state". With 0 it handles activation codes; with 1 it handles ISBN lookups that return a book
 * name to the bookshelf. A camera decode is simulated by taking the private result callback out of
 * the RemoteView placed in the rim frame and calling it directly, then idling the looper.
 * Permission dialogs and idling come from MainActivityTest helpers. The chosen book travels
 * through the static BookShelfActivity.ceShiBookName, so it is reset before every test.
 */
package com.dorlavex.readCare;

import static com.dorlavex.readCare.MainActivityTest.PERMISSIONS;
import static com.dorlavex.readCare.MainActivityTest.answerPermissions;
import static com.dorlavex.readCare.MainActivityTest.assertStarted;
import static com.dorlavex.readCare.MainActivityTest.idle;
import static com.dorlavex.readCare.MainActivityTest.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavex.readCare.activity.BookShelfActivity;
import com.dorlavex.readCare.activity.DefinedActivity;
import com.dorlavex.readCare.activity.SearchBookResultActivity;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * Toast expected whenever an activation code is refused.
     */
    private static final String REFUSED = "设备未授权，请联系客服";

    @Before
    public void clearBookName() {
        // Static state shared by the scanner and the bookshelf. Clearing it keeps one test's pick
        // from leaking into another.
        BookShelfActivity.ceShiBookName = "";
    }

    private static DefinedActivity scanner(int state) {
        // Permissions are granted before setup, so the camera is added right away instead of after
        // the permission dialog the first test walks through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinedActivity.class).putExtra("state", state);
        return Robolectric.buildActivity(DefinedActivity.class, intent).setup().get();
    }

    private static RemoteView camera(Activity activity) {
        // The camera is the first child of the rim frame. When permissions are denied the frame is
        // empty, getChildAt(0) is null and so is the result.
        return (RemoteView) ((FrameLayout) activity.findViewById(R.id.rim)).getChildAt(0);
    }

    /** Plays the camera: it decodes the given text. */
    private static void scan(Activity activity, String text) {
        // Reads RemoteView's private onResultCallback and passes it one HmsScan built from the
        // text, as a real decode would.
        OnResultCallback callback = ReflectionHelpers.getField(camera(activity), "onResultCallback");
        callback.onResult(new HmsScan[]{new HmsScan(text, text)});
        idle();
    }

    @Test
    public void permissionsComeFirstAndTheCameraFillsTheFrame() {
        // Without granted permissions, setup shows an explanation dialog. Declining it finishes
        // the screen.
        ActivityController<DefinedActivity> declined = Robolectric.buildActivity(DefinedActivity.class).setup();
        tapDialog(R.id.tv_dialog_no);
        assertTrue(declined.get().isFinishing());

        // Accepting, then denying the system request, shows a second dialog. Its ok opens the app
        // details settings, and no camera view is ever added.
        DefinedActivity denied = Robolectric.buildActivity(DefinedActivity.class).setup().get();
        tapDialog(R.id.tv_dialog_ok);
        answerPermissions(denied, false);
        tapDialog(R.id.tv_dialog_ok);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(denied).getNextStartedActivity().getAction());
        assertEquals(0, ((FrameLayout) denied.findViewById(R.id.rim)).getChildCount());

        // Once permissions are granted, the camera is added at full height and the activation tip
        // is visible.
        DefinedActivity granted = Robolectric.buildActivity(DefinedActivity.class).setup().get();
        tapDialog(R.id.tv_dialog_ok);
        answerPermissions(granted, true);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, camera(granted).getLayoutParams().height);
        assertEquals(View.VISIBLE, granted.findViewById(R.id.scan_tips2).getVisibility());
    }

    @Test
    public void activationIsRefusedAndScanningResumesAfterThreeSeconds() {
        DefinedActivity activity = scanner(0);
        // The first code is refused with a toast, and the engine's device id stays empty.
        scan(activity, "RC-0001");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals("", com.everobo.robot.sdk.phone.core.Task.engine().getDeviceId());
        ShadowToast.reset();
        // Scanned right away, the second code produces no toast, so results are ignored while
        // scanning is paused.
        scan(activity, "RC-0002");
        assertNull(ShadowToast.getTextOfLatestToast());
        // Advancing the looper clock by three seconds ends the pause. The same code is handled
        // again, and the screen stays open.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        scan(activity, "RC-0002");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static void pickPhoto(DefinedActivity activity, Bitmap photo) {
        activity.findViewById(R.id.img_btn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(photo.hashCode()));
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Robolectric's own MediaStore shadow hands out a blank bitmap; this one decodes the picked file as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding. decodeStream returns null when the bytes are
            // not an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DecodingMediaStore.class)
    public void aPickedPhotoIsDecodedLikeACameraResult() throws Exception {
        DefinedActivity activity = scanner(0);
        // A plain white 300x300 image contains no code, so no toast follows.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pickPhoto(activity, blank);
        assertNull(ShadowToast.getTextOfLatestToast());
        // A code image rendered by ScanUtil from "RC-0003" ends in the same refusal as a camera
        // scan.
        pickPhoto(activity, ScanUtil.buildBitmap("RC-0003", 0, 300, 300, null));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFlashlightShowsWhenVisibleAndEachTapSwitchesIt() {
        DefinedActivity activity = scanner(0);
        ImageView flash = activity.findViewById(R.id.flush_btn);
        // The flashlight button stays hidden until the camera reports light control as visible.
        assertEquals(View.GONE, flash.getVisibility());
        OnLightVisibleCallBack visible = ReflectionHelpers.getField(camera(activity), "onLightVisibleCallBack");
        visible.onVisibleChanged(true);
        assertEquals(View.VISIBLE, flash.getVisibility());
        // Each tap flips the camera's light status and switches the icon between the on and off
        // drawables.
        flash.performClick();
        assertTrue(camera(activity).getLightStatus());
        assertEquals(R.drawable.flashlight_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertFalse(camera(activity).getLightStatus());
        assertEquals(R.drawable.flashlight_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void isbnScanListsTheBooksAndReturnsThePickedName() {
        DefinedActivity activity = scanner(1);
        // ISBN mode hides the activation tip, shrinks the scan area to dp_100 and places an ISBN
        // hint below it.
        assertEquals(View.GONE, activity.findViewById(R.id.scan_tips2).getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.dp_100),
                activity.findViewById(R.id.scan_area).getLayoutParams().height);
        TextView tips = activity.findViewById(R.id.scan_tips);
        assertTrue(tips.getText().toString().contains("ISBN"));
        assertEquals(R.id.scan_area, ((RelativeLayout.LayoutParams) tips.getLayoutParams()).getRules()[RelativeLayout.BELOW]);

        // The first code opens no dialog, so the latest dialog is the same object as before.
        Dialog before = ShadowDialog.getLatestDialog();
        scan(activity, "6901234567892");
        assertSame(before, ShadowDialog.getLatestDialog());
        // This code brings up the picker with two candidate books.
        scan(activity, "9787530751121");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("识别到以下相似图书，请手动选择", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        RecyclerView books = dialog.findViewById(R.id.select_bookname_recyclerView);
        assertEquals(2, books.getAdapter().getItemCount());
        // A layout pass is needed before view holders exist for adapter positions.
        books.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        books.layout(0, 0, 1000, 1000);
        View second = books.findViewHolderForAdapterPosition(1).itemView;
        String name = ((TextView) second.findViewById(R.id.selectBookName)).getText().toString();
        // Picking a row stores its displayed name in ceShiBookName and finishes the scanner.
        second.performClick();
        idle();
        assertEquals(name, BookShelfActivity.ceShiBookName);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lookupOutcomesAllowScanningAgainOrReportTheFailure() {
        DefinedActivity activity = scanner(1);
        // Each code leads to a different outcome. This one opens SearchBookResultActivity.
        scan(activity, "9780306406157");
        assertStarted(activity, SearchBookResultActivity.class);
        scan(activity, "9787543422186");
        // Seeded so the test can show that closing this code's dialog resets the name to "".
        BookShelfActivity.ceShiBookName = "stale";
        tapDialog(R.id.close);
        assertEquals("", BookShelfActivity.ceShiBookName);
        // A failed request is reported as a toast with its HTTP status. The screen stays open, and
        // the final scan shows scanning still works.
        scan(activity, "9787530751122");
        assertEquals("获取数据错误  httpStatus==400", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        scan(activity, "9780306406157");
        assertStarted(activity, SearchBookResultActivity.class);
    }

    @Test
    public void bookshelfStartsTheIsbnScanAndShowsTheReturnedName() {
        ActivityController<BookShelfActivity> controller = Robolectric.buildActivity(BookShelfActivity.class).setup();
        // The bookshelf's ISBN button starts the scanner in state 1.
        controller.get().findViewById(R.id.scan_isbn).performClick();
        Intent scan = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DefinedActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(1, scan.getIntExtra("state", 0));
        BookShelfActivity.ceShiBookName = "小熊的红雨伞";
        // Pausing and resuming stands for coming back from the scanner. On resume the bookshelf
        // shows whatever ceShiBookName holds.
        controller.pause().resume();
        assertEquals("小熊的红雨伞", ((TextView) controller.get().findViewById(R.id.book_name)).getText().toString());

        SearchBookResultActivity result = Robolectric.buildActivity(SearchBookResultActivity.class).setup().get();
        result.findViewById(R.id.title_back).performClick();
        assertTrue(result.isFinishing());
    }
}
