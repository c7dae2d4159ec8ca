/*
 * Maps RepairPlanConfigBean objects to rows of a three-column SQLite table for greenDAO, with the
 * row id as the Long key. greenDAO's AbstractDao drives these methods. createTable and dropTable
 * manage the schema, and bindValues fills an insert or update statement from an entity in column
 * order. readEntity turns a cursor row back into an entity, and after an insert
 * updateKeyAfterInsert writes the new row id into the entity so that later updates can find it.
 * Column positions in Properties, the bind indexes and the cursor offsets must all stay in the
 * same order.
 */
package com.ralvitec.greendao3;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import bean.RepairPlanConfigBean;

/**
 * DAO for table "REPAIR_PLAN_CONFIG_BEAN".
 */
public class RepairPlanConfigBeanDao extends AbstractDao<RepairPlanConfigBean, Long> {

    public static final String TABLENAME = "REPAIR_PLAN_CONFIG_BEAN";

    /**
     * Properties of entity RepairPlanConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: readEntity reads it at offset + 0, and
         * bindValues binds it at index 1, one more than the ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property repairPlan = new Property(1, String.class, "repairPlan", false, "REPAIR_PLAN");
        public final static Property showName = new Property(2, String.class, "showName", false, "SHOW_NAME");
    }

    public RepairPlanConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public RepairPlanConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With INTEGER PRIMARY KEY AUTOINCREMENT, an insert whose id was left unbound gets a new
        // rowid from SQLite, which updateKeyAfterInsert then copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_PLAN_CONFIG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REPAIR_PLAN\" TEXT," + // 1: repairPlan
                "\"SHOW_NAME\" TEXT);"); // 2: showName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_PLAN_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairPlanConfigBean entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL;
        // without it a reused statement would keep the previous entity's value at that index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite assigns the key itself.
            stmt.bindLong(1, id);
        }

        String repairPlan = entity.getRepairPlan();
        if (repairPlan != null) {
            stmt.bindString(2, repairPlan);
        }

        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(3, showName);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above does, so any change to one must be
     * made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairPlanConfigBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String repairPlan = entity.getRepairPlan();
        if (repairPlan != null) {
            stmt.bindString(2, repairPlan);
        }

        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(3, showName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so every read adds the
        // column's position to it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RepairPlanConfigBean readEntity(Cursor cursor, int offset) {
        RepairPlanConfigBean entity = new RepairPlanConfigBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // repairPlan
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // showName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RepairPlanConfigBean entity, int offset) {
        // Fills an existing entity in place, and a NULL column sets the field back to null rather
        // than leaving its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRepairPlan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShowName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(RepairPlanConfigBean entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which equals _id for this key column. For
        // example, an entity inserted with a null id that SQLite stores as row 5 ends up with id
        // 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RepairPlanConfigBean entity) {
        // A null entity gives null instead of throwing, whereas hasKey below calls getId directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepairPlanConfigBean entity) {
        // An entity with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
