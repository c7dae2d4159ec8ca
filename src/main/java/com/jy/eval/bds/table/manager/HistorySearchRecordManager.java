/*
 * Keeps a per-handler history of search keywords in the local greenDAO table
 * HISTORY_SEARCH_RECORD_INFO and reads it back. One lazily built instance holds the DAO.
 * getInstance clears the shared DaoSession on every call, so entities read afterwards come from
 * the database and not from the session cache. insertSearchRecord and both existence checks start
 * from getRecordInfoByPlateNum, which filters by handler name. getLateRecords goes around the DAO
 * with raw SQL to fetch recent distinct keywords for one handler code and search type.
 */
package com.jy.eval.bds.table.manager;

import android.database.Cursor;
import android.text.TextUtils;

import com.jy.eval.bds.table.model.HistorySearchRecordInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.HistorySearchRecordInfoDao;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchRecordManager {

    private static HistorySearchRecordManager instance;
    /**
     * Static, but assigned only in the constructor; getInstance calls clear() on it after the
     * instance exists, so it is set by then.
     */
    private static DaoSession daoSession;
    private HistorySearchRecordInfoDao historySearchRecordInfoDao;

    private HistorySearchRecordManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        historySearchRecordInfoDao = daoSession.getHistorySearchRecordInfoDao();
    }

    public static HistorySearchRecordManager getInstance() {
        if (instance == null) {
            synchronized (ScreenCenterPicManager.class) {
                if (instance == null) {
                    instance = new HistorySearchRecordManager();
                }
            }
        }
        // Runs on every call, not only on creation, which throws away cached entities each time a
        // caller obtains the manager.
        daoSession.clear();
        return instance;
    }

    /**
     * @param historySearchRecordInfo
     * @return
     * @Description 校验是否存在数据
     */
    public boolean checkIsExist(HistorySearchRecordInfo historySearchRecordInfo) {
        // Matches on handler name alone, so any record by that handler counts; an empty result
        // gives false.
        List<HistorySearchRecordInfo> historySearchRecordInfoList = getRecordInfoByPlateNum(historySearchRecordInfo.getHandlerName());
        return historySearchRecordInfoList.size() != 0;
    }

    /**
     * @Description 删除全部历史搜索记录
     */
    public void deleteSearchRecord() {
        historySearchRecordInfoDao.deleteAll();
    }

    /**
     * @param historySearchRecordInfo
     * @return
     * @Description 获取是否已存在的列表
     */
    public List<HistorySearchRecordInfo> getIsExistList(HistorySearchRecordInfo historySearchRecordInfo) {
        return getRecordInfoByPlateNum(historySearchRecordInfo.getHandlerName());
    }

    public List<String> getLateRecords(String handlerCode, String searchType, int count){

        // Zero means the default: with count 0 and 25 distinct keywords, 10 are returned; other
        // values are used as given.
        if(count == 0){
            count = 10;
        }

        List<String> stringList = new ArrayList<>();

        // DISTINCT is applied to the keyword column only, so a keyword searched several times
        // appears once; results are ordered newest operating time first.
        String sql = "SELECT DISTINCT " + HistorySearchRecordInfoDao.Properties.KeyWord.columnName
                + " from HISTORY_SEARCH_RECORD_INFO where "
                + HistorySearchRecordInfoDao.Properties.HandlerCode.columnName + " = ? and "
                + HistorySearchRecordInfoDao.Properties.SearchType.columnName + " = ? order by " + HistorySearchRecordInfoDao.Properties.OperatingTime.columnName + " desc ";
        // String.valueOf on a null argument yields the text "null", so a null handler code or type
        // matches that literal text rather than NULL columns.
        Cursor cursor = historySearchRecordInfoDao.getDatabase().rawQuery(sql,
                new String[]{String.valueOf(handlerCode), String.valueOf(searchType)});

        if (cursor != null){
            while (cursor.moveToNext()){
                stringList.add(cursor.getString(0));
            }
            // Closed only after all rows are copied out, since the strings are read from the
            // cursor while iterating.
            cursor.close();
        }

        // Trims after fetching every row, e.g. 25 keywords with count 10 give the 10 newest;
        // subList returns a view backed by stringList.
        return stringList.size() > count ? stringList.subList(0, count) : stringList;
    }

    /**
     * @param handleName
     * @return
     * @Description 根据处理人姓名查询历史收索记录
     */
    public List<HistorySearchRecordInfo> getRecordInfoByPlateNum(String handleName) {
        // Exact equality on handler name; greenDAO returns an empty list when nothing matches,
        // which checkIsExist relies on.
        List<HistorySearchRecordInfo> list = historySearchRecordInfoDao.queryBuilder()
                .where(HistorySearchRecordInfoDao.Properties.HandlerName.eq(handleName)).list();
        return list;
    }

    /**
     * @param historySearchRecordInfo 插入或更新历史搜索记录
     */
    public void insertSearchRecord(HistorySearchRecordInfo historySearchRecordInfo) {
        // When a record with that handler name, keyword and search type exists, its id is copied
        // onto the incoming record, which then overwrites that row instead of adding one.
        HistorySearchRecordInfo existRecord = null; //是否存在数据
        for (HistorySearchRecordInfo recordInfo : getIsExistList(historySearchRecordInfo)) {
            // TextUtils.equals treats two nulls as equal, so records with no keyword or no search
            // type can match each other.
            if (TextUtils.equals(recordInfo.getKeyWord(), historySearchRecordInfo.getKeyWord())
                    && TextUtils.equals(recordInfo.getSearchType(), historySearchRecordInfo.getSearchType())) {
                existRecord = recordInfo;
                break;
            }
        }
        if (existRecord != null) {
            historySearchRecordInfo.setId(existRecord.getId());
            // The update targets the row whose id was copied onto the incoming object; the other
            // fields come from the incoming object.
            historySearchRecordInfoDao.update(historySearchRecordInfo);
        } else {
            historySearchRecordInfoDao.insert(historySearchRecordInfo);
        }



    }
    public void insertSearchRecords(List<HistorySearchRecordInfo> searchRecordInfoList){
        // Inserts the whole list in one transaction without the duplicate check that
        // insertSearchRecord performs.
        historySearchRecordInfoDao.insertInTx(searchRecordInfoList);
    }

    /**
     * @return
     * @Description 查询全部历史搜索记录
     */
    public List<HistorySearchRecordInfo> queryList() {
        // Covers every handler and search type, highest id, i.e. last inserted, first.
        List<HistorySearchRecordInfo> list = historySearchRecordInfoDao.queryBuilder()
                .orderDesc(HistorySearchRecordInfoDao.Properties.Id).list();
        return list;
    }

    public void updateSearchRecord(HistorySearchRecordInfo historySearchRecordInfo){
        // Writes by the entity's id, so the object must already carry the id of a stored row.
        historySearchRecordInfoDao.update(historySearchRecordInfo);
    }
}
