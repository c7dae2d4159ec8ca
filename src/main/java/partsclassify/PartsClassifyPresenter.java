/*
 * Reads both bundled JSON catalogue files on a new thread, parsing each with Gson, then posts one
 * task to the main thread. That task closes the progress dialog and reports each file on its own.
 * A file that is missing, unreadable or without a data list produces requestError naming that
 * file, while the other file can still succeed, so one load may bring one success and one error.
 * No state is kept between loads, and each call starts its own thread.
 */
package partsclassify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.common.bean.db.PartsClassify;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.common.bean.db.PartsClassifyShopData;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads the offline parts catalogue the app ships (assets PartsClassify.json and
 * PartsClassifyShop.json, each {code, message, data:[...]}) on a worker thread and hands the
 * lists to the view on the main thread; the view writes them into the local tables.
 */
public class PartsClassifyPresenter {
    public static final String CLASSIFY_FILE = "PartsClassify.json";
    public static final String CLASSIFY_SHOP_FILE = "PartsClassifyShop.json";

    private final PartsClassifyView view;
    /**
     * Bound to the main looper, so the view callbacks run on the UI thread even though the files
     * are read on the worker.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PartsClassifyPresenter(PartsClassifyView view) {
        this.view = view;
    }

    /**
     * Gson target for the classify file: code and message are parsed but never checked, and only a
     * non-null data list counts as success.
     */
    static class PartsClassifyData {
        public String code;
        public String message;
        public List<PartsClassify> data;
    }

    public void loadOffline(Context context) {
        // The worker needs only assets, so it keeps the application context when one exists,
        // falling back to the given context only if that is null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Shown before the thread starts and dismissed only in the posted task, so it stays up
        // across both reads.
        view.showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Read one after the other on the same thread; the main-thread task is posted only
                // once both reads are done.
                final PartsClassifyData classify = read(appContext, CLASSIFY_FILE, PartsClassifyData.class);
                final PartsClassifyShopData shop = read(appContext, CLASSIFY_SHOP_FILE, PartsClassifyShopData.class);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissDialog();
                        if (classify != null && classify.data != null) {
                            view.SuccessPartsClassify(classify.data);
                        } else {
                            view.requestError("no offline data " + CLASSIFY_FILE);
                        }
                        // Checked separately from the classify result, so a failure in one file
                        // never hides the other file's outcome.
                        if (shop != null && shop.data != null) {
                            view.SuccessPartsClassifyShop(shop.data);
                        } else {
                            view.requestError("no offline data " + CLASSIFY_SHOP_FILE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Any exception, such as a missing asset or malformed JSON, returns null, which loadOffline
     * turns into requestError; try-with-resources closes the reader and stream in every case.
     */
    private static <T> T read(Context context, String file, Type type) {
        try (InputStream in = context.getAssets().open(file); Reader reader = new InputStreamReader(in, "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }
}
