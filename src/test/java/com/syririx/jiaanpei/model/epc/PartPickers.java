package com.syririx.jiaanpei.model.epc;

import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.await;
import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.parceled;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.TestApp;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;

/** The part selection as the case form opens it, and the pickers it opens for a result, screen after screen. */
public class PartPickers {

    public static final String VIN = "LSVAU2180N2183294";

    /** The screens opened for a result, deepest last: {caller, intent, screen}. */
    private final Deque<Object[]> opened = new ArrayDeque<>();

    /** Logs in, opens the part selection of a new enquiry of the channel and takes the VIN's vehicle from the server. */
    public EPCSelectPartActivity selectParts(TestApp app, String channel, PartBean... parts) throws Exception {
        NewInformationRequest request = new NewInformationRequest();
        request.setVin(VIN);
        request.setLicenseNo("沪A12345");
        request.setChannelSource(channel);
        request.setParts(new ArrayList<>(Arrays.asList(parts)));
        Activity home = refreshed(app.home());
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", request).navigation(home, 1);
        EPCSelectPartActivity screen = TestApp.open(TestApp.nextStarted(home));
        TestApp.tap(screen.changecar);
        await(() -> screen.cartype.getText().length() > 0);
        return screen;
    }

    /**
     * Waits until the home tab's refresh of the login has stored the account's channels: the part
     * selection reads them as it opens, and takes its channel's lookup (PICC: DMP) from them.
     */
    public static <T extends Activity> T refreshed(T home) throws InterruptedException {
        for (int i = 0; i < 500 && com.syririx.jiaanpei.util.SpUtil.getString(home, "coreCodeVoList", "").isEmpty(); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertTrue("the home's refresh stored no channels", !com.syririx.jiaanpei.util.SpUtil.getString(home, "coreCodeVoList", "").isEmpty());
        return home;
    }

    /** Opens the screen the caller started for a result. */
    public <T extends Activity> T next(Activity caller) throws Exception {
        Intent intent = TestApp.nextStarted(caller);
        T screen = TestApp.open(parceled(intent));
        opened.add(new Object[]{caller, intent, screen});
        return screen;
    }

    /** Hands each closed screen's result to its caller, deepest first, as Android does. */
    public void closeAll() {
        while (!opened.isEmpty()) {
            Object[] step = opened.removeLast();
            Activity screen = (Activity) step[2];
            assertTrue(screen.isFinishing());
            Intent result = shadowOf(screen).getResultIntent();
            shadowOf((Activity) step[0]).receiveResult((Intent) step[1], shadowOf(screen).getResultCode(), result == null ? null : parceled(result));
            TestApp.idle();
        }
    }

    /** Taps a row of a list (or its view with the given id) once the list holds it, the list scrolled to the row. */
    public static void click(RecyclerView list, int position, int id) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        TestApp.tap(id == 0 ? row(list, position) : row(list, position).findViewById(id));
    }

    /** What the part selection shows as the user scrolls its part list from the first row to the last. */
    public static String scrolled(EPCSelectPartActivity screen) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < screen.partlist.getAdapter().getItemCount(); i++) {
            row(screen.partlist, i);
            shown.append(TestApp.screen(screen));
        }
        return shown.toString();
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position); // as a user scrolls the list to the row
        TestApp.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
