/*
 * Maps CarPhotoBean entities to the CAR_PHOTO_BEAN SQLite table for greenDAO. The static
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's
 * twelve fields into a statement, and readKey and the two readEntity methods rebuild entities from
 * cursor rows. The Properties ordinals tie these together: the bind index is ordinal + 1 and the
 * cursor column is offset + ordinal, so the SQL, the binders and the readers must change in step.
 * After an insert the base class passes the new row id to updateKeyAfterInsert, which stores it as
 * the entity's id. Each query method lazily builds one shared query and runs a per-thread copy
 * with the caller's id.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.CarPhotoBean;

import java.util.List;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CAR_PHOTO_BEAN".
 */
public class CarPhotoBeanDao extends AbstractDao<CarPhotoBean, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable, because greenDAO's
     * DaoConfig reads this field by reflection.
     */
    public static final String TABLENAME = "CAR_PHOTO_BEAN";

    /**
     * Properties of entity CarPhotoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in every bind and cursor read in this class; id is
         * the only property flagged as primary key and maps to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property userName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property lossAssessmentId = new Property(2, Long.class, "lossAssessmentId", false, "LOSS_ASSESSMENT_ID");
        public final static Property partDbId = new Property(3, Long.class, "partDbId", false, "PART_DB_ID");
        public final static Property photoType = new Property(4, String.class, "photoType", false, "PHOTO_TYPE");
        public final static Property photoFlag = new Property(5, String.class, "photoFlag", false, "PHOTO_FLAG");
        public final static Property photoName = new Property(6, String.class, "photoName", false, "PHOTO_NAME");
        public final static Property photoSuffix = new Property(7, String.class, "photoSuffix", false, "PHOTO_SUFFIX");
        public final static Property photoData = new Property(8, String.class, "photoData", false, "PHOTO_DATA");
        public final static Property photoRemark = new Property(9, String.class, "photoRemark", false, "PHOTO_REMARK");
        public final static Property uploadFinishedId = new Property(10, String.class, "uploadFinishedId", false, "UPLOAD_FINISHED_ID");
        /**
         * The only primitive property, so it can never be null: its column is NOT NULL, bindValues
         * always binds it and readEntity reads it without a null check.
         */
        public final static Property isUploadSuccess = new Property(11, int.class, "isUploadSuccess", false, "IS_UPLOAD_SUCCESS");
    }

    /**
     * Stays null until the first call of its query method builds it, and is then reused for every
     * later call.
     */
    private Query<CarPhotoBean> lossAssessmentQuery;
    private Query<CarPhotoBean> partDbIdQuery;

    /**
     * DaoConfig supplies the table name, columns and prepared statements that the base class works
     * with.
     */
    public CarPhotoBeanDao(DaoConfig config) {
        super(config);
    }

    public CarPhotoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is, so changed columns only take
        // effect after a drop or a migration.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite makes it the rowid and may
        // reuse the id of the highest deleted row; every column except IS_UPLOAD_SUCCESS accepts
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_PHOTO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOSS_ASSESSMENT_ID\" INTEGER," + // 2: lossAssessmentId
                "\"PART_DB_ID\" INTEGER," + // 3: partDbId
                "\"PHOTO_TYPE\" TEXT," + // 4: photoType
                "\"PHOTO_FLAG\" TEXT," + // 5: photoFlag
                "\"PHOTO_NAME\" TEXT," + // 6: photoName
                "\"PHOTO_SUFFIX\" TEXT," + // 7: photoSuffix
                "\"PHOTO_DATA\" TEXT," + // 8: photoData
                "\"PHOTO_REMARK\" TEXT," + // 9: photoRemark
                "\"UPLOAD_FINISHED_ID\" TEXT," + // 10: uploadFinishedId
                "\"IS_UPLOAD_SUCCESS\" INTEGER NOT NULL );"); // 11: isUploadSuccess
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_PHOTO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CarPhotoBean entity) {
        // Statements are reused from entity to entity, so clearing first makes each skipped null
        // field bind as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }

        Long partDbId = entity.getPartDbId();
        if (partDbId != null) {
            stmt.bindLong(4, partDbId);
        }

        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(5, photoType);
        }

        String photoFlag = entity.getPhotoFlag();
        if (photoFlag != null) {
            stmt.bindString(6, photoFlag);
        }

        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(7, photoName);
        }

        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(8, photoSuffix);
        }

        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(9, photoData);
        }

        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(10, photoRemark);
        }

        String uploadFinishedId = entity.getUploadFinishedId();
        if (uploadFinishedId != null) {
            stmt.bindString(11, uploadFinishedId);
        }
        // Bind indexes are 1-based and one above the Properties ordinal; isUploadSuccess has
        // ordinal 11 and goes to index 12.
        stmt.bindLong(12, entity.getIsUploadSuccess());
    }

    /**
     * Binds the same columns for the Android framework statement type; greenDAO calls the overload
     * that matches its statement, so both must list the same fields at the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CarPhotoBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }

        Long partDbId = entity.getPartDbId();
        if (partDbId != null) {
            stmt.bindLong(4, partDbId);
        }

        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(5, photoType);
        }

        String photoFlag = entity.getPhotoFlag();
        if (photoFlag != null) {
            stmt.bindString(6, photoFlag);
        }

        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(7, photoName);
        }

        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(8, photoSuffix);
        }

        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(9, photoData);
        }

        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(10, photoRemark);
        }

        String uploadFinishedId = entity.getUploadFinishedId();
        if (uploadFinishedId != null) {
            stmt.bindString(11, uploadFinishedId);
        }
        // Bound unconditionally because the int getter cannot return null and the column rejects
        // NULL.
        stmt.bindLong(12, entity.getIsUploadSuccess());
    }

    /**
     * Reads only the key column; offset is where this table's columns start in the row, 0 for a
     * plain query and higher when they follow another table's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CarPhotoBean readEntity(Cursor cursor, int offset) {
        // Each column sits at offset plus its ordinal, e.g. photoSuffix with ordinal 7 is read
        // from offset + 7; nullable columns are checked with isNull first so that NULL becomes a
        // null field instead of 0.
        CarPhotoBean entity = new CarPhotoBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lossAssessmentId
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // partDbId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photoType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photoFlag
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photoName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photoSuffix
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photoData
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // photoRemark
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // uploadFinishedId
                cursor.getInt(offset + 11) // isUploadSuccess
        );
        return entity;
    }

    /**
     * Fills an existing entity in place, field for field like the constructor path above, so the
     * two readers must change together.
     */
    @Override
    public void readEntity(Cursor cursor, CarPhotoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLossAssessmentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPartDbId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPhotoType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhotoFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoSuffix(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhotoRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUploadFinishedId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // No isNull check is needed because the column is declared NOT NULL.
        entity.setIsUploadSuccess(cursor.getInt(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(CarPhotoBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY it equals SQLite's rowid, so the returned rowId is
        // the stored key, and the entity now carries it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CarPhotoBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarPhotoBean entity) {
        // The base class treats a null id as an entity with no key yet.
        return entity.getId() != null;
    }

    /**
     * True lets the base class write into existing entities, as updateKeyAfterInsert and the
     * in-place readEntity do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Loads the photos that belong to the given loss assessment id. */
    public List<CarPhotoBean> queryByLossAssessmentId(Long lossAssessmentId) {
        // The lock only guards the one-time build, so two first callers cannot both build the
        // query; running it happens outside the lock.
        synchronized (this) {
            if (lossAssessmentQuery == null) {
                QueryBuilder<CarPhotoBean> queryBuilder = queryBuilder();
                // eq(null) only reserves the placeholder; parameter 0 is overwritten with the
                // caller's id on every call.
                queryBuilder.where(Properties.lossAssessmentId.eq(null));
                lossAssessmentQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting parameter 0
        // cannot alter another thread's query.
        Query<CarPhotoBean> query = lossAssessmentQuery.forCurrentThread();
        query.setParameter(0, lossAssessmentId);
        return query.list();
    }

    /** Loads the photos that belong to the given part db id. */
    public List<CarPhotoBean> queryByPartDbId(Long partDbId) {
        // Uses the same lazy, per-thread pattern as queryByLossAssessmentId, but filters on
        // PART_DB_ID with its own cached query.
        synchronized (this) {
            if (partDbIdQuery == null) {
                QueryBuilder<CarPhotoBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.partDbId.eq(null));
                partDbIdQuery = queryBuilder.build();
            }
        }
        Query<CarPhotoBean> query = partDbIdQuery.forCurrentThread();
        query.setParameter(0, partDbId);
        return query.list();
    }

}
