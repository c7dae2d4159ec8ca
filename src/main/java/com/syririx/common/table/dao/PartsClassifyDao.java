/*
 * Maps PartsClassify objects to the PARTS_CLASSIFY SQLite table through greenDAO's AbstractDao,
 * using fifteen TEXT columns and no primary key, hence the Void key type. createTable and
 * dropTable manage the table, bindValues fills the fifteen statement parameters from the entity's
 * getters, and the two readEntity methods rebuild or refresh an entity from a cursor row starting
 * at a caller-given offset. Every key method returns null or false, so this DAO never gives a row
 * a key and does not keep the row id after an insert. Property ordinals, DDL order, bind indices
 * and cursor offsets all share one column order and must change together.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.PartsClassify;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTS_CLASSIFY".
 */
public class PartsClassifyDao extends AbstractDao<PartsClassify, Void> {

    /**
     * Must match the quoted table name inside the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "PARTS_CLASSIFY";

    /**
     * Properties of entity PartsClassify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property here is a String and none is flagged as primary key (fourth argument
         * false), which matches the Void key type of the DAO.
         */
        public final static Property PeiLedger = new Property(0, String.class, "peiLedger", false, "PEI_LEDGER");
        public final static Property PeiJzc = new Property(1, String.class, "peiJzc", false, "PEI_JZC");
        public final static Property PeiJzmc = new Property(2, String.class, "peiJzmc", false, "PEI_JZMC");
        public final static Property PeiJmc = new Property(3, String.class, "peiJmc", false, "PEI_JMC");
        public final static Property PeiJmcId = new Property(4, String.class, "peiJmcId", false, "PEI_JMC_ID");
        public final static Property CompletePinyin = new Property(5, String.class, "completePinyin", false, "COMPLETE_PINYIN");
        public final static Property PinyinInitials = new Property(6, String.class, "pinyinInitials", false, "PINYIN_INITIALS");
        public final static Property PartName = new Property(7, String.class, "partName", false, "PART_NAME");
        public final static Property BrandCode = new Property(8, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property SeriesNo = new Property(9, String.class, "seriesNo", false, "SERIES_NO");
        public final static Property Oe = new Property(10, String.class, "oe", false, "OE");
        public final static Property Remark = new Property(11, String.class, "remark", false, "REMARK");
        public final static Property Picid = new Property(12, String.class, "picid", false, "PICID");
        public final static Property ReferenceType = new Property(13, String.class, "referenceType", false, "REFERENCE_TYPE");
        /**
         * Stored as TEXT, so comparisons and sorting on this column are textual: "10" orders
         * before "9".
         */
        public final static Property Num = new Property(14, String.class, "num", false, "NUM");
    }


    /**
     * Both constructors pass everything to AbstractDao; only the second supplies a DaoSession.
     */
    public PartsClassifyDao(DaoConfig config) {
        super(config);
    }

    public PartsClassifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, UNIQUE or NOT NULL, so duplicate rows and rows made
        // entirely of NULLs are both accepted. SQLite still keeps its implicit rowid, but nothing
        // in this DAO reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTS_CLASSIFY\" (" +
                "\"PEI_LEDGER\" TEXT," + // 0: peiLedger
                "\"PEI_JZC\" TEXT," + // 1: peiJzc
                "\"PEI_JZMC\" TEXT," + // 2: peiJzmc
                "\"PEI_JMC\" TEXT," + // 3: peiJmc
                "\"PEI_JMC_ID\" TEXT," + // 4: peiJmcId
                "\"COMPLETE_PINYIN\" TEXT," + // 5: completePinyin
                "\"PINYIN_INITIALS\" TEXT," + // 6: pinyinInitials
                "\"PART_NAME\" TEXT," + // 7: partName
                "\"BRAND_CODE\" TEXT," + // 8: brandCode
                "\"SERIES_NO\" TEXT," + // 9: seriesNo
                "\"OE\" TEXT," + // 10: oe
                "\"REMARK\" TEXT," + // 11: remark
                "\"PICID\" TEXT," + // 12: picid
                "\"REFERENCE_TYPE\" TEXT," + // 13: referenceType
                "\"NUM\" TEXT);"); // 14: num
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTS_CLASSIFY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PartsClassify entity) {
        // The statement can be reused across entities, and each null field below skips its bind;
        // clearing first is what turns those skipped parameters into NULL instead of leftover
        // values from the previous entity.
        stmt.clearBindings();
 
        // Bind index is the property ordinal plus one: peiLedger (ordinal 0) goes to parameter 1
        // and num (ordinal 14) to parameter 15. Any null getter result leaves its parameter NULL.
        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            stmt.bindString(1, peiLedger);
        }
 
        String peiJzc = entity.getPeiJzc();
        if (peiJzc != null) {
            stmt.bindString(2, peiJzc);
        }
 
        String peiJzmc = entity.getPeiJzmc();
        if (peiJzmc != null) {
            stmt.bindString(3, peiJzmc);
        }
 
        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(4, peiJmc);
        }
 
        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(5, peiJmcId);
        }
 
        String completePinyin = entity.getCompletePinyin();
        if (completePinyin != null) {
            stmt.bindString(6, completePinyin);
        }
 
        String pinyinInitials = entity.getPinyinInitials();
        if (pinyinInitials != null) {
            stmt.bindString(7, pinyinInitials);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(8, partName);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(9, brandCode);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(10, seriesNo);
        }
 
        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(11, oe);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }
 
        String picid = entity.getPicid();
        if (picid != null) {
            stmt.bindString(13, picid);
        }
 
        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(14, referenceType);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(15, num);
        }
    }

    /**
     * Mirrors the SQLiteStatement variant through greenDAO's Database abstraction; the two must
     * bind the same getters to the same indices, or rows would differ depending on which statement
     * type is in use.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PartsClassify entity) {
        stmt.clearBindings();
 
        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            stmt.bindString(1, peiLedger);
        }
 
        String peiJzc = entity.getPeiJzc();
        if (peiJzc != null) {
            stmt.bindString(2, peiJzc);
        }
 
        String peiJzmc = entity.getPeiJzmc();
        if (peiJzmc != null) {
            stmt.bindString(3, peiJzmc);
        }
 
        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(4, peiJmc);
        }
 
        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(5, peiJmcId);
        }
 
        String completePinyin = entity.getCompletePinyin();
        if (completePinyin != null) {
            stmt.bindString(6, completePinyin);
        }
 
        String pinyinInitials = entity.getPinyinInitials();
        if (pinyinInitials != null) {
            stmt.bindString(7, pinyinInitials);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(8, partName);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(9, brandCode);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(10, seriesNo);
        }
 
        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(11, oe);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(12, remark);
        }
 
        String picid = entity.getPicid();
        if (picid != null) {
            stmt.bindString(13, picid);
        }
 
        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(14, referenceType);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(15, num);
        }
    }

    /**
     * Returns null without reading the cursor, because there is no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PartsClassify readEntity(Cursor cursor, int offset) {
        // Columns are read from offset through offset + 14; with offset 0 that is columns 0 to 14,
        // with offset 5 it is columns 5 to 19. A NULL column becomes a null String field rather
        // than an empty one.
        PartsClassify entity = new PartsClassify(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // peiLedger
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // peiJzc
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // peiJzmc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // peiJmc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // peiJmcId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // completePinyin
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pinyinInitials
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // partName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // brandCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // seriesNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // oe
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // remark
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // picid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // referenceType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // num
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartsClassify entity, int offset) {
        // Overwrites all fifteen fields of an existing instance from the cursor, in the same order
        // as the constructor above, so any field not in the row would be set to the value at its
        // offset regardless.
        entity.setPeiLedger(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPeiJzc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeiJzmc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPeiJmc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPeiJmcId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompletePinyin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPinyinInitials(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPartName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBrandCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSeriesNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOe(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPicid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReferenceType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNum(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(PartsClassify entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PartsClassify entity) {
        // Returns null for every entity, including a fully populated one, so the base class never
        // receives a key for this type.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PartsClassify entity) {
        // Reports false for every entity, whatever its field values, matching getKey and readKey
        // which never produce a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that this entity type allows updates and in-place
        // refreshes.
        return true;
    }
    
}
