/*
 * Singleton access to the car table's DAO that stamps written rows with the current user name.
 * Call getInstance before each use. It reloads "userName" from shared preferences into a static
 * field, which the write methods copy into each bean and which queryCarBeans filters on. The DAO
 * comes from the application's shared DaoSession, and no method here reads the stored Context.
 */
package app.localdb;

import android.content.Context;

import com.syririx.common.bean.db.CarBean;
import com.syririx.common.table.dao.CarBeanDao;

import java.util.List;

import app.common.CommonApplication;
import app.chat3.SpUtils;

public class CarBeanManager {

    private static CarBeanManager instance;
    private Context context;
    private CarBeanDao carBeanDao;
    /**
     * This is static, so the value read by the latest getInstance call applies to every holder of
     * the instance. It is "" when no user name has been saved.
     */
    private static String userName;
    public static final String TAG = LossAssessmentManager.class.getSimpleName();

    private CarBeanManager(Context context) {
        this.context = context;
        carBeanDao = CommonApplication.Companion.getInstance().getDaoSession().getCarBeanDao();
    }

    public static CarBeanManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LossAssessmentManager.class) {
                if (instance == null) {
                    instance = new CarBeanManager(context);
                }
            }
        }
        // This runs on every call, not only the first, so a later login under another name takes
        // effect the next time the manager is fetched.
        userName = SpUtils.getString(context, "userName", "");
        return instance;
    }

    public void deleteCarBean(CarBean carBean) {
        carBean.setUserName(userName);
        carBeanDao.delete(carBean);
    }

    /**
     * A null or empty list does nothing. Each bean is deleted in its own DAO call, not in one
     * transaction.
     */
    public void deleteCarBeans(List<CarBean> carBeans) {
        if (carBeans != null && carBeans.size() > 0) {
            for (CarBean carBean : carBeans) {
                carBean.setUserName(userName);
                carBeanDao.delete(carBean);
            }
        }
    }

    public long insertCarBean(CarBean carBean) {
        carBean.setUserName(userName);
        return carBeanDao.insert(carBean);
    }

    /**
     * Like deleteCarBeans, this stamps the user and inserts one row per call, with no shared
     * transaction, and skips null or empty lists.
     */
    public void insertCarBeans(List<CarBean> carBeans) {
        if (carBeans != null && carBeans.size() > 0) {
            for (CarBean carBean : carBeans) {
                carBean.setUserName(userName);
                carBeanDao.insert(carBean);
            }
        }
    }

    /**
     * Returns only the current user's rows, newest submitTime first. With the "" default, it
     * matches rows stored with an empty user name.
     */
    public List<CarBean> queryCarBeans() {
        return carBeanDao.queryBuilder()
                .where(CarBeanDao.Properties.userName.eq(userName))
                .orderDesc(CarBeanDao.Properties.submitTime)
                .list();
    }

    public void updateCarBean(CarBean carBean) {
        carBean.setUserName(userName);
        carBeanDao.update(carBean);
    }

}
