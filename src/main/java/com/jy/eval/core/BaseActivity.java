/*
 * Provides a shared activity base that reacts to token-invalid events and moves the user from an
 * order to the next screen. dealToken asks TokenViewModel for a refresh. If the refresh fails, it
 * shows a single reusable dialog whose confirm button or back key ends the process. goTaskDetails
 * and startCreateOrder first write the chosen order into the EvalOrderSession singleton. They then
 * open the next activity after a 300 ms delay on the handler.
 */
package com.jy.eval.core;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.jy.eval.R;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.corelib.activity.TitleActivity;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.util.UtilManager;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import unnamed.TokenViewModel;
import unnamed.EvalOrderSession;

import androidx.lifecycle.Observer;

public abstract class BaseActivity<T> extends TitleActivity<T> {

    /**
     * Read inside the delayed runnable of goTaskDetails, so a value set up to 300 ms after that
     * call still decides between the new-rule screens and the passed class.
     */
    public boolean isNewRule = false;
    public Context mContext;
    /**
     * Created lazily on the first showExitDialog call and then reused; while it is showing,
     * onBackPressed ends the process.
     */
    private AlertDialog exitAlertDialog;

    /**
     * EventBus delivers this on the main thread. It does nothing unless the event is invalid and
     * this activity is the one on top. Only business code "403" triggers a refresh; a false result
     * opens the exit dialog, while true or null does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealToken(TokenEvent info) {
        if (info.isInvalid() && isActivityForeground()) {
            if ("403".equals(info.getBusinessCode())) {
                UtilManager.Log.i(getLocalClassName(), "（token失效）");

                new TokenViewModel().refreshToken(info).observeOnce(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean result) {
                        if (result != null && !result) {
                            showExitDialog("token失效，请重新登录");
                        }
                    }
                });
            }
        }
    }


    /**
     * Task and business type are read from the session before the order fields are overwritten.
     * Example: type "02" with evalOneStatus "01" and a model name present saves the order items,
     * then opens cls when isNewRule is false. Missing model info or an empty supModelName goes to
     * startCreateOrder instead.
     */
    public void goTaskDetails(OrderInfo orderInfo, Class cls) {
        TaskInfo task = EvalOrderSession.getInstance().getTask();
        String businessBizType = EvalOrderSession.getInstance().getBusinessType();

        EvalOrderSession.getInstance().setOrder(orderInfo);

        EvalOrderSession.getInstance().setOrderNo(orderInfo.getRegistNo());
        EvalOrderSession.getInstance().setLossNo(orderInfo.getDefLossNo());
        EvalOrderSession.getInstance().setExtraInfo(orderInfo.getVinNo());
        EvalOrderSession.getInstance().clearLossData();


        if (orderInfo.getModelInfo() == null || TextUtils.isEmpty(orderInfo.getModelInfo().getSupModelName())) {
            startCreateOrder(orderInfo, businessBizType);
            return;
        }

        if ("01".equals(businessBizType)) {
            //定损任务，判断是不是根据当前回传eval_one
            if ("01".equals(task.getAssOneStatus())) {
                EvalOrderSession.getInstance().saveOrderItems(orderInfo);
            }
        } else if ("02".equals(businessBizType)) {
            //核损任务，判断是不是根据当前回传eval_one
            if ("01".equals(task.getEvalOneStatus())) {
                EvalOrderSession.getInstance().saveOrderItems(orderInfo);
            }
        }


        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNewRule) {

                    // The switch is read when the runnable runs, not when goTaskDetails was
                    // called.
                    if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                        startActivity(LoopGraphActivity.class);
                    } else {
                        startActivity(EvalTreeActivity.class);
                    }

                } else {
                    startActivity(cls);
                }
            }
        }, 300);
    }


    private void doExitApp() {
        System.exit(0);
    }


    /**
     * Only the message changes between calls, and touches outside the dialog cannot dismiss it.
     */
    private void showExitDialog(String msg) {
        // 弹框提示退出
        if (exitAlertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.core_customDialog);
            builder.setTitle(getString(R.string.core_dialog_tip))
                    .setPositiveButton(getString(R.string.core_dialog_confirm), (dialog, which) -> onExitConfirm(dialog, which))
                    .setOnKeyListener((dialog, keyCode, event) -> onExitDialogKey(dialog, keyCode, event));
            exitAlertDialog = builder.create();
        }
        exitAlertDialog.setMessage(msg);
        exitAlertDialog.setCanceledOnTouchOutside(false);
        exitAlertDialog.show();
    }

    /**
     * 退出对话框的按键监听
     */
    private boolean onExitDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back while the dialog is up goes to onBackPressed, which sees the dialog showing and
        // ends the process; other keys return false and keep their default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return false;
    }

    private void onExitConfirm(DialogInterface dialog, int which) {
        doExitApp();
    }



    public boolean isActivityForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo info = manager.getRunningTasks(1).get(0);
        ComponentName cn = info.topActivity;

        UtilManager.Log.i("------", cn.getClassName());
        UtilManager.Log.i("------", getClass().getSimpleName());

        String currentPageName = cn.getClassName();
        String inPageName = getLocalClassName();
        // True only when the top task's class name string equals this activity's local class name.
        if (currentPageName.equals(inPageName)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // With the exit dialog showing, back ends the process instead of only closing the screen.
        if (exitAlertDialog != null && exitAlertDialog.isShowing()) {
            doExitApp();
        }
        super.onBackPressed();
    }


    @Override
    public Object initLayout() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so it already refers to this activity during that call.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only type "01" marks the session as changed and saves the order items; any other type just
     * opens the create-order screen after the same 300 ms delay.
     */
    public void startCreateOrder(OrderInfo orderInfo, String businessBizType) {

        if ("01".equals(businessBizType)) {
            EvalOrderSession.getInstance().setChanged(true);
            EvalOrderSession.getInstance().saveOrderItems(orderInfo);
        }

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(CreateNewOrderActivity.class);
            }
        }, 300);
    }


}
