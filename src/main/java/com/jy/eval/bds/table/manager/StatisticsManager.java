package com.jy.eval.bds.table.manager;

import com.jy.eval.bds.table.model.StatisticsInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.StatisticsInfoDao;

import java.util.List;

/**
 * Singleton over the usage statistics table: one row per event, uploaded and cleared once a day
 * by the task screen.
 */
public class StatisticsManager {

    private static StatisticsManager instance;
    private static DaoSession daoSession;
    private StatisticsInfoDao statisticsInfoDao;

    private StatisticsManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        statisticsInfoDao = daoSession.getStatisticsInfoDao();
    }

    public static StatisticsManager getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        daoSession.clear();
        return instance;
    }

    /**
     * The row of the event, null when the event has none.
     */
    public StatisticsInfo queryByEvent(String event) {
        List<StatisticsInfo> list = statisticsInfoDao.queryBuilder()
                .where(StatisticsInfoDao.Properties.Event.eq(event)).build().list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Inserts a new row or updates the stored one.
     */
    public void saveInfo(StatisticsInfo info) {
        statisticsInfoDao.insertOrReplace(info);
    }

    public List<StatisticsInfo> queryAll() {
        return statisticsInfoDao.queryBuilder().list();
    }

    public void deleteAll() {
        statisticsInfoDao.deleteAll();
    }
}
