/*
 * Maps LicensePhotoIdBean entities, each holding a loss assessment id and a photo id string, to
 * the LICENSE_PHOTO_ID_BEAN table for greenDAO. The schema methods create and drop the table,
 * bindValues writes the three fields at index ordinal + 1, and readEntity reads them back at
 * offset + ordinal, so Properties, the SQL and both directions must stay in step. The base class
 * stores the insert row id through updateKeyAfterInsert. queryByLossAssessmentId lists the rows
 * for one assessment through a lazily built, per-thread query.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.LicensePhotoIdBean;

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
 * DAO for table "LICENSE_PHOTO_ID_BEAN".
 */
public class LicensePhotoIdBeanDao extends AbstractDao<LicensePhotoIdBean, Long> {

    /**
     * Must match the quoted name in the SQL below, because DaoConfig reads this field by
     * reflection.
     */
    public static final String TABLENAME = "LICENSE_PHOTO_ID_BEAN";

    /**
     * Properties of entity LicensePhotoIdBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only id is flagged as primary key; the other two columns accept NULL.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property lossAssessmentId = new Property(1, Long.class, "lossAssessmentId", false, "LOSS_ASSESSMENT_ID");
        public final static Property photoId = new Property(2, String.class, "photoId", false, "PHOTO_ID");
    }

    /**
     * Built on the first queryByLossAssessmentId call and reused afterwards.
     */
    private Query<LicensePhotoIdBean> lossAssessmentQuery;

    public LicensePhotoIdBeanDao(DaoConfig config) {
        super(config);
    }

    public LicensePhotoIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from ever reusing the id of a deleted row, unlike
        // CAR_PHOTO_BEAN's plain INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"LICENSE_PHOTO_ID_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOSS_ASSESSMENT_ID\" INTEGER," + // 1: lossAssessmentId
                "\"PHOTO_ID\" TEXT);"); // 2: photoId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LICENSE_PHOTO_ID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LicensePhotoIdBean entity) {
        // Clearing first makes null fields bind as SQL NULL instead of keeping values left over
        // from the last entity bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id, parameter 1 stays NULL and SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(2, lossAssessmentId);
        }

        String photoId = entity.getPhotoId();
        if (photoId != null) {
            stmt.bindString(3, photoId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the framework statement type; both must bind the
     * same fields at the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LicensePhotoIdBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(2, lossAssessmentId);
        }

        String photoId = entity.getPhotoId();
        if (photoId != null) {
            stmt.bindString(3, photoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this table within the cursor row, not always 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LicensePhotoIdBean readEntity(Cursor cursor, int offset) {
        // photoId, ordinal 2, is read from offset + 2; all three columns are null-checked because
        // none is declared NOT NULL.
        LicensePhotoIdBean entity = new LicensePhotoIdBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lossAssessmentId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // photoId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LicensePhotoIdBean entity, int offset) {
        // Overwrites every field of an existing instance with the same mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLossAssessmentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPhotoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(LicensePhotoIdBean entity, long rowId) {
        // rowId is the _id SQLite assigned, so writing it back lets later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LicensePhotoIdBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LicensePhotoIdBean entity) {
        // A null id tells the base class the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Loads the license photo ids that belong to the given loss assessment id. */
    public List<LicensePhotoIdBean> queryByLossAssessmentId(Long lossAssessmentId) {
        // Only the one-time build is synchronized; each call then runs its own thread-local copy.
        synchronized (this) {
            if (lossAssessmentQuery == null) {
                QueryBuilder<LicensePhotoIdBean> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, replaced on every call.
                queryBuilder.where(Properties.lossAssessmentId.eq(null));
                lossAssessmentQuery = queryBuilder.build();
            }
        }
        // A per-thread copy keeps concurrent callers from overwriting each other's parameter.
        Query<LicensePhotoIdBean> query = lossAssessmentQuery.forCurrentThread();
        query.setParameter(0, lossAssessmentId);
        return query.list();
    }

}
