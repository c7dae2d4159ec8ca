package com.jy.eval.bds.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.task.view.TaskQueryActivity;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

/** Task list and task: the host's entry intent lists the assessor's tasks; a tap opens the loss list. */
public class TaskJobTest extends EvalTestBase {

    @Test
    public void entryListsTheAssessorsPendingTasksAndATapOpensTheLossList() throws Exception {
        put("evalOrders", "DL2", "defLossNo", "DL2", "licenseNo", "沪B00000", "comCode", "C02", "assOneStatus", "01");
        put("evalOrders", "DL3", "defLossNo", "DL3", "licenseNo", "沪C00000", "comCode", "C01", "assOneStatus", "03");
        lossList();
        assertEquals(1, ((RecyclerView) taskScreen.findViewById(R.id.task_list_view)).getAdapter().getItemCount());
        assertEquals("前保险杠", PartManager.getInstance().queryPartInfoListByLossNo("DL1").get(0).getSupPartName());
    }

    /** A finished task whose parts were bought after the assessment (link 05, direct-supply flag 05) says so, under the empty pending list and in the 全部 tab. */
    @Test
    public void aFinishedTaskWithItsPartsBoughtShowsThePurchasedLabel() throws Exception {
        put("evalOrders", "DL4", "defLossNo", "DL4", "licenseNo", "沪D00000", "assOneStatus", "03", "assTwoStatus", "20",
                "currentLink", "05", "directSupplyFlag", "05");
        TaskActivity tasks = open(reachTask());
        waitFor("the finished task", () -> text(tasks, "沪D00000") != null);
        assertNotNull(text(tasks, "已采购"));
        TestApp.tap(tasks.findViewById(R.id.radio_btn_status3));
        RecyclerView rows = tasks.findViewById(R.id.task_list_view);
        waitFor("the task in the 全部 tab", () -> rows.isShown() && text(rows, "沪D00000") != null);
        assertNotNull(text(rows, "已采购"));
    }

    private TaskQueryActivity search(TaskActivity tasks, String plate) {
        TestApp.tap(tasks.findViewById(R.id.title_right_btn));
        TaskQueryActivity query = next(tasks, TaskQueryActivity.class);
        EditText input = query.findViewById(R.id.search_bar_et);
        input.setText(plate);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return query;
    }

    /** The plate search from the task list: a found plate joins the history; a later search finding nothing says so under it. */
    @Test
    public void aPlateSearchFindingNothingShowsTheZeroCount() throws Exception {
        put("evalOrders", "DL1", "defLossNo", "DL1", "licenseNo", "沪A12345");
        TaskActivity tasks = open(reachTask());
        TaskQueryActivity found = search(tasks, "沪A");
        waitFor("the found task", () -> text(found, "共找到1结果") != null);
        found.finish();
        TaskQueryActivity none = search(tasks, "沪Z");
        waitFor("the zero count under the history", () -> text(none, "共找到0结果") != null);
    }

    /** Error path: with the server unreachable the list stays empty and the failure is shown. */
    @Test
    public void unreachableServerShowsTheFailureAndNoTasks() throws Exception {
        server.stop();
        TaskActivity tasks = open(reachTask());
        waitFor("the failure message", () -> toast() != null);
        assertEquals(0, ((RecyclerView) tasks.findViewById(R.id.task_list_view)).getAdapter().getItemCount());
    }

    /** The day's first stop of the task list uploads the recorded operations once, then clears them. */
    @Test
    public void firstStopOfTheDayUploadsTheOperationStatisticsOnce() throws Exception {
        org.robolectric.android.controller.ActivityController<TaskActivity> controller =
                org.robolectric.Robolectric.buildActivity(TaskActivity.class, reachTask()).setup();
        TestApp.tap(controller.get().findViewById(R.id.title_right_btn));
        controller.pause().stop();
        waitFor("the upload", () -> server.store().all("evalStatistics").size() == 1);
        controller.start().resume(); // the answer reaches the screen once it is visible again
        waitFor("the local records cleared", () -> com.jy.eval.bds.table.manager.StatisticsManager.getInstance().queryAll().isEmpty());

        TestApp.tap(controller.get().findViewById(R.id.title_right_btn));
        controller.pause().stop();
        later(500);
        assertEquals(1, server.store().all("evalStatistics").size());
    }
}
