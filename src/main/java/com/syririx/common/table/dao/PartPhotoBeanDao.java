/*
 * Maps PartPhotoBean objects to rows of the PART_PHOTO_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long held in the "_id" column. createTable and dropTable issue
 * the table's DDL, bindValues copies an entity's fields into the parameters of a prepared
 * statement, and readKey and readEntity read them back from a cursor row. Property ordinals, DDL
 * column order, bind indices and cursor offsets all follow one ten-column order, so adding or
 * moving a field means changing every one of these places together. After an insert,
 * updateKeyAfterInsert copies the new SQLite row id into the entity.
 */
package com.syririx.common.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.common.bean.db.PartPhotoBean;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PART_PHOTO_BEAN".
 */
public class PartPhotoBeanDao extends AbstractDao<PartPhotoBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, since the SQL strings
     * spell it out separately.
     */
    public static final String TABLENAME = "PART_PHOTO_BEAN";

    /**
     * Properties of entity PartPhotoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position, reused as the cursor offset and,
         * plus one, as the bind index. The true flag marks this as the primary key, stored in the
         * "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PartId = new Property(1, Long.class, "partId", false, "PART_ID");
        public final static Property PhotoType = new Property(2, String.class, "photoType", false, "PHOTO_TYPE");
        public final static Property PhotoName = new Property(3, String.class, "photoName", false, "PHOTO_NAME");
        public final static Property PhotoSuffix = new Property(4, String.class, "photoSuffix", false, "PHOTO_SUFFIX");
        public final static Property PhotoData = new Property(5, String.class, "photoData", false, "PHOTO_DATA");
        public final static Property PhotoRemark = new Property(6, String.class, "photoRemark", false, "PHOTO_REMARK");
        /**
         * Declared as primitive boolean, so the column is NOT NULL, always bound as 1 or 0, and
         * read back with getShort.
         */
        public final static Property IsUplaodFinish = new Property(7, boolean.class, "isUplaodFinish", false, "IS_UPLAOD_FINISH");
        public final static Property UserName = new Property(8, String.class, "userName", false, "USER_NAME");
        public final static Property AccessToken = new Property(9, String.class, "accessToken", false, "ACCESS_TOKEN");
    }


    public PartPhotoBeanDao(DaoConfig config) {
        super(config);
    }

    public PartPhotoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias for SQLite's rowid. An insert that
        // leaves it NULL gets the next row id assigned, which updateKeyAfterInsert then stores in
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_PHOTO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PART_ID\" INTEGER," + // 1: partId
                "\"PHOTO_TYPE\" TEXT," + // 2: photoType
                "\"PHOTO_NAME\" TEXT," + // 3: photoName
                "\"PHOTO_SUFFIX\" TEXT," + // 4: photoSuffix
                "\"PHOTO_DATA\" TEXT," + // 5: photoData
                "\"PHOTO_REMARK\" TEXT," + // 6: photoRemark
                "\"IS_UPLAOD_FINISH\" INTEGER NOT NULL ," + // 7: isUplaodFinish
                "\"USER_NAME\" TEXT," + // 8: userName
                "\"ACCESS_TOKEN\" TEXT);"); // 9: accessToken
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_PHOTO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PartPhotoBean entity) {
        // The statement may be reused for many entities, and null fields below skip their bind.
        // Without clearing, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Bind index is the property ordinal plus one, e.g. id (ordinal 0) goes to parameter 1 and
        // accessToken (ordinal 9) to parameter 10. A null id leaves parameter 1 NULL, so SQLite
        // picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(2, partId);
        }
 
        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(3, photoType);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(4, photoName);
        }
 
        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(5, photoSuffix);
        }
 
        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(6, photoData);
        }
 
        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(7, photoRemark);
        }
        // Bound unconditionally because a primitive boolean cannot be null: true becomes 1, false
        // becomes 0.
        stmt.bindLong(8, entity.getIsUplaodFinish() ? 1L: 0L);
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(10, accessToken);
        }
    }

    /**
     * Same mapping as the SQLiteStatement variant, but through greenDAO's Database abstraction;
     * both variants must bind identical indices.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PartPhotoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(2, partId);
        }
 
        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(3, photoType);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(4, photoName);
        }
 
        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(5, photoSuffix);
        }
 
        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(6, photoData);
        }
 
        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(7, photoRemark);
        }
        stmt.bindLong(8, entity.getIsUplaodFinish() ? 1L: 0L);
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(10, accessToken);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when it holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PartPhotoBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start mid-row, as in joined results: with offset 3, id is
        // read from column 3 and accessToken from column 12.
        PartPhotoBean entity = new PartPhotoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // partId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // photoType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photoSuffix
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photoData
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photoRemark
            cursor.getShort(offset + 7) != 0, // isUplaodFinish
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // accessToken
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartPhotoBean entity, int offset) {
        // Refreshes an existing instance in place rather than creating one, using the same column
        // order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPartId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPhotoType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoSuffix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhotoData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsUplaodFinish(cursor.getShort(offset + 7) != 0);
        entity.setUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAccessToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PartPhotoBean entity, long rowId) {
        // The row id returned by the insert becomes the entity's id and is also returned as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PartPhotoBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PartPhotoBean entity) {
        // Unlike getKey, this dereferences the entity, so the caller must pass a non-null one. An
        // entity not yet inserted normally reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and in-place refreshes for this entity
        // type.
        return true;
    }
    
}
