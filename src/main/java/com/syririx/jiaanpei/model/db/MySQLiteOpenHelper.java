/*
 * A greenDAO DaoMaster.OpenHelper that creates its database through the superclass constructor and
 * overrides onUpgrade with an empty body, so this class runs no migration step when the schema
 * version changes.
 */
package com.syririx.jiaanpei.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
