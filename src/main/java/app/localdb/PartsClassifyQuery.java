/*
 * Reads the parts catalogue table PARTS_CLASSIFY and its shop counterpart PARTS_CLASSIFY_SHOP from
 * whichever session is passed in. No state is kept between calls. Keyword searches are substring
 * LIKE matches built by wrapping the keyword in % signs. Exact lookups compare the ledger and
 * category columns for equality. The two name lists run raw SELECT DISTINCT queries and copy the
 * first column out of a Cursor.
 */
package app.localdb;

import android.database.Cursor;

import com.syririx.common.bean.db.PartsClassify;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.common.table.dao.PartsClassifyDao;
import com.syririx.common.table.dao.PartsClassifyShopDao;

import java.util.ArrayList;
import java.util.List;

import dao.DaoSession;

/**
 * Stateless lookups on the parts catalogue behind the DaoSession the caller passes in.
 */
public class PartsClassifyQuery {

    public static final String TAG = "e";

    /**
     * 根据keyword搜索PartsClassify
     */
    public static List<PartsClassify> searchClassifies(DaoSession dbHelper, String keyword) {
        PartsClassifyDao classifyDao = dbHelper.getPartsClassifyDao();
        // A row matches if the keyword appears in any of the part name, full pinyin or pinyin
        // initials. An empty keyword gives "%%", which matches every row whose columns are
        // non-null.
        return classifyDao.queryBuilder()
                .whereOr(PartsClassifyDao.Properties.PartName.like("%" + keyword + "%")
                        , PartsClassifyDao.Properties.CompletePinyin.like("%" + keyword + "%")
                        , PartsClassifyDao.Properties.PinyinInitials.like("%" + keyword + "%"))
                .list();
    }

    /**
     * 根据维修台帐、配件类别和配件子类
     * 查询配件分类实体
     */
    public static List<PartsClassify> queryClassifies(DaoSession dbHelper,
                                                      String peiLedger, String peiJzc, String peiJzmc) {
        PartsClassifyDao classifyDao = dbHelper.getPartsClassifyDao();
        // All three values must be equal at once, with no wildcard, so a null argument matches no
        // row.
        return classifyDao.queryBuilder()
                .where(PartsClassifyDao.Properties.PeiLedger.eq(peiLedger),
                        PartsClassifyDao.Properties.PeiJzc.eq(peiJzc),
                        PartsClassifyDao.Properties.PeiJzmc.eq(peiJzmc))
                .list();
    }

    public static List<String> queryClassifyNames(DaoSession dbHelper) {
        // DISTINCT returns each PeiLedger value once. There is no ORDER BY, so the list order is
        // whatever the database produces.
        String sql = "SELECT DISTINCT " + PartsClassifyDao.Properties.PeiLedger.columnName + " FROM " + "PARTS_CLASSIFY";
        List<String> list = new ArrayList<>();
        Cursor cursor = dbHelper.getDatabase().rawQuery(sql, null);
        try {
            // moveToFirst returns false on an empty result, leaving the list empty. The do-while
            // reads the current row before advancing.
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    list.add(name);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return list;
    }

    public static List<PartsClassifyShop> queryShopsByCode(DaoSession dbHelper, String peiLedger) {
        PartsClassifyShopDao shopDao = dbHelper.getPartsClassifyShopDao();
        // Exact match on the shop table's ledger column.
        return shopDao.queryBuilder().where(PartsClassifyShopDao.Properties.peiLedger.eq(peiLedger)).list();
    }

    /**
     * 搜索 PARTS_CLASSIFY_SHOP
     */
    public static List<PartsClassifyShop> searchShops(DaoSession dbHelper, String keyword) {
        PartsClassifyShopDao shopDao = dbHelper.getPartsClassifyShopDao();
        // Unlike searchClassifies, only the peiJmc column is searched.
        return shopDao.queryBuilder()
                .where(PartsClassifyShopDao.Properties.peiJmc.like("%" + keyword + "%"))
                .list();
    }

    public static List<String> queryShopClassifyNames(DaoSession dbHelper) {
        // Uses PartsClassifyDao's column name against the shop table, so it relies on both tables
        // naming the ledger column the same way.
        String sql = "SELECT DISTINCT " + PartsClassifyDao.Properties.PeiLedger.columnName + " FROM " + "PARTS_CLASSIFY_SHOP";
        List<String> list = new ArrayList<>();
        Cursor cursor = dbHelper.getDatabase().rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    list.add(name);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

}
