/*
 * Reads and writes loss assessment records through the DAO, using the same getInstance contract as
 * the other managers. Each call reloads the user name from preferences into a static field. Insert
 * and update stamp that user and set the local flag to "1". The keyword search is the only query
 * limited to the current user; lookups and deletes by id are not.
 */
package app.localdb;

import android.content.Context;
import android.util.Log;

import com.syririx.common.bean.db.LossAssessmentBean;
import com.syririx.common.table.dao.LossAssessmentBeanDao;

import java.util.List;

import app.common.CommonApplication;
import app.chat3.SpUtils;

public class LossAssessmentManager {

    private static LossAssessmentManager instance;
    private Context context;
    private LossAssessmentBeanDao lossAssessmentDao;

    public static final String TAG = "c";
    private static String userName;

    private LossAssessmentManager(Context context) {
        this.context = context;
        lossAssessmentDao = CommonApplication.Companion.getInstance().getDaoSession().getLossAssessmentBeanDao();
    }

    public static LossAssessmentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LossAssessmentManager.class) {
                if (instance == null) {
                    instance = new LossAssessmentManager(context);
                }
            }
        }
        // This reloads on every call, not only on creation, so the most recent login's name is
        // used by the next write or search.
        userName = SpUtils.getString(context, "userName", "");
        Log.i(TAG, "getInstance() userName = " + userName);
        return instance;
    }

    /**
     * This deletes by primary key alone, so no user stamping or check applies.
     */
    public void deleteLossAssessmentByKey(long key) {
        lossAssessmentDao.deleteByKey(key);
    }

    public void deleteLossAssessment(LossAssessmentBean bean) {
        //删除定损单
        bean.setUserName(userName);
        lossAssessmentDao.delete(bean);
    }

    public long insertLossAssessment(LossAssessmentBean lossAssessment) {
        lossAssessment.setUserName(userName);
        // "1" is written on both insert and update, so every row saved through this class carries
        // the same islocal value.
        lossAssessment.setIslocal("1");
        return lossAssessmentDao.insert(lossAssessment);
    }

    /**
     * Returns the first row whose Id equals the argument, or null when nothing matches.
     */
    public LossAssessmentBean queryLossAssessmentById(long id) {
        List<LossAssessmentBean> list = lossAssessmentDao.queryBuilder().
                where(LossAssessmentBeanDao.Properties.Id.eq(id)).
                list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * licenseNo is wrapped in % wildcards for a substring match; for example, "A12" matches
     * "XA123". Results are the current user's rows, newest SubmitTime first. A null argument
     * yields the pattern "%null%".
     */
    public List<LossAssessmentBean> queryLossAssessmentsByKeyword(String licenseNo) {
        return lossAssessmentDao.queryBuilder()
                .where(LossAssessmentBeanDao.Properties.UserName.eq(userName)
                        , LossAssessmentBeanDao.Properties.LicenseNo.like("%" + licenseNo + "%"))
                .orderDesc(LossAssessmentBeanDao.Properties.SubmitTime)
                .list();
    }

    public void updateLossAssessment(LossAssessmentBean bean) {
        bean.setUserName(userName);
        bean.setIslocal("1");
        lossAssessmentDao.update(bean);
    }

}
