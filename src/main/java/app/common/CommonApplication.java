package app.common;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.chat3.SpUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dao.DaoMaster;
import dao.DaoSession;
import com.syririx.jiaanpei.model.db.MySQLiteOpenHelper;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\n\u0010\u000b\u001a\u0004\u0018\u00010\u0006H\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\rH\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/syririx/common/App;", "Landroid/app/Application;", "()V", "daoMaster", "Lcom/syririx/common/table/dao/DaoMaster;", "daoSession", "Lcom/syririx/common/table/dao/DaoSession;", "db", "Landroid/database/sqlite/SQLiteDatabase;", "devOpenHelper", "Lcom/syririx/common/table/dao/DaoMaster$DevOpenHelper;", "getDaoSession", "initDataBase", "", "onCreate", "Companion", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public class CommonApplication extends Application {
    private static CommonApplication instance;
    @NotNull
    public static final CommonApplication.Companion Companion = new CommonApplication.Companion();

    @Nullable
    private DaoMaster.OpenHelper devOpenHelper;

    @Nullable
    private SQLiteDatabase db;

    @Nullable
    private DaoMaster daoMaster;

    @Nullable
    private DaoSession daoSession;

    @Nullable
    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void initDataBase() {
        MigrationHelper.DEBUG = true;
        // The app's own helper keeps the stored tables and rows when the schema version rises; the
        // development helper would drop them all.
        this.devOpenHelper = new MySQLiteOpenHelper(this, "lossassessment0707-db", null);
        DaoMaster.OpenHelper devOpenHelper = this.devOpenHelper;
        Intrinsics.checkNotNull(devOpenHelper);
        this.db = devOpenHelper.getWritableDatabase();
        this.daoMaster = new DaoMaster(this.db);
        DaoMaster daoMaster = this.daoMaster;
        Intrinsics.checkNotNull(daoMaster);
        this.daoSession = daoMaster.newSession();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonApplication.instance = this;
        if (SpUtils.getBoolean(this, "agreeYSAndXY", false))
            initDataBase();
    }

    @Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001e\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004@BX\u0086.\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/syririx/common/App$Companion;", "", "()V", "<set-?>", "Lcom/syririx/common/App;", "instance", "getInstance", "()Lcom/syririx/common/App;", "common_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {
        private Companion() {
            super();
        }

        @NotNull
        public final CommonApplication getInstance() {
            CommonApplication app = CommonApplication.instance;
            if (app != null) {
                return app;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }
    }
}
