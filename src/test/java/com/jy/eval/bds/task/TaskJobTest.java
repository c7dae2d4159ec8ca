package com.jy.eval.bds.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTest;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.PartManager;

import org.junit.Test;

/** Task list and task: the host's entry intent lists the assessor's tasks; a tap opens the loss list. */
public class TaskJobTest extends EvalTest {

    @Test
    public void entryListsTheAssessorsPendingTasksAndATapOpensTheLossList() throws Exception {
        put("evalOrders", "DL2", "defLossNo", "DL2", "licenseNo", "沪B00000", "comCode", "C02", "assOneStatus", "01");
        put("evalOrders", "DL3", "defLossNo", "DL3", "licenseNo", "沪C00000", "comCode", "C01", "assOneStatus", "03");
        lossList();
        assertEquals(1, ((RecyclerView) taskScreen.findViewById(R.id.task_list_view)).getAdapter().getItemCount());
        assertEquals("前保险杠", PartManager.getInstance().queryPartInfoListByLossNo("DL1").get(0).getSupPartName());
    }
}
