/*
 * Manages damaged-part records tied to loss assessments. As in the other managers, getInstance
 * refreshes a static user name. Inserts and updates copy that name into the beans, and
 * queryPartsByLossAssessmentId filters on it. The deletes and queryAllParts ignore the user and
 * act on every row that matches.
 */
package app.localdb;

import android.content.Context;
import android.util.Log;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.table.dao.PartBeanDao;

import java.util.List;

import app.common.CommonApplication;
import app.chat3.SpUtils;

public class PartManager {

    private static PartManager instance;
    private Context context;
    private PartBeanDao partDao;

    public static final String TAG = "d";
    private static String userName;

    private PartManager(Context context) {
        this.context = context;
        partDao = CommonApplication.Companion.getInstance().getDaoSession().getPartBeanDao();
    }

    public static PartManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PartManager.class) {
                if (instance == null) {
                    instance = new PartManager(context);
                }
            }
        }
        // This is reloaded on each call, so callers must fetch the instance after login for new
        // parts to carry the right user.
        userName = SpUtils.getString(context, "userName", "");
        Log.i(TAG, "getInstance() userName = " + userName);
        return instance;
    }

    public void deletePart(PartBean partBean) {
        partDao.delete(partBean);
    }

    /**
     * Empties the whole part table for all users and all assessments.
     */
    public void deleteAllParts() {
        partDao.deleteAll();
    }

    /**
     * The id is spliced into the SQL text. For example, id 7 gives "delete from PART_BEAN where
     * <column> = 7", which removes that assessment's parts for every user.
     */
    public void deleteByLossAssessmentId(long lossAssessmentId) {
        String sql = "delete from " + "PART_BEAN"
                + " where " + PartBeanDao.Properties.LossAssessmentId.columnName + " = " + lossAssessmentId;
        Log.i(TAG, "deleteByLossAssessmentId() sql = " + sql);
        partDao.getDatabase().execSQL(sql);
    }

    public long insertPart(PartBean partBean) {
        partBean.setUserName(userName);
        return partDao.insert(partBean);
    }

    /**
     * Every bean is stamped before the single transactional insert. A null list throws in the
     * loop.
     */
    public void insertParts(List<PartBean> partBeans) {
        for (PartBean partBean : partBeans) {
            partBean.setUserName(userName);
        }
        partDao.insertInTx(partBeans);
    }

    public List<PartBean> queryAllParts() {
        return partDao.queryBuilder().list();
    }

    /**
     * Both conditions must hold, so parts saved under another login are left out even for the same
     * assessment.
     */
    public List<PartBean> queryPartsByLossAssessmentId(long lossAssessmentId) {
        return partDao.queryBuilder()
                .where(PartBeanDao.Properties.LossAssessmentId.eq(lossAssessmentId)
                , PartBeanDao.Properties.UserName.eq(userName)).list();
    }

    public void updatePart(PartBean partBean) {
        partBean.setUserName(userName);
        partDao.update(partBean);
    }

}
