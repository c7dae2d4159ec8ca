/*
 * Shows a dialog that offers an app update described by an AppVersionBean, and starts the download
 * through UpdateManager when the user confirms. The download callback installs a full APK, shows
 * an error as a toast, or passes patch paths to a background task. That task merges the patch with
 * BsPatch, checks the MD5 and installs the result; if the merge fails it starts a forced full
 * download. While the dialog is shown it is registered on EventBus, and DownloadEvent messages
 * drive its progress bar; dismiss unregisters it. Each show resets the views and sets the cancel
 * behaviour and colours from the update type and the shared config.
 */
package app.update3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syririx.appversionlib.R;
import com.syririx.appversionlib.model.AppVersionBean;
import com.syririx.appversionlib.model.AppVersionConfig;
import com.syririx.appversionlib.utils.BsPatch;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.update.AppUpdateManager;

import app.update2.UpdateManager;

import callback2.ResultCallback;

import app.event.DownloadEvent;

import app.utils.Md5Utils;

import app.utils.VersionUtils;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    private final Context context;

    public UpgradeDialog(Context context, AppVersionBean bean) {
        // R.style.CustomDialog gives the dialog its theme; the bean is kept for initViews and
        // show.
        super(context, R.style.CustomDialog);
        this.context = context;
        this.versionBean = bean;
    }

    private TextView titleView;
    private TextView contentView;
    private Button cancelButton;
    private Button upgradeButton;

    /** 下载进度条 */
    private ProgressBar progressBar;

    /**
     * It must be non-null by the time the dialog is created and shown, because initViews and show
     * read it without a check.
     */
    private AppVersionBean versionBean;

    /**
     * forceFull is passed through to UpdateManager; the button passes false, and a failed patch
     * merge passes true. Nothing happens when there is no bean or no download URL.
     */
    private void startDownload(boolean forceFull) {
        if (versionBean == null || TextUtils.isEmpty(versionBean.getDownloadUrl())) return;
        UpdateManager.getInstance().startUpdate(this.getContext(), versionBean, forceFull, new ResultCallback<File>() {
            @Override
            public void onSuccess(File apkFile) {
                // A null file produces no install and no message.
                if (null != apkFile) {
                    Log.e("bspatch", "回调，，，开始安装" + "\n" + apkFile.getAbsolutePath());
                    // 直接安装
                    UpdateManager.getInstance().installApk(getContext(), apkFile);
                }

            }

            @Override
            public void onError( String err ) {
                if ( !TextUtils.isEmpty(err) ) {
                    // The toast is posted through VersionUtils.runOnUiThread; a null or empty
                    // message shows nothing.
                    VersionUtils.runOnUiThread( () -> {
                        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
                    });
                }
            }
            // Here onFailure carries patch inputs, not an error; the four strings go to the task
            // in the order doInBackground reads them.
            @Override
            public void onFailure(String oldPath, String newPath, String patchPath, String md5) {
                // 合并patch包是耗时操作，在子线程中处理
                new DownloadPatchTask().execute(oldPath, newPath, patchPath, md5);
            }
        });
    }

    /** 该类是用于合并下载的补丁包 */
    public class DownloadPatchTask extends AsyncTask<String, Void, String> {

        /**
         * oldfile = params[0]
         * newfile = params[1]
         * patchfile = params[2]
         * md5 = params[3]
         */
        @Override
        public String doInBackground(String... params) {
            try {
                // The order must be old APK, output APK, patch, expected MD5; fewer than four
                // params throws and ends in the catch, which returns "".
                String oldfile = params[0];
                String newfile = params[1];
                String patchfile = params[2];
                String MD5 = params[3];
                Log.e("bspatch", "oldfile:" + oldfile + "\n" + "newfile:" + newfile + "\n" + "patch:" + patchfile);
                //oldFilePath:旧apk文件路径
                //newFilePath:即将生成的新的apk文件路径
                //pathFilePath:补丁文件路径
                //开始合并文件
                File oldfileIsExist = new File(oldfile);
                File patchfileIsExist = new File(patchfile);
                // Both inputs must exist on disk; otherwise each missing one is logged and the
                // task returns "".
                if (oldfileIsExist.exists() && patchfileIsExist.exists()) {
                    // Only a result of 0 counts as a successful merge; any other value is logged
                    // as a failure.
                    int patch = BsPatch.patch(oldfile, newfile, patchfile);
                    if (patch == 0) {
                        File newApk = new File(newfile);
                        String newApkMD5 = Md5Utils.getFileMd5(newApk);
                        Log.e("bspatch", "newApkMD5 = " + newApkMD5 + "\nMD5 = " + MD5);
                        // The check uses a case-sensitive equals; a mismatch or empty hash falls
                        // through to return "", so an unverified APK is never returned.
                        if (!TextUtils.isEmpty(newApkMD5) && newApkMD5.equals(MD5)) {
                            Log.e("bspatch", "MD5 相等");
                            return newfile;
                        }
                    } else {
                        Log.e("bspatch", "bspatch失败");
                    }
                } else {
                    if (oldfileIsExist.exists()) Log.e("bspatch", "oldfile文件存在");
                    else Log.e("bspatch", "oldfile文件不存在");

                    if (patchfileIsExist.exists()) Log.e("bspatch", "patchfile文件存在");
                    else Log.e("bspatch", "patchfile文件不存在");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The empty string is the failure signal that onPostExecute checks, and thrown
            // exceptions also end here.
            return "";
        }

        @Override
        public void onPostExecute(String filename) {
            super.onPostExecute(filename);

            // onPostExecute runs on the main thread; a non-empty path is installed, and an empty
            // one restarts the download with forceFull true.
            if (!TextUtils.isEmpty(filename)) {
                Log.e("bspatch", "patch包合并成功，准备安装");
                UpdateManager.getInstance().installApk(context, new File(filename));
            } else {
                Log.e("bspatch", "patch包合并失败，重新安装");
                // 合并失败了，重新下载全量包
                startDownload(true);
            }
        }
    }

    /**
     * 设置进度条样式
     */
    private void setupProgressStyle() {
        // Builds a two-layer drawable: a grey rounded track, and a rounded fill wrapped in a
        // ClipDrawable that clips from the left. The bar's level reveals part of the fill, so
        // progress 40 of max 100 shows the left 40%.
        GradientDrawable cornerBgNormal = new GradientDrawable();
        // 设置圆角半径(卡片弧度)
        int radius = 5;
        // GradientDrawable takes this radius in pixels, not dp.
        cornerBgNormal.setCornerRadius(radius);
        cornerBgNormal.setColor(Color.parseColor("#FF9D9E9D"));

        GradientDrawable cornerBgSelect = new GradientDrawable();
        cornerBgSelect.setCornerRadius(radius);
        AppVersionConfig config = AppUpdateManager.getInstance().getConfig();
        if ( null != config) {
            // The fill takes the configured download-button colour, or black when no config is
            // set.
            cornerBgSelect.setColor(config.getDownloadBtnBgColor());
        } else {
            cornerBgSelect.setColor(Color.parseColor("#FF000000"));
        }

        ClipDrawable varCornerBgSelect = new ClipDrawable(cornerBgSelect, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        // 通过层叠 来变成多层显示
        Drawable[] layers = new Drawable[]{cornerBgNormal, varCornerBgSelect};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // These ids let ProgressBar find its track and fill layers; without them the bar would not
        // know which layer to clip.
        layerDrawable.setId(0, android.R.id.background);    //进度条背景
        layerDrawable.setId(1, android.R.id.progress);  //进度条
        progressBar.setProgressDrawable(layerDrawable);
    }

    /**
     * Returns false when there is no bean, and true only for IGNORE or SILENT_IGNORE; show uses it
     * to pick the cancel button label.
     */
    private boolean isIgnorable() {
        if (this.versionBean == null) return false;
        return this.versionBean.getUpdateType() == AppVersionBean.UpdateType.IGNORE ||
                this.versionBean.getUpdateType() == AppVersionBean.UpdateType.SILENT_IGNORE;
    }


    /**
     * findViewById needs the content view, so this runs in onCreate after setContentView.
     */
    private void initViews() {
        titleView = (TextView) this.findViewById(R.id.tv_title);
        contentView = (TextView) this.findViewById(R.id.tv_content);
        cancelButton = (Button) this.findViewById(R.id.btn_cancel);
        upgradeButton = (Button) this.findViewById(R.id.btn_upgrade);
        progressBar = (ProgressBar) this.findViewById(R.id.pb_upgrade);

        cancelButton.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);
        titleView.setText("最新版本V" + versionBean.getVersion() + ":");
        contentView.setText(versionBean.getDescription());

        // This must come after progressBar is assigned above.
        setupProgressStyle();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This pairs with the register in show, so event delivery stops once the dialog is
        // dismissed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置最新版本信息
     * @param versionBean 最新版本信息
     */
    public void setVersionBean(AppVersionBean versionBean) {
        // Only the field changes here; the title and content update on the next show, which sets
        // them again.
        if (this.versionBean != versionBean) this.versionBean = versionBean;
    }

    @Override
    public void onClick(View v) {
        // Any other click, which in this layout means the cancel button, dismisses the dialog.
        if (v.getId() == R.id.btn_upgrade) {
            // 开始下载更新
            this.startDownload(false);
        } else
            this.dismiss();

    }

    /**
     * 设置dialog的展示
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_title, tv_content, btn_cancel, btn_upgrade and pb_upgrade for
        // initViews.
        this.setContentView(R.layout.dialog_upgrade);

        this.initViews();
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the progress bar can be changed here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        if (event != null) { //判空
            if (event.isDownloading()) {
                progressBar.setVisibility(View.VISIBLE);
                // Progress is read against the max of 100 set in show, so 100 means a full bar.
                progressBar.setProgress(event.getProgress());
            } else {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * 设置dialog的大小
     */
    @Override
    public void show() {
        super.show();
        // Registration starts here and ends in dismiss.
        EventBus.getDefault().register(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Sets the window to 300dp wide, converted to pixels, with height wrapping the content;
        // this is done after super.show.
        attributes.width = VersionUtils.dp2px(context, 300f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);

        // Resets the bar and button on every show, so a reopened dialog does not keep stale
        // progress.
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        upgradeButton.setEnabled(true);
        titleView.setText("最新版本V" + versionBean.getVersion() + ":");
        contentView.setText(versionBean.getDescription());

        // A FORCED update hides cancel and blocks back-press and outside-touch cancel; any other
        // type shows cancel with an ignore or postpone label.
        if (this.versionBean.getUpdateType() == AppVersionBean.UpdateType.FORCED) { // 不需要取消按钮
            cancelButton.setVisibility(View.GONE);
            this.setCancelable(false);
        } else {
            // 取消按钮文字提示
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(isIgnorable() ? "忽略更新" : "暂不升级");
            this.setCancelable(true);
        }
        AppVersionConfig config = AppUpdateManager.getInstance().getConfig();
        if ( null != config) {
            cancelButton.setTextColor(config.getCancelBtnTextColor());
            // SRC_ATOP tints the existing background while keeping its shape and transparent
            // areas.
            cancelButton.getBackground().setColorFilter(new PorterDuffColorFilter(config.getCancelBtnBgColor(), PorterDuff.Mode.SRC_ATOP));
            upgradeButton.setTextColor(config.getDownloadBtnTextColor());
            upgradeButton.getBackground().setColorFilter(new PorterDuffColorFilter(config.getDownloadBtnBgColor(), PorterDuff.Mode.SRC_ATOP));
        }
    }
}
