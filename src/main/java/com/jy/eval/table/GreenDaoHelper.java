/*
 * Gives the app a lazily created greenDAO DaoMaster and DaoSession for one SQLite database file.
 * getInstance builds the singleton and sets the file name on its first call. getDaoMaster opens
 * the database through a ContextWrapper and wraps it in a DaoMaster, and getDaoSession makes one
 * session from that master. Master and session sit in static fields, so every instance and caller
 * shares them, and the first Context passed decides how the database opens.
 */
package com.jy.eval.table;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.jy.eval.table.dao.DaoMaster;
import com.jy.eval.table.dao.DaoSession;

import java.io.File;

public class GreenDaoHelper {

    private  static GreenDaoHelper Instance;
    /**
     * Default file name; getInstance overwrites it when it creates the singleton, and getDaoMaster
     * reads whatever value is current when it first opens the database.
     */
    private static String dbName = "jy_fast_eval.db";
    private static String dbPath = "/jyds/database";

    private static DaoSession daoSession;
    private  static DaoMaster daoMaster;


    public static GreenDaoHelper getInstance(){
        synchronized (GreenDaoHelper.class) {
            if (null == Instance) {
                // Runs once, before the instance exists, so getDaoMaster opens this file rather
                // than the default in the field.
                dbName = "bb_repair.db";
                Instance = new GreenDaoHelper();
            }
        }
        return Instance;
    }

    /**
     * Inherits DaoMaster.OpenHelper, whose onCreate builds every table at schema version 11 when
     * the file is new.
     */
    public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

        public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        private static final String UPGRADE = "upgrade";

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    public DaoMaster getDaoMaster(Context context) {

        if (null == daoMaster) {
            try {
                // Both openOrCreateDatabase overrides open the file that getDatabasePath resolves
                // with no cursor factory, dropping the mode, factory and error handler the caller
                // passes.
                ContextWrapper cw = new ContextWrapper(context){

                    @Override
                    public File getDatabasePath(String name) {
                        return super.getDatabasePath(name);
                    }

                    @Override
                    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
                        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name),null);
                    }

                    @Override
                    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                                               SQLiteDatabase.CursorFactory factory,
                                                               DatabaseErrorHandler errorHandler) {
                        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name),null);
                    }
                }
                        ;

                MySQLiteOpenHelper helper = new MySQLiteOpenHelper(cw,dbName,null);
                // On first run this creates the file and its tables through the wrapper above.
                SQLiteDatabase db = helper.getWritableDatabase();
                daoMaster = new DaoMaster(db);

            }catch (Exception e){
                // The stack trace is printed and daoMaster stays null, so a later call tries to
                // open the database again.
                e.printStackTrace();
            }
        }
        return daoMaster;
    }

    public DaoSession getDaoSession(Context context) {

        if (null == daoSession) {
            if (null ==daoMaster) {
                getDaoMaster(context);
            }
            // Made once; later calls return this same session, so its identity scope caches loaded
            // entities for the life of the process.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

}
