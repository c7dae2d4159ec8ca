/*
 * Maps HistorySearchRecordInfo objects to rows of the HISTORY_SEARCH_RECORD_INFO table, keyed by a
 * Long _id. Properties and createTable fix the column order 0 to 5, and every bind and read method
 * depends on it. Bind positions run 1 to 6 because SQL parameters count from one, while cursor
 * reads use offset plus 0 to 5. The base class calls bindValues before writes, readEntity after
 * queries and updateKeyAfterInsert to store the new row id in the object.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.HistorySearchRecordInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistorySearchRecordInfoDao extends AbstractDao<HistorySearchRecordInfo, Long> {

    public static final String TABLENAME = "HISTORY_SEARCH_RECORD_INFO";

    public static class Properties {
        /**
         * The true flag makes this the key property, stored in the _id column rather than under
         * the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HandlerCode = new Property(1, String.class, "handlerCode", false, "HANDLER_CODE");
        public final static Property HandlerName = new Property(2, String.class, "handlerName", false, "HANDLER_NAME");
        public final static Property SearchType = new Property(3, String.class, "searchType", false, "SEARCH_TYPE");
        public final static Property KeyWord = new Property(4, String.class, "keyWord", false, "KEY_WORD");
        public final static Property OperatingTime = new Property(5, String.class, "operatingTime", false, "OPERATING_TIME");
    }


    public HistorySearchRecordInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HistorySearchRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left exactly as it is, columns included.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign an id when _id is left unbound and never reuse the id
        // of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH_RECORD_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HANDLER_CODE\" TEXT," + // 1: handlerCode
                "\"HANDLER_NAME\" TEXT," + // 2: handlerName
                "\"SEARCH_TYPE\" TEXT," + // 3: searchType
                "\"KEY_WORD\" TEXT," + // 4: keyWord
                "\"OPERATING_TIME\" TEXT);"); // 5: operatingTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH_RECORD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistorySearchRecordInfo entity) {
        // The statement is reused across entities and a null field skips its bind, so without
        // clearing, a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(2, handlerCode);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(3, handlerName);
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(4, searchType);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(5, keyWord);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(6, operatingTime);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement type; when a column is added, both overloads
     * must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistorySearchRecordInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(2, handlerCode);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(3, handlerName);
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(4, searchType);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(5, keyWord);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(6, operatingTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway along the row, as in a joined query; a
        // NULL key gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistorySearchRecordInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order;
        // each NULL column becomes null rather than 0 or an empty string.
        HistorySearchRecordInfo entity = new HistorySearchRecordInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // handlerCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // handlerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // searchType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // keyWord
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // operatingTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistorySearchRecordInfo entity, int offset) {
        // Refills an existing object with the same column mapping, as when an entity is refreshed
        // from its row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHandlerCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHandlerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearchType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKeyWord(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperatingTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(HistorySearchRecordInfo entity, long rowId) {
        // Stores SQLite's row id in the entity so the inserted object can later be updated or
        // deleted by key; the first insert into a newly created table gives rowId 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistorySearchRecordInfo entity) {
        // Returns null for a null entity, whereas hasKey calls getId directly and so needs a
        // non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySearchRecordInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements against this table.
        return true;
    }
    
}
