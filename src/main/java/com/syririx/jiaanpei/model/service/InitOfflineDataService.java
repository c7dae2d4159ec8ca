/*
 * Loads parts-classification data when the service is created and stores it in the local greenDAO
 * database. onCreate fetches the shared DaoSession, then creates a PartsClassifyPresenter with
 * this service as its view and runs loadOffline. The presenter reports back through the
 * PartsClassifyView callbacks. The two success callbacks replace the PartsClassify and
 * PartsClassifyShop tables with the lists they receive. onBind returns null, so the service is
 * used by starting it, not by binding to it.
 */
package com.syririx.jiaanpei.model.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.common.CommonApplication;

import androidx.annotation.Nullable;

import com.syririx.common.bean.db.PartsClassify;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.jiaanpei.navigate.Navigate;

import androidx.core.app.NotificationCompat;

import java.util.List;

import dao.DaoSession;

import partsclassify.PartsClassifyPresenter;
import partsclassify.PartsClassifyView;

import org.greenrobot.greendao.AbstractDao;

public class InitOfflineDataService extends Service implements PartsClassifyView {

    private PartsClassifyPresenter presenter;

    /**
     * Set in initOfflineData before the presenter starts loading, because both success callbacks
     * write through it.
     */
    public DaoSession daoSession;

    public static final String TAG = InitOfflineDataService.class.getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // On API 26 and later a notification needs a channel, so channel "my_app" is created
        // first. An empty notification with id 1 is then put in the foreground and removed again
        // at once with stopForeground(true).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "my_app";
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    "MyApp", NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ONE_ID).setContentTitle("").setContentText("").build();
            startForeground(1, notification);
            stopForeground(true);
        }

        initOfflineData(getBaseContext());

    }

    private void initOfflineData(Context context) {

        daoSession = CommonApplication.Companion.getInstance().getDaoSession();

        presenter =  new PartsClassifyPresenter(this);
        presenter.loadOffline(context);

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void notLogin(String msg) {

        Navigate.startLoginActivity(this, msg);

    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void SuccessPartsClassify(List<PartsClassify> data) {

        // The table is cleared before the transactional insert, so afterwards it holds exactly the
        // delivered list, and an empty list leaves it empty.
        AbstractDao daoPost = daoSession.getPartsClassifyDao();
        //先清空数据再重新写入
        daoPost.deleteAll();
        daoPost.insertInTx(data);

    }

    @Override
    public void SuccessPartsClassifyShop(List<PartsClassifyShop> data) {

        // Same clear-then-insert rule as above, applied to the shop classification table.
        AbstractDao daoPost = daoSession.getPartsClassifyShopDao();
        //先清空数据再重新写入
        daoPost.deleteAll();
        daoPost.insertInTx(data);

    }
}
