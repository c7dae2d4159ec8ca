/*
 * Stores photo records of loss assessments, identified by assessment id, part id and a photo type
 * string. getInstance refreshes a static user name from preferences, and inserts and updates copy
 * that name into each bean. Only deleteByLossAssessmentAndKey filters by it, so the queries and
 * other deletes match rows of every user. Three deletes build raw SQL on CAR_PHOTO_BEAN. They
 * splice the numeric ids into the text and bind the string values as arguments.
 */
package app.localdb;

import android.content.Context;
import android.util.Log;

import com.syririx.common.bean.db.CarPhotoBean;
import com.syririx.common.table.dao.CarPhotoBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonApplication;
import app.chat3.SpUtils;

public class CarPhotoManager {

    /**
     * Prefix for the log line of deleteByLossAssessmentAndPartAndKey. It is public and non-final,
     * so callers can change what gets logged.
     */
    public String deleteTag = "delete()";

    private static CarPhotoManager instance;
    private Context context;
    private CarPhotoBeanDao photoDao;

    private static String userName;
    private static final String TAG = "b";

    private CarPhotoManager(Context context) {
        this.context = context;
        photoDao = CommonApplication.Companion.getInstance().getDaoSession().getCarPhotoBeanDao();
    }

    public static CarPhotoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CarPhotoManager.class) {
                if (instance == null) {
                    instance = new CarPhotoManager(context);
                }
            }
        }
        // This is reloaded on every call so the latest saved login applies, and the value is
        // logged each time.
        userName = SpUtils.getString(context, "userName", "");
        Log.i(TAG, "getInstance() userName = " + userName);
        return instance;
    }

    public void deleteByLossAssessmentAndPartAndKey(long lossAssessmentId, long partId, String photoType) {
        // Column names come from the DAO properties so they follow the schema. For example, ids 5
        // and 12 give "... where <assessment> = 5 and <part> = 12 and <type> = ?", with photoType
        // bound to the placeholder.
        String sql = "delete from " + "CAR_PHOTO_BEAN"
                + " where " + CarPhotoBeanDao.Properties.lossAssessmentId.columnName + " = " + lossAssessmentId
                + " and " + CarPhotoBeanDao.Properties.partDbId.columnName + " = " + partId
                + " and " + CarPhotoBeanDao.Properties.photoType.columnName + " = ?";
        Log.i(TAG, deleteTag + " sql = " + sql);
        photoDao.getDatabase().execSQL(sql, new Object[]{photoType});
    }

    /**
     * 根据PhotoKey删除损失评估的所有照片
     *
     * @param lossAssessmentId 评估单Id
     * @param photoType        照片标识
     */
    public void deleteByLossAssessmentAndKey(long lossAssessmentId, String photoType) {
        // Unlike the part-level delete, this one also limits rows to the current user. userName
        // and photoType are bound to the two placeholders in that order.
        String sql = "delete from " + "CAR_PHOTO_BEAN"
                + " where " + CarPhotoBeanDao.Properties.lossAssessmentId.columnName + " = " + lossAssessmentId
                + " and " + CarPhotoBeanDao.Properties.userName.columnName + " = ?"
                + " and " + CarPhotoBeanDao.Properties.photoType.columnName + " = ?";
        Log.i(TAG, "delete() sql = " + sql);
        photoDao.getDatabase().execSQL(sql, new Object[]{userName, photoType});
    }

    public void deletePhoto(CarPhotoBean photoBean) {
        photoDao.delete(photoBean);
    }

    /**
     * Removes every photo of the assessment, whatever its user, part or type.
     */
    public void deleteByLossAssessmentId(long lossAssessmentId) {
        String sql = "delete from " + "CAR_PHOTO_BEAN"
                + " where " + CarPhotoBeanDao.Properties.lossAssessmentId.columnName + " = " + lossAssessmentId;
        Log.i(TAG, "delete() sql = " + sql);
        photoDao.getDatabase().execSQL(sql);
    }

    /**
     * All beans are stamped first, then written in one transaction. An empty list inserts nothing,
     * and a null list throws when the loop starts.
     */
    public void insertPhotos(List<CarPhotoBean> photoBeans) {
        for (CarPhotoBean photoBean : photoBeans) {
            photoBean.setUserName(userName);
        }
        photoDao.insertInTx(photoBeans);
    }

    public List<CarPhotoBean> queryByLossAssessmentId(long lossAssessmentId) {
        // An id of 0 counts as an unsaved assessment. The method logs an error and returns a new
        // empty list without querying.
        if (lossAssessmentId == 0) {
            Log.e(TAG, "queryList(long lossAssessmentId)" + " lossAssessmentId == 0 ");
            return new ArrayList<>();
        } else {
            return photoDao.queryBuilder()
                    .where(CarPhotoBeanDao.Properties.lossAssessmentId.eq(lossAssessmentId))
                    .list();
        }
    }

    /**
     * 根据Ids查询照片
     */
    public List<CarPhotoBean> queryByIds(long lossAssessmentId, long partId, String photoType) {
        // The three conditions must all hold, and none of them filters by user.
        return photoDao.queryBuilder()
                .where(CarPhotoBeanDao.Properties.lossAssessmentId.eq(lossAssessmentId)
                        , CarPhotoBeanDao.Properties.partDbId.eq(partId)
                        , CarPhotoBeanDao.Properties.photoType.eq(photoType))
                .list();
    }

    /**
     * 查询某一类型的所有照片
     *
     * @param lossAssessmentId 评估单Id
     * @param photoType        照片标识
     */
    public List<CarPhotoBean> queryByLossAssessmentAndKey(long lossAssessmentId, String photoType) {
        return photoDao.queryBuilder()
                .where(CarPhotoBeanDao.Properties.lossAssessmentId.eq(lossAssessmentId)
                        , CarPhotoBeanDao.Properties.photoType.eq(photoType))
                .list();
    }

    /**
     * Matches photos of the assessment whose upload flag column equals the given int exactly.
     */
    public List<CarPhotoBean> queryByLossAssessmentAndType(long lossAssessmentId, int uploadSuccess) {
        return photoDao.queryBuilder()
                .where(CarPhotoBeanDao.Properties.lossAssessmentId.eq(lossAssessmentId)
                        , CarPhotoBeanDao.Properties.isUploadSuccess.eq(uploadSuccess))
                .list();
    }

    public void updatePhoto(CarPhotoBean photoBean) {
        photoBean.setUserName(userName);
        photoDao.update(photoBean);
    }

    /**
     * Follows the same pattern as insertPhotos: every bean is stamped, then one transactional
     * update runs.
     */
    public void updatePhotos(List<CarPhotoBean> photoBeans) {
        for (CarPhotoBean photoBean : photoBeans) {
            photoBean.setUserName(userName);
        }
        photoDao.updateInTx(photoBeans);
    }

}
