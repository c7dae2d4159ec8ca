/*
 * Persists StatisticsInfo records in a twelve-column table for greenDAO, keyed by an
 * auto-incremented Long in _id. The two bindValues overloads send entities to SQL, binding in
 * column order and leaving null fields as NULL. readKey and the readEntity overloads read them
 * back from the same positions relative to a cursor offset. After an insert, updateKeyAfterInsert
 * copies the rowid SQLite assigned into the entity, and getKey and hasKey then expose it to the
 * base DAO. Only TIMES is a primitive declared NOT NULL; every other non-key column accepts NULL.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.StatisticsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps StatisticsInfo to the STATISTICS_INFO table, with a Long primary key in column _id.
 */
public class StatisticsInfoDao extends AbstractDao<StatisticsInfo, Long> {

    public static final String TABLENAME = "STATISTICS_INFO";

    /**
     * Properties of entity StatisticsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true). Its column name _id
         * matches the INTEGER PRIMARY KEY AUTOINCREMENT column in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * MId is separate from Id: it is an ordinary nullable INTEGER column with no key or
         * uniqueness constraint in this table.
         */
        public final static Property MId = new Property(1, Long.class, "mId", false, "M_ID");
        public final static Property DefLossNo = new Property(2, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property LossType = new Property(3, String.class, "lossType", false, "LOSS_TYPE");
        public final static Property BusinessType = new Property(4, String.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property Event = new Property(5, String.class, "event", false, "EVENT");
        public final static Property OperationType = new Property(6, String.class, "operationType", false, "OPERATION_TYPE");
        /**
         * Primitive int, so the column is NOT NULL and bindValues binds it unconditionally at
         * index 8, widened to long.
         */
        public final static Property Times = new Property(7, int.class, "times", false, "TIMES");
        public final static Property UserCode = new Property(8, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(9, String.class, "userName", false, "USER_NAME");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(11, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public StatisticsInfoDao(DaoConfig config) {
        super(config);
    }

    public StatisticsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"M_ID\" INTEGER," +
                "\"DEF_LOSS_NO\" TEXT," +
                "\"LOSS_TYPE\" TEXT," +
                "\"BUSINESS_TYPE\" TEXT," +
                "\"EVENT\" TEXT," +
                "\"OPERATION_TYPE\" TEXT," +
                "\"TIMES\" INTEGER NOT NULL," +
                "\"USER_CODE\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsInfo entity) {
        // Clearing first means any parameter skipped below for a null field stays NULL instead of
        // keeping a value bound for a previous entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the next rowid on insert. A set id is
        // written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(2, mId);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(3, defLossNo);
        }

        String lossType = entity.getLossType();
        if (lossType != null) {
            stmt.bindString(4, lossType);
        }

        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(5, businessType);
        }

        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(6, event);
        }

        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(7, operationType);
        }

        // The bind index is the Properties ordinal plus one, so times, with ordinal 7, binds at 8.
        stmt.bindLong(8, entity.getTimes());

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(9, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsInfo entity) {
        // Makes the same bindings as the DatabaseStatement overload, for the platform
        // SQLiteStatement. Both must change together when columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long mId = entity.getMId();
        if (mId != null) {
            stmt.bindLong(2, mId);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(3, defLossNo);
        }

        String lossType = entity.getLossType();
        if (lossType != null) {
            stmt.bindString(4, lossType);
        }

        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(5, businessType);
        }

        String event = entity.getEvent();
        if (event != null) {
            stmt.bindString(6, event);
        }

        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(7, operationType);
        }

        stmt.bindLong(8, entity.getTimes());

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(9, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset without building an entity. A NULL column gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatisticsInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. With offset 0, column 7 supplies times and columns 8 to
        // 11 supply the user and time strings.
        StatisticsInfo entity = new StatisticsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // defLossNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lossType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // businessType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // event
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // operationType
            cursor.getInt(offset + 7), // times
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatisticsInfo entity, int offset) {
        // Refills an existing object in place and sets every field, so no value from its earlier
        // state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDefLossNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLossType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBusinessType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOperationType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimes(cursor.getInt(offset + 7));
        entity.setUserCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(StatisticsInfo entity, long rowId) {
        // Receives the rowid SQLite returned for the insert. For example, an entity inserted with
        // a null id that lands in row 5 now holds id 5, and getKey returns 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatisticsInfo entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StatisticsInfo entity) {
        // Unlike getKey, this does not check for a null entity. It reports whether an id has been
        // assigned, for example false before the first insert of an entity with a null id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO run update statements for this entity type.
        return true;
    }

}
