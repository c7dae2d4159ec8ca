/*
 * Converts SearchHistoryBean objects to and from rows of a three-column table for greenDAO. The
 * table has two nullable text columns and a boolean stored as INTEGER NOT NULL. createTable and
 * dropTable build the schema. The two bindValues overloads fill statements in column order, and
 * the readEntity overloads rebuild objects from a cursor in that same order. Column positions in
 * Properties, the CREATE statement, the bind indexes and the cursor offsets must stay in step, or
 * values shift into the wrong fields.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.SearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SearchHistoryBean to the SEARCH_HISTORY_BEAN table. The entity has no key, so the DAO works on queries only (load, update and delete by key are not available).
 */
public class SearchHistoryBeanDao extends AbstractDao<SearchHistoryBean, Void> {

    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity SearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the position readEntity adds to its offset, and the bind index is the
         * ordinal plus one, so SupPartCode binds at index 1.
         */
        public final static Property SupPartCode = new Property(0, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(1, String.class, "supPartName", false, "SUP_PART_NAME");
        /**
         * Mapped as primitive boolean, so the column is created NOT NULL and bindValues binds it
         * unconditionally as 1 or 0.
         */
        public final static Property IsAdd = new Property(2, boolean.class, "isAdd", false, "IS_ADD");
    }


    public SearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists. With
        // false, running it against an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_BEAN\" (" +
                "\"SUP_PART_CODE\" TEXT," +
                "\"SUP_PART_NAME\" TEXT," +
                "\"IS_ADD\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryBean entity) {
        // Clearing resets every parameter to NULL, so a field skipped below for being null is
        // stored as NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(1, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(2, supPartName);
        }

        // Read back with getShort != 0, so a stored 1 gives true, 0 gives false, and any other
        // nonzero value also gives true.
        stmt.bindLong(3, entity.getIsAdd() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryBean entity) {
        stmt.clearBindings();

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(1, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(2, supPartName);
        }

        stmt.bindLong(3, entity.getIsAdd() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public SearchHistoryBean readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. For example, with
        // offset 3, supPartCode comes from column 3 and isAdd from column 5.
        SearchHistoryBean entity = new SearchHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // supPartCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // supPartName
            cursor.getShort(offset + 2) != 0 // isAdd
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryBean entity, int offset) {
        entity.setSupPartCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSupPartName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsAdd(cursor.getShort(offset + 2) != 0);
    }

    @Override
    protected final Void updateKeyAfterInsert(SearchHistoryBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(SearchHistoryBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(SearchHistoryBean entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
