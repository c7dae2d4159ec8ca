/*
 * Stores PartsClassifyShop entries as rows of an eleven-column SQLite table with no primary key,
 * for greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues copies the
 * eleven string fields into a statement in column order, and the two readEntity methods read them
 * back from a cursor. Because the key type is Void, every key method returns null or false, so no
 * entity ever carries a key. Property ordinals, bind indexes, cursor offsets and the column list
 * in createTable must all agree.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.PartsClassifyShop;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTS_CLASSIFY_SHOP" (the shop parts catalogue, same form as PartsClassifyDao).
 */
public class PartsClassifyShopDao extends AbstractDao<PartsClassifyShop, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PARTS_CLASSIFY_SHOP";

    /**
     * Properties of entity PartsClassifyShop, named as the callers' query builders use them.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: readEntity reads it at offset + ordinal and
         * bindValues binds it at ordinal + 1. For example, partName has ordinal 3 and is read at
         * offset + 3 and bound at index 4.
         */
        public final static Property peiLedger = new Property(0, String.class, "peiLedger", false, "PEI_LEDGER");
        public final static Property peiJmc = new Property(1, String.class, "peiJmc", false, "PEI_JMC");
        public final static Property peiJmcId = new Property(2, String.class, "peiJmcId", false, "PEI_JMC_ID");
        public final static Property partName = new Property(3, String.class, "partName", false, "PART_NAME");
        public final static Property brandCode = new Property(4, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property seriesNo = new Property(5, String.class, "seriesNo", false, "SERIES_NO");
        public final static Property oe = new Property(6, String.class, "oe", false, "OE");
        public final static Property remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property picid = new Property(8, String.class, "picid", false, "PICID");
        public final static Property referenceType = new Property(9, String.class, "referenceType", false, "REFERENCE_TYPE");
        public final static Property num = new Property(10, String.class, "num", false, "NUM");
    }


    public PartsClassifyShopDao(DaoConfig config) {
        super(config);
    }

    public PartsClassifyShopDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no primary key column, so SQLite only keeps its hidden rowid. Every column is
        // nullable TEXT, including num, which is stored as a string.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTS_CLASSIFY_SHOP\" (" +
                "\"PEI_LEDGER\" TEXT," + // 0: peiLedger
                "\"PEI_JMC\" TEXT," + // 1: peiJmc
                "\"PEI_JMC_ID\" TEXT," + // 2: peiJmcId
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"BRAND_CODE\" TEXT," + // 4: brandCode
                "\"SERIES_NO\" TEXT," + // 5: seriesNo
                "\"OE\" TEXT," + // 6: oe
                "\"REMARK\" TEXT," + // 7: remark
                "\"PICID\" TEXT," + // 8: picid
                "\"REFERENCE_TYPE\" TEXT," + // 9: referenceType
                "\"NUM\" TEXT);"); // 10: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTS_CLASSIFY_SHOP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PartsClassifyShop entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL;
        // without it a reused statement would write the previous entity's value into this row.
        stmt.clearBindings();

        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            // Indexes run from 1 to 11 in createTable's column order. Adding a field in the middle
            // means shifting every later index here, in the other bindValues, and in both
            // readEntity methods.
            stmt.bindString(1, peiLedger);
        }

        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(2, peiJmc);
        }

        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(3, peiJmcId);
        }

        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(5, brandCode);
        }

        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(6, seriesNo);
        }

        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(7, oe);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }

        String picid = entity.getPicid();
        if (picid != null) {
            stmt.bindString(9, picid);
        }

        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(10, referenceType);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(11, num);
        }
    }

    /**
     * Binds exactly as the SQLiteStatement overload above does, so the two must change together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PartsClassifyShop entity) {
        stmt.clearBindings();

        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            stmt.bindString(1, peiLedger);
        }

        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(2, peiJmc);
        }

        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(3, peiJmcId);
        }

        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(5, brandCode);
        }

        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(6, seriesNo);
        }

        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(7, oe);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }

        String picid = entity.getPicid();
        if (picid != null) {
            stmt.bindString(9, picid);
        }

        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(10, referenceType);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(11, num);
        }
    }

    /**
     * There is no key column, so nothing is read and the result is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public PartsClassifyShop readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 10, so the entity constructor's parameter
        // order must match the table.
        PartsClassifyShop entity = new PartsClassifyShop(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PartsClassifyShop entity, int offset) {
        // Overwrites every field of the given entity from the row at offset, and a NULL column
        // sets its field to null.
        entity.setPeiLedger(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPeiJmc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeiJmcId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeriesNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPicid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReferenceType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    /**
     * The rowid that SQLite returns for the new row is dropped, so the entity gets no id after
     * insert.
     */
    @Override
    public final Void updateKeyAfterInsert(PartsClassifyShop entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(PartsClassifyShop entity) {
        // Returns null for every entity, including one read from the table.
        return null;
    }

    @Override
    public boolean hasKey(PartsClassifyShop entity) {
        // Returns false for every entity, so none is treated as having a key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
