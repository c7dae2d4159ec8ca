/*
 * Reads part and repair-plan configuration from the local greenDAO database through
 * App.databaseProvider. Part rows are matched by partId, or by partId and repairPlan together, and
 * repair-plan rows by plan id. Queries run on the calling thread, and each method reads only the
 * first matching row except getRepairPlans, which walks them all.
 */
package app.camera2;

import android.text.TextUtils;

import com.ralvitec.greendao3.PartConfigBeanDao;
import com.ralvitec.greendao3.RepairPlanConfigBeanDao;

import bean.PartConfigBean;

import bean.RepairPlanConfigBean;

import app.App;

import logging.AppLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helper class for querying part/repair plan configuration from the local database.
 */
public class PartRepository {

    /**
     * Get the list of repair plans available for a given part.
     */
    public static List<String> getRepairPlans(String partId) {
        // Plans come back in query order; rows with an empty plan are skipped and duplicate plans
        // are kept.
        List<String> plans = new ArrayList<>();
        List<PartConfigBean> configs = App.databaseProvider.getPartConfigBeanDao().queryBuilder()
                .where(PartConfigBeanDao.Properties.partId.eq(partId))
                .list();

        if (configs != null && configs.size() > 0) {
            for (int i = 0; i < configs.size(); i++) {
                if (!TextUtils.isEmpty(configs.get(i).getRepairPlan())) {
                    plans.add(configs.get(i).getRepairPlan());
                }
            }
        }

        // Logs the part id and the collected plans through AppLog.
        AppLog.log("PartId: " + partId + ",  \u53ef\u652f\u6301 --> " + plans.toString());
        return plans;
    }

    /**
     * Get the display name for a repair plan ID.
     */
    public static String getRepairPlanName(String repairPlanId) {
        List<RepairPlanConfigBean> configs = App.databaseProvider.getRepairPlanConfigBeanDao().queryBuilder()
                .where(RepairPlanConfigBeanDao.Properties.repairPlan.eq(repairPlanId))
                .list();

        // Only the first match supplies the name; with no match the result is an empty string,
        // never null.
        if (configs != null && configs.size() > 0) {
            return configs.get(0).getShowName();
        }
        return "";
    }

    /**
     * Get supported work items for a part+repair plan combination.
     */
    public static List<String> getSupportWork(String partId, String repairPlan) {
        List<PartConfigBean> configs = App.databaseProvider.getPartConfigBeanDao().queryBuilder()
                .where(PartConfigBeanDao.Properties.partId.eq(partId),
                        PartConfigBeanDao.Properties.repairPlan.eq(repairPlan))
                .list();
        if (configs != null && configs.size() > 0) {
            // Both "||" and "," act as separators: "A||B,C" becomes "A,B,C" and then [A, B, C];
            // split drops trailing empty items, so "A||" gives [A].
            String supportWork = configs.get(0).getSupportWork().replace("||", ",");
            if (!TextUtils.isEmpty(supportWork)) {
                // Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
                return Arrays.asList(supportWork.split(","));
            }
        }
        // Returns null, not an empty list, when no row matches or the stored text is empty.
        return null;
    }

    /**
     * Get unsupported work items for a part+repair plan combination.
     */
    public static List<String> getUnsupportWork(String partId, String repairPlan) {
        // Queries the same row as getSupportWork but reads its unsupported-work column.
        List<PartConfigBean> configs = App.databaseProvider.getPartConfigBeanDao().queryBuilder()
                .where(PartConfigBeanDao.Properties.partId.eq(partId),
                        PartConfigBeanDao.Properties.repairPlan.eq(repairPlan))
                .list();
        if (configs != null && configs.size() > 0) {
            // Same parsing as getSupportWork: "A||B" gives [A, B].
            String unsupportWork = configs.get(0).getUnsupportWork().replace("||", ",");
            if (!TextUtils.isEmpty(unsupportWork)) {
                return Arrays.asList(unsupportWork.split(","));
            }
        }
        return null;
    }
}
