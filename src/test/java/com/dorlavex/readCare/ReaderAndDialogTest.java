/*
 * Robolectric tests for the reading screen's similar-cover picker, for CommonDialog's window setup
 * and for three confirm dialogs. The picker is driven by reading the SDK listener from a static
 * field of ReadBookInterface, calling it with cover lists and then inspecting ShadowDialog's
 * latest dialog. After each action the main looper is idled so posted work runs before the
 * asserts. The confirm-dialog checks share the taps list and the shown field. show must set shown
 * before any button is clicked, because rec reads shown to tell whether the dialog was already
 * dismissed when its listener ran.
 */
package com.dorlavex.readCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavex.readCare.activity.ReadBookActivity;
import com.dorlavex.readCare.dialog.AgreementDialog;
import com.dorlavex.readCare.dialog.ClearDataDialog;
import com.dorlavex.readCare.dialog.CommonDialog;
import com.dorlavex.readCare.dialog.PermissionFailDialog;
import com.everobo.robot.sdk.ReadBookInterface;
import com.everobo.robot.sdk.ReadBookInterface.OnSimilarCoverListener;
import com.everobo.robot.sdk.phone.business.data.catoonbook.ImageFengmianInfo.FengmianInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderAndDialogTest {
    /**
     * Ids in click order. buttonsAndBack clears it at its end, so each dialog is checked from an
     * empty list.
     */
    private final List<Integer> taps = new ArrayList<>();
    /**
     * Set only by show(). rec dereferences it, so a button click before any show() would fail.
     */
    private Dialog shown;
    // Records the tapped id, or -1 if the dialog was still showing when the listener ran.
    private final View.OnClickListener rec = v -> taps.add(shown.isShowing() ? -1 : v.getId());

    /**
     * Drains every task queued on the main looper, so dialogs shown or dismissed through posted
     * messages have settled before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Generic, unchecked read of a ReadBookInterface static by name. A field of another type fails
     * with ClassCastException where the result is assigned.
     */
    private static <T> T sdk(String field) {
        return ReflectionHelpers.getStaticField(ReadBookInterface.class, field);
    }

    /**
     * One FengmianInfo per name, in argument order, with only the name set. covers("A", "B")
     * yields two entries, and the second is named "B", which the picker test asserts on.
     */
    private static List<FengmianInfo> covers(String... names) {
        List<FengmianInfo> list = new ArrayList<>();
        for (String n : names) {
            FengmianInfo f = new FengmianInfo();
            f.setName(n);
            list.add(f);
        }
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Two covers, because the test shows a single cover opens no dialog.
     */
    private Dialog showCovers(OnSimilarCoverListener l) {
        l.onSimilarCover(covers("A", "B"));
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void readerLetsTheUserPickAmongSimilarCovers() {
        // Once setup has run, the static listener holds the callback the activity uses. Destroying
        // the activity later nulls it again.
        ActivityController<ReadBookActivity> c = Robolectric.buildActivity(ReadBookActivity.class).setup();
        OnSimilarCoverListener l = sdk("listener");
        l.onSimilarCover(covers("only"));
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        Dialog d = showCovers(l);
        View root = d.getWindow().getDecorView();
        // RecyclerView creates its child views only in a layout pass. Without this fixed 1000x1800
        // measure and layout, getChildCount would be 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 1800);
        assertEquals("识别到以下相似图书，请手动选择", text(root, R.id.title));
        RecyclerView rv = root.findViewById(R.id.select_bookname_recyclerView);
        assertEquals(2, rv.getChildCount());
        assertEquals("B", text(rv.getChildAt(1), R.id.selectBookName));
        // Back is ignored, so the user must make a choice.
        d.onBackPressed();
        idle();
        assertTrue(d.isShowing());
        // Tapping row 1 stores its name "B" as selectedCover and closes the picker.
        rv.getChildAt(1).performClick();
        idle();
        assertEquals("B", sdk("selectedCover"));
        assertFalse(d.isShowing());

        // Second round: "none match" sets coverNoResult and leaves selectedCover null, although
        // the first round had set it to "B".
        d = showCovers(l);
        d.findViewById(R.id.allNo).performClick();
        idle();
        assertFalse(d.isShowing());
        assertTrue(sdk("coverNoResult"));
        assertNull(sdk("selectedCover"));

        // Back finishes the reader. Destroying it clears the SDK listener.
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.destroy();
        assertNull(sdk("listener"));
    }

    @Test
    public void commonDialogPlacesAndSizesTheWindowItIsGiven() {
        ReadBookActivity a = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        // Gravity 0 is passed for the second dialog. The assertion below shows it ends up as
        // Gravity.BOTTOM.
        CommonDialog top = CommonDialog.createDialog(a, new View(a), 300, 400, Gravity.TOP);
        CommonDialog bottom = CommonDialog.createDialog(a, new View(a), 500, 600, 0);
        WindowManager.LayoutParams p = top.getWindow().getAttributes();
        // The window takes exactly the given width, height and gravity, plus the animstyle
        // animation.
        assertEquals(Arrays.asList(300, 400, Gravity.TOP, R.style.animstyle),
                Arrays.asList(p.width, p.height, p.gravity, p.windowAnimations));
        assertEquals(Gravity.BOTTOM, bottom.getWindow().getAttributes().gravity);
        // setDialogHeight changes the window of the dialog passed in, not the one it is called on,
        // so top keeps 400.
        top.setDialogHeight(bottom, 777);
        assertEquals(777, bottom.getWindow().getAttributes().height);
        assertEquals(400, top.getWindow().getAttributes().height);
    }

    /**
     * Records the dialog before showing it, so rec can check it. Returns the decor view for
     * findViewById.
     */
    private View show(Dialog d) {
        shown = d;
        d.show();
        idle();
        return d.getWindow().getDecorView();
    }

    // Touch outside is ignored, back closes silently, each button dismisses and then reports.
    private void buttonsAndBack(Dialog d) {
        // ACTION_OUTSIDE at (-50, -50) is a tap outside the window. The dialog must stay open.
        d.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -50, -50, 0));
        idle();
        assertTrue(d.isShowing());
        // Back dismisses without calling the listener, so taps is still empty.
        d.onBackPressed();
        idle();
        assertFalse(d.isShowing());
        assertTrue(taps.isEmpty());
        // Reopens the dialog for each button. rec records -1 if the dialog is still showing, so
        // getting exactly [ok, no] proves each button dismisses before it reports.
        for (int id : new int[]{R.id.tv_dialog_ok, R.id.tv_dialog_no}) {
            show(d).findViewById(id).performClick();
            idle();
            assertFalse(d.isShowing());
        }
        assertEquals(Arrays.asList(R.id.tv_dialog_ok, R.id.tv_dialog_no), taps);
        taps.clear();
    }

    @Test
    public void confirmDialogsShowContentAndReportTheTappedButton() {
        ReadBookActivity a = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        PermissionFailDialog p = new PermissionFailDialog(a, "需要相机权限").setTitleText("相机").setOnClickListener(rec);
        View v = show(p);
        assertEquals("需要相机权限", text(v, R.id.content));
        assertEquals("相机", text(v, R.id.title));
        buttonsAndBack(p);
        // An empty title falls back to the dialog's default title.
        assertEquals("权限提示", text(show(new PermissionFailDialog(a, "x").setTitleText("")), R.id.title));

        ClearDataDialog c = new ClearDataDialog(a, "清除缓存？").setOnClickListener(rec);
        assertEquals("清除缓存？", text(show(c), R.id.tv_sprint_content));
        buttonsAndBack(c);

        String url = "https://example.com/agreement.html";
        AgreementDialog g = new AgreementDialog(a, url).setOnClickListener(rec);
        show(g);
        // The dialog's webView field loads the URL given to the constructor.
        assertEquals(url, shadowOf(g.webView).getLastLoadedUrl());
        buttonsAndBack(g);
    }
}
