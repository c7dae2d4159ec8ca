/*
 * Gives the process a single SQLite helper whose database file is named after the current chat
 * user. On a fresh file it creates four tables, and it upgrades older files step by step to schema
 * version 6. getInstance builds the helper lazily. closeInstance closes the database and clears
 * the singleton, so the next getInstance opens the file of whoever is the current user at that
 * time.
 */
package app.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import im.client.ChatManager;

public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance = null;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version, so each bump
     * needs a matching step there while onCreate keeps the newest schema.
     */
    private static final int DB_VERSION = 6;

    private DbHelper(Context context) {
        super(context, getDbName(), null, DB_VERSION);
    }

    public static DbHelper getInstance(Context context) {
        if (null == instance) {
            // The application context is stored so the long-lived singleton does not keep the
            // caller's context alive.
            instance = new DbHelper(context.getApplicationContext());
        }

        return instance;
    }

    private static String getDbName() {
        // The name is fixed when the helper is built, for example user "u1" gives "u1_demo.db".
        return ChatManager.getInstance().getCurrentUsername() + "_demo.db";
    }

    /**
     * 关闭当前数据库db
     */
    public void closeInstance() {
        if (instance != null) {
            try {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the field makes the next getInstance build a new helper for the current
            // username.
            instance = null;
        }
    }

    private static final String SQL_CREATE_UERS =
            "CREATE TABLE uers (nick TEXT, avatar TEXT, username TEXT PRIMARY KEY);";
    private static final String SQL_CREATE_NEW_FRIENDS = "CREATE TABLE new_friends_msgs (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, groupid TEXT, groupname TEXT, reason TEXT, status INTEGER, isInviteFromMe INTEGER, unreadMsgCount INTEGER, time TEXT, groupinviter TEXT); ";
    //记录禁用的群组和id
    private static final String SQL_CREATE_PREF = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";
    //记录机器人
    private static final String SQL_CREATE_ROBOTS = "CREATE TABLE robots (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT);";


    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only for a new file and builds the latest schema directly, so no upgrade
        // step runs for it.
        db.execSQL(SQL_CREATE_UERS);
        db.execSQL(SQL_CREATE_NEW_FRIENDS);
        db.execSQL(SQL_CREATE_PREF);
        db.execSQL(SQL_CREATE_ROBOTS);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The checks are cumulative, not else-if; oldVersion 3 runs the last three steps: it
        // creates robots, then adds unreadMsgCount, then groupinviter.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE uers ADD COLUMN avatar TEXT ;");
        }
        if (oldVersion < 3) {
            db.execSQL(SQL_CREATE_PREF);
        }
        if (oldVersion < 4) {
            db.execSQL(SQL_CREATE_ROBOTS);
        }
        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE new_friends_msgs ADD COLUMN unreadMsgCount INTEGER ;");
        }
        if (oldVersion < 6) {
            db.execSQL("ALTER TABLE new_friends_msgs ADD COLUMN groupinviter TEXT;");
        }
    }
}
