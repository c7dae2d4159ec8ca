/*
 * Keeps a search history of part names in a greenDAO table, looked up by SupPartName. Callers get
 * the singleton, whose getInstance clears the shared session each time. They then add entries with
 * insert or insertOrReplace, read them all or by exact name, and remove them by name or all at
 * once. update only replaces an entry that already exists; a name not yet stored is not added.
 */
package com.jy.eval.bds.table.manager;

import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.SearchHistoryBeanDao;

import java.util.List;

/**
 * Holds the DAO for SearchHistoryBean rows; every call runs synchronously on the caller's thread.
 */
public class SearchHistoryManager {

    private static DaoSession daoSession;
    private SearchHistoryBeanDao historySearchBeanDao;
    private static SearchHistoryManager instance;

    private SearchHistoryManager(){
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        historySearchBeanDao = daoSession.getSearchHistoryBeanDao();
    }

    /**
     * Creates the instance once under a class lock, then clears the shared session on every call,
     * dropping cached entities.
     */
    public static SearchHistoryManager getInstance(){
        if(null == instance){
            synchronized (SearchHistoryManager.class){
                if(null == instance){
                    instance = new SearchHistoryManager();
                }
            }
        }
        daoSession.clear();
        return instance;
    }

    /**
     * Returns the row id greenDAO assigns to the new row.
     */
    public long insert(SearchHistoryBean historySearchBean){
        return historySearchBeanDao.insert(historySearchBean);
    }

    public void insertOrReplace(SearchHistoryBean historySearchBean){
        historySearchBeanDao.insertOrReplace(historySearchBean);
    }

    public List<SearchHistoryBean> searchAll(){
        return historySearchBeanDao.queryBuilder().list();
    }

    /**
     * Exact match on SupPartName; the query is built afresh on each call.
     */
    public List<SearchHistoryBean> searchByWhere(String key){
        return historySearchBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.SupPartName.eq(key)).build().list();
    }

    /**
     * unique() throws when more than one row has this name and returns null when none does; in the
     * null case nothing is written.
     */
    public void update(SearchHistoryBean historySearchBean){
        SearchHistoryBean searchBeanDB = historySearchBeanDao.queryBuilder()
                .where(SearchHistoryBeanDao.Properties.SupPartName.eq(historySearchBean.getSupPartName())).build().unique();
        if(null != searchBeanDB){
            // The table has no key, so the stored row is deleted by its part name.
            delete(historySearchBean.getSupPartName());
            historySearchBeanDao.insertOrReplace(historySearchBean);
        }
    }

    /**
     * Runs a SQL delete, so entities already loaded stay in the session cache and still look
     * present until the cache is cleared.
     */
    public void delete(String supPartName){
        historySearchBeanDao.queryBuilder().where(SearchHistoryBeanDao.Properties.SupPartName.eq(supPartName)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Empties the whole table with the same non-detaching delete.
     */
    public void deleteAll(){
        historySearchBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }


}
