package com.jy.eval;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.stubserver.StubServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the module's tests: the module started as the host app starts it, the stand-in server on
 * a free loopback port, and the host's entry intent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EvalTestBase {

    @Rule
    public TestApp started = new TestApp();
    protected StubServer server;
    protected Application app;
    protected com.jy.eval.bds.task.view.TaskActivity taskScreen;

    @Before
    public void startModule() throws Exception {
        started.home(); // the app's start (AppApplication starts the module) and the login
        server = started.server;
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE");
        // the home tab's re-login stores the insurer codes the entry passes on
        waitFor("the login's codes", () -> !SpUtil.getString(app, "cityComName", "").isEmpty());
        // the module keeps one database for the process: each test starts with empty tables
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : com.jy.eval.table.GreenDaoHelper.getInstance().getDaoSession(app).getAllDaos()) {
            dao.deleteAll();
        }
        org.robolectric.shadows.ShadowToast.reset();
    }

    @After
    public void resetToasts() {
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** The "reach_task" intent home sends for a push of actionType 10, with the codes the login stored. */
    protected Intent reachTask() throws Exception {
        HomeActivity pushed = TestApp.open(new Intent(app, HomeActivity.class).putExtra("actionType", "10"));
        return TestApp.nextStarted(pushed);
    }

    /** The signed-in user's code (the entry's assHandlerCode). */
    protected String userCode() {
        return SpUtil.getString(app, "userCode", "");
    }

    /** Starts the activity that the system resolves for the intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws Exception {
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup().get();
    }

    /** Starts the next activity the given one started (as the system would). */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) fail("nothing started from " + from.getClass().getSimpleName());
        if (!started.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + started.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets delayed posts run (e.g. the 300 ms routing delay). */
    protected void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The shown TextView whose text contains the given text, or null. */
    protected static TextView text(View root, String wanted) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(wanted)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView text(Activity activity, String wanted) {
        return text(activity.getWindow().getDecorView(), wanted);
    }

    /** Taps the view showing the text as a finger does: the touch goes to the view that handles it there. */
    protected static void tap(View root, String wanted) {
        View v = text(root, wanted);
        if (v == null) fail("no view shows " + wanted);
        TestApp.tap(v);
    }

    /** Taps the first view in the tree that handles clicks (the generated layouts are flat). */
    protected static boolean clickIn(View root) {
        if (root.hasOnClickListeners()) {
            TestApp.tap(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickIn(((ViewGroup) root).getChildAt(i))) return true;
            }
        }
        return false;
    }

    protected static void tap(Activity activity, String wanted) {
        tap(activity.getWindow().getDecorView(), wanted);
    }

    /**
     * Draws a stroke on the view as a finger does, through its root laid out as a phone: down at the first point, a move to
     * each point, up at the last (points as fractions of the view's width and height).
     */
    protected static void stroke(View view, float... points) {
        View root = TestApp.layOut(view);
        android.graphics.Rect at = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, at);
        if (at.isEmpty()) fail(view + " has no room on the screen: " + at);
        long down = android.os.SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, at.left + points[0] * at.width(), at.top + points[1] * at.height());
        for (int i = 0; i < points.length; i += 2) {
            touch(root, down, MotionEvent.ACTION_MOVE, at.left + points[i] * at.width(), at.top + points[i + 1] * at.height());
        }
        int last = points.length - 2;
        touch(root, down, MotionEvent.ACTION_UP, at.left + points[last] * at.width(), at.top + points[last + 1] * at.height());
        TestApp.idle();
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A field of the screen (its binding or state), read as the code holds it. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    protected static String toast() {
        CharSequence t = TestApp.toast();
        return t == null ? null : t.toString();
    }

    /**
     * The assessor's pending order DL1 (model chosen, one part, plus the given fields) opened as the user
     * opens it: entry intent, task list, tap on the task.
     */
    protected com.jy.eval.bds.order.view.RepairOrderListActivity lossList(Object... fields) throws Exception {
        Map<String, Object> order = put("evalOrders", "DL1", "defLossNo", "DL1", "registNo", "RDAA202431010000000001",
                "licenseNo", "沪A12345", "comCode", "C01", "factoryCode", "F01", "assHandlerCode", userCode(), "assOneStatus", "01",
                "businessType", "01", "vinNo", "1M8GDM9AXKP042788", "supCode", "SUP1",
                "modelInfo", StubServer.map("supModelName", "大众朗逸", "supModelCode", "M1"),
                "partList", java.util.Collections.singletonList(StubServer.map("id", 1, "supPartName", "前保险杠", "defLossNo", "DL1",
                        "supOriginalCode", "OE1", "assPartAmount", 1, "assPrice", 800, "assSchemeCode", "01", "assFitBackFlag", "Y", "singleQuantity", 1)));
        order.putAll(StubServer.map(fields));
        com.jy.eval.bds.task.view.TaskActivity tasks = taskScreen = open(reachTask());
        ViewGroup rows = tasks.findViewById(com.jy.eval.R.id.task_list_view);
        if ("03".equals(order.get("assOneStatus"))) { // a finished order: shown under the empty pending list, listed by the 全部 tab
            waitFor("the finished task", () -> text(tasks, "沪A12345") != null);
            TestApp.tap(tasks.findViewById(com.jy.eval.R.id.radio_btn_status3));
        }
        waitFor("the task", () -> rows.isShown() && text(rows, "沪A12345") != null);
        clickIn(rows.getChildAt(0));
        waitFor("the order details", () -> {
            later(300);
            return shadowOf(tasks).peekNextStartedActivity() != null;
        });
        return next(tasks, com.jy.eval.bds.order.view.RepairOrderListActivity.class);
    }

    /** The standard tree, reached by "continue evaluating" on the loss list. */
    protected com.jy.eval.bds.tree.view.EvalTreeActivity evalTree(Object... fields) throws Exception {
        com.jy.eval.bds.order.view.RepairOrderListActivity list = lossList(fields);
        TestApp.tap(list.findViewById(com.jy.eval.R.id.title_right_btn));
        return waitNext(list, com.jy.eval.bds.tree.view.EvalTreeActivity.class);
    }

    /** The first row of the fragment's list, once shown. */
    protected View row(androidx.fragment.app.FragmentActivity list, Class<? extends androidx.fragment.app.Fragment> type, String recycler) {
        waitFor(type.getSimpleName() + "'s row", () -> ((ViewGroup) field(field(fragment(list, type), "binding"), recycler)).getChildCount() > 0);
        return ((ViewGroup) field(field(fragment(list, type), "binding"), recycler)).getChildAt(0);
    }

    /** The tree search, opened by the search icon of the tree's part tab. */
    protected com.jy.eval.bds.tree.view.TreeSearchActivity treeSearch(com.jy.eval.bds.tree.view.EvalTreeActivity tree) {
        waitFor("the part tab", () -> fragment(tree, unnamed.PartSelectFragment.class) != null);
        TestApp.tap((View) field(field(fragment(tree, unnamed.PartSelectFragment.class), "binding"), "clearIcon"));
        return next(tree, com.jy.eval.bds.tree.view.TreeSearchActivity.class);
    }

    /** The fragment of that type the activity shows, or null. */
    @SuppressWarnings("unchecked")
    protected static <F> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        return null;
    }

    /** Waits until the activity starts another one and starts that one. */
    protected <T extends Activity> T waitNext(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName(), () -> {
            later(100);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return next(from, expected);
    }

    /** A record in the server's store. */
    protected Map<String, Object> put(String collection, String id, Object... kv) {
        return server.store().put(collection, id, StubServer.map(kv));
    }
}
