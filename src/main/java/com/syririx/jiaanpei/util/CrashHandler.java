/*
 * Installs one process-wide handler for exceptions that no thread catches. getInstance creates the
 * shared instance, and init must run before any crash so the handler has a Context and remembers
 * the handler it replaces. On a crash, uncaughtException renders the stack trace and its causes
 * into one string. It reports the exception through MobclickAgent and saves the text through
 * Analytics.Tracker.TrackerEntry.saveLog. Then it passes the exception on to the remembered
 * handler, or ends the process itself.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.chat3.Analytics;

/**
 * 全局未捕获异常处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    // 程序的Context对象
    private Context mContext;
    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    // CrashHandler实例
    private static volatile CrashHandler mCrashHandler;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {

    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {

        // The field is volatile so other threads see a fully built instance, which this unlocked
        // check depends on. The unlocked check skips the lock once the instance exists. The second
        // check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (mCrashHandler == null) {
            synchronized (CrashHandler.class) {
                if (mCrashHandler == null) {
                    mCrashHandler = new CrashHandler();
                }
            }
        }
        return mCrashHandler;
    }

    /**
     * 初始化,注册Context对象,
     * 获取系统默认的UncaughtException处理器,
     * 设置该CrashHandler为程序的默认处理器
     *
     * @param ctx
     */
    public void init(Context ctx) {

        // The application Context lives as long as the process, so the handler never holds on to a
        // shorter-lived component passed in as ctx.
        mContext = ctx.getApplicationContext();
        // The previous default is read before it is replaced so crashes can still reach it. init
        // should run only once: a second call would record this object as the previous handler,
        // and uncaughtException would then call itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        // The trace is rendered in memory first so that one string can be handed to saveLog.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        Throwable cause = ex.getCause();
        // After the full trace of ex, each cause's own trace is appended in turn, walking the
        // chain until getCause returns null.
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.flush();
        pw.close();
        String result = sw.toString();
        // mContext is still null here unless init has run.
        MobclickAgent.reportError(mContext, ex);

        Analytics.Tracker.TrackerEntry.saveLog(mContext, result);


        // UncaughtException处理器
        if (mDefaultHandler != null) {
            // Handing off keeps whatever the earlier default handler does for a crash.
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // With no earlier handler, the process is killed and exit status 1 is requested so it
            // does not keep running after the crash.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 日志输出到文件
     *
     * @param error
     */
    private void dumpExceptionToFile(Throwable error) {

        File errorLog = new File(
                mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "crash/log/");
        if (!errorLog.exists()) {
            errorLog.mkdirs();
        }
        String now = System.currentTimeMillis() + "";
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sfd.format(new Date(Long.valueOf(now)));
        File errorFile = new File(errorLog, time + ".trace");

        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new BufferedWriter(
                    new FileWriter(errorFile)));
            writer.println(time);
            writer.print("Android版本号 :");
            writer.println(Build.VERSION.RELEASE);

            writer.print("手机型号 :");
            writer.println(Build.MODEL);
            //获取到App所在机器的CPU信息：
            writer.print("CUP架构 :");
            writer.println(Build.CPU_ABI);

            error.printStackTrace(writer);
            writer.close();

        } catch (IOException e) {
            Log.e(TAG, "dump crash info error");
        }


    }

    private void uploadExceptionToServer() {
    }
}
