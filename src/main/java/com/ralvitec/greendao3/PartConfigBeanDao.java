/*
 * Maps PartConfigBean objects to rows of PART_CONFIG_BEAN: a generated key and four nullable text
 * columns for part id, repair plan, supported work and unsupported work. Each write binds the
 * entity's fields by position after clearing old bindings, and each read pulls them back by cursor
 * offset, so the CREATE column order, Property ordinals, bind indexes (ordinal + 1) and offsets
 * must agree. Inserts leave a null id unbound so SQLite assigns it, then write the new key back.
 * The session gives these DAOs their configs; the static createTable and dropTable are driven by
 * DaoMaster.
 */
package com.ralvitec.greendao3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import bean.PartConfigBean;

/**
 * DAO for table "PART_CONFIG_BEAN".
 */
public class PartConfigBeanDao extends AbstractDao<PartConfigBean, Long> {

    public static final String TABLENAME = "PART_CONFIG_BEAN";

    /**
     * Properties of entity PartConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the column positions in createTable and the offsets read in
         * readEntity; only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Java names here are lower-case while the column names are upper-case; QueryBuilder
         * conditions use the Property objects, so both work as given.
         */
        public final static Property partId = new Property(1, String.class, "partId", false, "PART_ID");
        public final static Property repairPlan = new Property(2, String.class, "repairPlan", false, "REPAIR_PLAN");
        public final static Property supportWork = new Property(3, String.class, "supportWork", false, "SUPPORT_WORK");
        public final static Property unsupportWork = new Property(4, String.class, "unsupportWork", false, "UNSUPPORT_WORK");
    }

    public PartConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public PartConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column but _id is TEXT without NOT NULL, so any of the four strings may be stored
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_CONFIG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PART_ID\" TEXT," + // 1: partId
                "\"REPAIR_PLAN\" TEXT," + // 2: repairPlan
                "\"SUPPORT_WORK\" TEXT," + // 3: supportWork
                "\"UNSUPPORT_WORK\" TEXT);"); // 4: unsupportWork
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartConfigBean entity) {
        // Cleared because the statement is reused; fields skipped below are then NULL, not the
        // last entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving a null id unbound lets SQLite assign the key on insert.
            stmt.bindLong(1, id);
        }

        String partId = entity.getPartId();
        if (partId != null) {
            // Bind index 2 is ordinal 1 plus one; each string below follows the same shift, ending
            // with unsupportWork at 5.
            stmt.bindString(2, partId);
        }

        String repairPlan = entity.getRepairPlan();
        if (repairPlan != null) {
            // A null string is skipped, so its column stays NULL rather than becoming an empty
            // string.
            stmt.bindString(3, repairPlan);
        }

        String supportWork = entity.getSupportWork();
        if (supportWork != null) {
            stmt.bindString(4, supportWork);
        }

        String unsupportWork = entity.getUnsupportWork();
        if (unsupportWork != null) {
            stmt.bindString(5, unsupportWork);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PartConfigBean entity) {
        // Platform SQLiteStatement overload with the same five bindings; both overloads must
        // change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(2, partId);
        }

        String repairPlan = entity.getRepairPlan();
        if (repairPlan != null) {
            stmt.bindString(3, repairPlan);
        }

        String supportWork = entity.getSupportWork();
        if (supportWork != null) {
            stmt.bindString(4, supportWork);
        }

        String unsupportWork = entity.getUnsupportWork();
        if (unsupportWork != null) {
            stmt.bindString(5, unsupportWork);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's first column, offset + 0, whatever columns come before it
        // in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PartConfigBean readEntity(Cursor cursor, int offset) {
        // Arguments go in column order 0 to 4, matching the constructor's parameter order; a NULL
        // column becomes a null field.
        PartConfigBean entity = new PartConfigBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // partId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // repairPlan
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // supportWork
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // unsupportWork
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PartConfigBean entity, int offset) {
        // Overwrites all five fields of an existing object in place, so a column that is now NULL
        // clears the field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPartId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRepairPlan(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSupportWork(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnsupportWork(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PartConfigBean entity, long rowId) {
        // The row id SQLite returns is the _id value, so the entity gets its new key right after
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PartConfigBean entity) {
        // Null-safe, unlike hasKey, which calls getId on the entity directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartConfigBean entity) {
        // A null id means the entity has no row yet and an insert will make one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update calls rewrite all four text columns of an existing row by its key.
        return true;
    }

}
