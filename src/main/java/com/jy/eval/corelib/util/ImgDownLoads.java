/*
 * Copies a picture from a URL or a local path into a named file under the app's pictures folder,
 * on a new background thread for each call, then posts a toast with the outcome to the main
 * thread. Both public methods only describe how to open the input as a Source; save does the
 * copying. An existing file with the same name is overwritten.
 */
package com.jy.eval.corelib.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a picture (from the server or from a local file) into the application's pictures folder,
 * in the background; the result is shown as a toast.
 */
public class ImgDownLoads {

    public static void donwloadImg(final Context context, final String url, final String name) {
        // The URL is opened inside the lambda, so the network read runs on the worker thread
        // rather than on the caller's thread.
        save(context, name, () -> new URL(url).openStream());
    }

    public static void donwloadLocalImg(final Context context, final String path, final String name) {
        save(context, name, () -> new FileInputStream(path));
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private static void save(final Context context, final String name, final Source source) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result;
            // External app storage can be unavailable and return null, so the internal files
            // folder is used instead.
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(app.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            dir.mkdirs();
            File out = new File(dir, name);
            try (InputStream in = source.open(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
                result = "图片已保存至" + out.getAbsolutePath();
            } catch (IOException e) {
                result = "图片保存失败";
            }
            final String message = result;
            // Toasts are shown from the main looper; the success path and any IOException both end
            // here.
            main.post(() -> UtilManager.Toast.show(app, message));
        }).start();
    }
}
