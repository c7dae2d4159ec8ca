/*
 * Runs one IM conversation screen. onCreate reads the conversation id, title and transaction data
 * from the intent extras, adds a ChatFragment that receives the same extras, starts a two-minute
 * Timer, marks the conversation read on the server and may schedule an automatic inquiry or order
 * message. The Timer's task posts to refreshHandler, which asks the server to create the group;
 * every server call joins one CompositeSubscription, which onDestroy clears along with the Timer.
 * While the screen is resumed, five disconnect codes raise a non-cancelable dialog whose button
 * logs out of the chat client, removes the IM activities and finishes this one.
 */
package com.dorlarex.jiaanpei.immodule.ui.activity;

import chatui.BaseChatFragment;
import chatui.ChatFragment;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.im_lib.R;
import com.syririx.im_lib.ui.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import activitystack.ActivityStack;

import dialog.LoadingDialog;

import im.client.ChatManager;

import permission.PermissionCallback;
import permission.PermissionHelper;

import app.im.net.WebServerLoader;

import app.net.ProgressSubscriber;

import rx.Subscription;

import app.chat3.ActivityUtils;

import com.gyf.immersionbar.ImmersionBar;
import androidx.appcompat.app.AlertDialog;
import rx.subscriptions.CompositeSubscription;

@Route(path = "/immodule/imchatroom")
public class ChatActivity extends BaseActivity {

    private BaseChatFragment chatFragment;
    public String userId;
    public String transactionCode;
    private String groupId;


    /**
     * Static, so it outlives the instance; onCreate sets it and onDestroy clears it.
     */
    public static ChatActivity currentInstance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.em_activity_chat);

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(com.dorlarex.jiaanpei.immodule.R.color.white).init();
        currentInstance = this;
        ActivityStack.getInstance().push(this);
        // Must exist before the first addSubscription call later in onCreate, because adding to a
        // null field throws.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        //获取跳转传递过来的userId和title
        userId = getIntent().getExtras().getString("userId");
        // Every extra is read through getIntent().getExtras(), so the launching intent must carry
        // a bundle.
        transactionCode = getIntent().getExtras().getString("transactionCode");
        String title = getIntent().getExtras().getString("title");
        // groupId comes from the same "userId" extra, so one id names both the conversation marked
        // read and the group the Timer creates.
        groupId = getIntent().getExtras().getString("userId");


        chatFragment = new ChatFragment(title);
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

        //定时创建群组
        timer.schedule(refreshTask, 1000, 120000);
        // The Timer above first fires after 1,000 ms and then every 120,000 ms (two minutes). A
        // TimerTask can be scheduled only once, so that call may run only once per instance.
        checkPermissions();

        // 修改成已读
        reportMessage(userId, "");

        // 处理一些需要跳转进来后主动发起的操作
        autoSendFromIntent();

    }

    /**
     * 创建Conversation
     */
    private void createIMGroup() {

        // Sends an IMCreate carrying only groupId. Both callbacks are empty, so success and
        // failure are ignored, and the next Timer tick simply sends the request again.
        WebServerLoader imWebServerLoader = new WebServerLoader();
        IMCreate imCreatebean = new IMCreate();
        imCreatebean.groupId = groupId;

        addSubscription(imWebServerLoader.IMCreate(
                new ProgressSubscriber<IMCreateReponse>(this, false) {

                    @Override
                    public void onNetSuccess(IMCreateReponse data) {

                    }

                    @Override
                    public void onNetFailed(ApiException e) {

                    }
                }, imCreatebean));
    }


    /**
     * 设置消息已读
     *
     * @param groupId   groupid
     * @param messageId messageid
     */
    public void reportMessage(String groupId, String messageId) {
        // Sends groupId and messageId to mark messages read; onCreate passes the conversation id
        // with an empty messageId. The callbacks ignore the outcome.
        WebServerLoader imWebServerLoader = new WebServerLoader();
        IMCreate markReadbean = new IMCreate();
        markReadbean.groupId = groupId;
        markReadbean.messageId = messageId;

        addSubscription(imWebServerLoader.IMReaded(
                new ProgressSubscriber<NullResponse>(this, false) {

                    @Override
                    public void onNetSuccess(NullResponse data) {

                    }

                    @Override
                    public void onNetFailed(ApiException e) {

                    }
                }, markReadbean));
    }

    /**
     * 自动发送消息。比如从报价或者采购 直接跳转到im时，需要自动发送询价消息
     */
    private void autoSendFromIntent() {
        // Missing int extras read as 0 and a missing autoSendMsg reads as false. Nothing is sent
        // unless the intent asks for it, gives a transactionType other than 0 and has a non-empty
        // transactionCode.
        final String transactionCode = getIntent().getExtras().getString("transactionCode");
        final String carNo = getIntent().getExtras().getString("carNo");
        boolean autoSendMsg = getIntent().getExtras().getBoolean("autoSendMsg", false);
        final int anonymous = getIntent().getExtras().getInt("anonymous");
        final String typeName = getIntent().getExtras().getString("typeName");
        final String vendor = getIntent().getExtras().getString("vendor");
        final String partName = getIntent().getExtras().getString("partName");
        final String oe = getIntent().getExtras().getString("oe");
        final String price = getIntent().getExtras().getString("price");
        final int transactionType = getIntent().getExtras().getInt("transactionType");

        if (autoSendMsg && transactionType != 0 && !TextUtils.isEmpty(transactionCode)) {
            // This Handler is created in onCreate, so it posts to the main thread. The 500 ms
            // delay gives the fragment, added with an asynchronous commit(), time to attach before
            // its send methods are used.
            new Handler().postDelayed(new Runnable() {
                // Type 1 with anonymous 1 sends a part inquiry built from partName, vendor, oe,
                // price, carNo and typeName. Type 1 with any other anonymous value sends a plain
                // inquiry. Type 2 sends an order message, and any other type sends nothing.
                @Override
                public void run() {
                    //询价
                    if (1 == transactionType) {
                        //判断是否是匿名
                        if (anonymous == 1) {
                            ChatActivity.getChatFragment(ChatActivity.this).sendPartInquiryMessage(partName, vendor, oe, price, carNo, typeName, transactionCode);
                        } else {
                            ChatActivity.getChatFragment(ChatActivity.this).sendInquiryMessage(transactionCode, carNo);
                        }
                    }
                    //订单
                    else if (2 == transactionType) {
                        ChatActivity.getChatFragment(ChatActivity.this).sendOrderMessage(transactionCode, carNo);
                    }
                }
            }, 500);
        }
    }

    public static BaseChatFragment getChatFragment(ChatActivity chatActivity) {
        return chatActivity.chatFragment;
    }


    /**
     * 结束所有IM相关页面
     */
    public void cleanIMAC() {
        ActivityStack.getInstance().removeActivities(ImListActivity.class);
        ActivityStack.getInstance().removeActivities(ChatActivity.class);
        ActivityStack.getInstance().removeActivities(ImHisActivity.class);
        ActivityStack.getInstance().removeActivities(ImSearchActivity.class);
    }

    public void logout(DialogInterface dialog) {
        startLoading("");
        // Success and error run the same UI steps, so a failed chat logout still closes the IM
        // screens and finishes this activity.
        ChatManager.getInstance().logout(true, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // The client callback is not assumed to arrive on the main thread, so the dialog
                // and activity work is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        cleanIMAC();
                        stopLoading();

                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        cleanIMAC();
                        stopLoading();

                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back leaves the screen only if the fragment's
        // own handler does so.
        chatFragment.onBackPressed();
    }

    private static final int MSG_LOGOUT = 2001;


    //刷新Conversation
    public Timer timer = new Timer();
    /**
     * Runs on the Timer's background thread, so it only sends a what=1 message and does no
     * activity work itself.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            refreshHandler.sendMessage(message);
        }
    };
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there.
     * what 1 calls createIMGroup; other values are ignored.
     */
    public final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    triggerCreateGroup(ChatActivity.this);
                    break;

                default:
            }
            super.handleMessage(msg);
        }
    };

    public static void triggerCreateGroup(ChatActivity chatActivity) {
        chatActivity.createIMGroup();
    }

    public EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            // Only codes 207, 206, 305, 216 and 217 send MSG_LOGOUT; every other code is just
            // logged.
            EMLog.d("global listener", "onDisconnect" + error);
            // 这些断开原因需要重新登录
            if (error == 207) {
                logoutHandler.sendEmptyMessage(MSG_LOGOUT);
            } else if (error == 206) {
                logoutHandler.sendEmptyMessage(MSG_LOGOUT);
            } else if (error == 305) {
                logoutHandler.sendEmptyMessage(MSG_LOGOUT);
            } else if (error == 216) {
                logoutHandler.sendEmptyMessage(MSG_LOGOUT);
            } else if (error == 217) {
                logoutHandler.sendEmptyMessage(MSG_LOGOUT);
            }
        }

        @Override
        public void onConnected() {
        }
    };

    /**
     * Shows the logout dialog on the main thread, whichever thread the listener is called on.
     * Messages other than MSG_LOGOUT are ignored.
     */
    public Handler logoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what == MSG_LOGOUT) {

                showIMlogout();
            }
        }
    };

    private CompositeSubscription subscriptions = null;

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer stops further ticks, so no group-create request starts after
        // destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // clear() unsubscribes any request still in flight.
        subscriptions.clear();
        super.onDestroy();
        // A newer ChatActivity may already have replaced currentInstance, so it is reset only
        // while it still points here.
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String adduserId = intent.getStringExtra("userId");
        // The same conversation id keeps this screen. A different or missing id finishes it and
        // starts a fresh one with the new intent, because extras are read only in onCreate.
        if (userId.equals(adduserId)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is registered in onResume and removed here, so disconnects are handled only
        // while the screen is in the foreground.
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @TargetApi(23)
    public void checkPermissions() {
        // Both callbacks are empty, so granting or denying permissions changes nothing in this
        // activity.
        PermissionHelper.getInstance().requestAllPermissions(this, new PermissionCallback() {
            @Override
            public void onDenied(String permission) {
            }

            @Override
            public void onGranted() {
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so that PermissionHelper can answer the request made in
        // checkPermissions.
        PermissionHelper.getInstance().notifyPermissionsResult(permissions, grantResults);

    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().addConnectionListener(connectionListener);
    }


    // Named getChatUserId: Context has a framework getUserId() returning int.
    public String getChatUserId() {
        return userId;
    }

    public void showIMlogout() {

        // The dialog is not cancelable, so the only way out is its button, which starts logout
        // with this dialog and then dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
        builder.setTitle("提示")
                .setMessage("账号异地登录，请返回首页重新进入。")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 退出登录
                        logout(dialog);

                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * loading
     */
    private LoadingDialog loadingDialog;

    public void startLoading(String msg) {
        if (loadingDialog == null) {
            // The dialog is created once and reused; an empty msg, as judged by
            // ActivityUtils.isEmpty, falls back to "loading...".
            loadingDialog = LoadingDialog.show(this, ActivityUtils.isEmpty(msg) ? "loading..." : msg);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void stopLoading() {
        // A dialog that is not showing is kept. A showing one is dismissed and dropped, so the
        // next startLoading builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
