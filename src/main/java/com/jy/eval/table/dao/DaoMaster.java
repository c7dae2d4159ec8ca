/*
 * Ties the app's greenDAO schema, version 11, to ten DAO classes. Static helpers create or drop
 * all their tables, OpenHelper builds the tables when the database file is new, and DevOpenHelper
 * rebuilds them from scratch on upgrade. A DaoMaster instance registers each DAO class's
 * configuration once, and each newSession call hands those configurations to a new DaoSession,
 * which works from its own copies. newDevSession chains all of this for one writable database.
 */
package com.jy.eval.table.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes the platform call
     * onUpgrade on existing files, which for DevOpenHelper erases all stored rows.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE; with ifNotExists true, a table already present is
        // skipped instead of raising an SQL error.
        HistorySearchRecordInfoDao.createTable(db, ifNotExists);
        MaterialInfoDao.createTable(db, ifNotExists);
        OutRepairInfoDao.createTable(db, ifNotExists);
        PartInfoDao.createTable(db, ifNotExists);
        RepairInfoDao.createTable(db, ifNotExists);
        ScreenCenterPicInfoDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
        StatisticsInfoDao.createTable(db, ifNotExists);
        EvalRepairDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped, so a partly built earlier schema does
        // not stop the drop.
        HistorySearchRecordInfoDao.dropTable(db, ifExists);
        MaterialInfoDao.dropTable(db, ifExists);
        OutRepairInfoDao.dropTable(db, ifExists);
        PartInfoDao.dropTable(db, ifExists);
        RepairInfoDao.dropTable(db, ifExists);
        ScreenCenterPicInfoDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
        StatisticsInfoDao.dropTable(db, ifExists);
        EvalRepairDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * Leaves onUpgrade to subclasses; DevOpenHelper here and GreenDaoHelper's MySQLiteOpenHelper
     * supply it.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a database the platform has just created, so plain CREATE TABLE
            // statements cannot meet existing tables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped before onCreate so its plain CREATE TABLE statements do not
            // collide with the old ones; every row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase so both constructors end in
     * the one below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig for that class in daoConfigMap; every DAO that
        // DaoSession's constructor reads from the map must be registered here.
        registerDaoClass(HistorySearchRecordInfoDao.class);
        registerDaoClass(MaterialInfoDao.class);
        registerDaoClass(OutRepairInfoDao.class);
        registerDaoClass(PartInfoDao.class);
        registerDaoClass(RepairInfoDao.class);
        registerDaoClass(ScreenCenterPicInfoDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
        registerDaoClass(StatisticsInfoDao.class);
        registerDaoClass(EvalRepairDao.class);
        registerDaoClass(UserInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope means that within one session, loading the same key twice returns the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
