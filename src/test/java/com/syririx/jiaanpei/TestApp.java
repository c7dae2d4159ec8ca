package com.syririx.jiaanpei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.widget.AgreeXYDialog1;
import com.syririx.stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import app.net.HttpClient;

/**
 * The app as its tests start it: the stand-in server on a free loopback port (app.server.url), the
 * manifest's Application, and {@link #home()}, the way a user gets from the launcher to the home
 * screen. Use as {@code @Rule public TestApp app = new TestApp();} in a Robolectric test.
 */
public class TestApp extends ExternalResource {

    /** The account home() logs in with; added to the server before each test. */
    public static final String USER = "demo";
    public static final String PASSWORD = "demo1234";

    public StubServer server;
    private Thread.UncaughtExceptionHandler handler;

    @Override
    protected void before() throws Throwable {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // ButterKnife takes one click per frame and re-enables clicks by a post: a click at the end of
        // the test before this one left its switch off
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // the album's guard takes no second open within 800 ms of the (per test restarted) clock: an open in
        // the test before this one kept this test's album shut
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        server = new StubServer();
        server.start(0);
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
        // a repair shop's account, with the codes its login stores (the assessment entry reads them)
        server.addAccount(USER, PASSWORD, StubServer.map("companyName", "修理厂", "repairFactoryCode", "F01",
                "phone", "13800000000", "comCode", "C01", "comName", "保险公司", "cityComCode", "310100", "cityComName", "上海"));
    }

    @Override
    protected void after() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
        server.stop();
        // the app's crash handler (set by the start) ends the JVM: the tests after this one keep the runner's
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** Launcher, consent (agreed), the guide to its last page, the login screen: returns that screen. */
    public LoginActivity login() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent consent = nextStarted(splash);
        AgreeXYDialog1 dialog = open(consent);
        tap(dialog.bt_agree);
        shadowOf(splash).receiveResult(consent, shadowOf(dialog).getResultCode(), null);
        Activity guide = open(nextStarted(splash));
        ViewPager pages = find(guide.getWindow().getDecorView(), ViewPager.class);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                tap(pages.getChildAt(i)); // only the last page leaves the guide
            }
        }
        return open(nextStarted(guide));
    }

    /** From the launcher through consent, guide and login (USER / PASSWORD) to the started HomeActivity. */
    public HomeActivity home() throws Exception {
        LoginActivity login = login();
        submit(login, USER, PASSWORD);
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Fills the login screen, ticks its agreement and taps the login button. */
    public static void submit(LoginActivity login, String userName, String password) {
        login.deLoginName.setText(userName);
        login.deLoginPassword.setText(password);
        tap(login.cb_argee);
        tap(login.confirmBtn);
    }

    /** Runs the main looper until the activity starts another one (network answers come from other threads). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // delayed posts too
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The text of the latest toast the app showed. The served Umeng common SDK (9.x) toasts, at a moment
     * of its own after the start, that it wants a newer push SDK than Maven Central serves (6.0.1): that
     * notice is passed over.
     */
    public static String toast() {
        List<Toast> shown = shadowOf((Application) ApplicationProvider.getApplicationContext()).getShownToasts();
        for (int i = shown.size() - 1; i >= 0; i--) {
            String text = ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text");
            if (text != null && !text.startsWith("基础组件库")) {
                return text;
            }
        }
        return null;
    }

    /** The alert dialog shown last (loading dialogs may have shown after it). */
    public static AlertDialog lastAlert() {
        AlertDialog alert = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                alert = (AlertDialog) shown;
            }
        }
        return alert;
    }

    /** Picks the picture in the album that the picker dialog shown last offers (its second row, "相册"), the system's permission request allowed. */
    public static void pickFromAlbum(Activity screen, File picture) throws InterruptedException {
        ListView rows = lastAlert().getListView();
        layOut(rows); // the dialog's rows are made when it is laid out
        tap(rows.getChildAt(1));
        Intent ask = nextStarted(screen);
        screen.onRequestPermissionsResult(1, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"),
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent album = nextStarted(screen);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * Taps the view as a finger does: its root laid out at 1080 x 1920 px (a phone), the view scrolled into
     * sight as a user scrolls, then a touch down and up at the centre of what shows of it, sent through the
     * root. A view with no room misses the tap, and one under another view gives the tap to that view.
     */
    public static void tap(View view) {
        View root = layOut(view);
        // the view's bounds in its own (scrolled) content coordinates: a centred single-line text scrolls its content
        view.requestRectangleOnScreen(new Rect(view.getScrollX(), view.getScrollY(), view.getScrollX() + view.getWidth(), view.getScrollY() + view.getHeight()), true);
        layOut(view);
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight()); // what shows of it, clipped by the views it lies in
        for (View child = view; child != root && !at.isEmpty(); child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            at.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (!at.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                at.setEmpty();
            }
        }
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no room on the screen: " + at, at.intersect(0, 0, 1080, 1920) && !at.isEmpty());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle(); // the click is posted; ButterKnife takes one click per frame
    }

    /** Lays out the view's root as a phone screen (1080 x 1920 px) and returns the root. */
    public static View layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Lets a phone's frames pass (600 ms of the clock, the screen drawn), so a page slide or a drawer under way ends. */
    public static void settle(View screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int frame = 0; frame < 2; frame++) {
            layOut(screen).draw(new Canvas());
            idle(); // what the frame posted: a slide's end
        }
    }

    /** The list's row at the position as the screen shows it, the list scrolled to it as a user scrolls. */
    public static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows: the texts of its visible views that have room on a phone, top to bottom (also printed). */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        collect(layOut(activity.getWindow().getDecorView()), out);
        System.out.print(out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view of the type in the tree, depth first. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
