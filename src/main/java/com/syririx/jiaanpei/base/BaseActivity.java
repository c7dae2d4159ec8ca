/*
 * Base activity for the app's screens: it extends the common base activity and adds chat (IM)
 * sign-in and sign-out, notifications, a custom toolbar, loading dialogs and the state for a VIN
 * question flow that narrows vehicle candidates. IM sign-in takes two steps: IMlogin fetches a
 * token from the server, then loginIM signs into EMClient and loads groups and conversations.
 * exit, logout and imhandler undo that session. The VIN helpers share public fields (question
 * lists, keys, values, nextquestiontag, conditions, questiontag) that subclasses fill and these
 * methods read and change in sequence. Permission results go to one static callback.
 */
package com.syririx.jiaanpei.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Dimension;
import androidx.appcompat.widget.Toolbar;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.dorlarex.jiaanpei.homemodule.ui.fragment.HomePageFragment;
import com.dorlarex.jiaanpei.immodule.ui.activity.ChatActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImHisActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImListActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImSearchActivity;
import com.syririx.common.bean.db.LossAssessmentBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.model.bean.CarBrandBean;
import com.syririx.jiaanpei.model.bean.LogoutResult;
import com.syririx.jiaanpei.model.bean.VinBean;
import com.syririx.jiaanpei.model.bean.base.BaseLoader;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.base.CallBackListener;
import com.syririx.jiaanpei.model.bean.dmp.VinResponse;
import com.syririx.jiaanpei.model.bean.im.request.IMLoginRequest;
import com.syririx.jiaanpei.model.bean.im.response.IMLoginRespose;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.adapter.QuestionAdaper;
import com.syririx.jiaanpei.util.AppInfo;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.SpUtilHisCar;
import com.syririx.jiaanpei.util.StatusBarUtil;
import com.syririx.jiaanpei.util.StringUtils;
import com.syririx.jiaanpei.widget.MyNewSelectVinDialog;
import com.syririx.jiaanpei.widget.MySelectVinDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import activitystack.ActivityStack;

import app.chat3.ToastUtils;
import app.net.ProgressSubscriber;
import app.db2.ImSessionManager;
import dialog.LoadingDialog;
import im.client.ChatManager;
import repository.CarBrandRepository;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.jetbrains.annotations.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public abstract class BaseActivity extends com.syririx.common.base.BaseActivity implements SlidingPaneLayout.PanelSlideListener {
    public static final int REQUEST_VIN_CAR = 2000;
    public static final int SELECT_PARTS_CODE = 1000;
    public static final int SELECT_PARTS_CODE_PICC = 1010;

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Single loading dialog shared by startLoading and stopLoading; it stays null until the first
     * startLoading call.
     */
    private LoadingDialog progressDialog;

    /**
     * Registers a low-importance, non-vibrating, lockscreen-public channel and returns its id
     * "jiaanpei" on Android O and later, or null below O. Calling it again with the same values is
     * harmless, because recreating an existing channel with its original values changes nothing.
     */
    public static String createNotificationChannel(Context context){
        String channelID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelID = "jiaanpei";
            String CHANNEL_NAME = "jiaanpei";
            int IMPORTANCE = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelID, CHANNEL_NAME, IMPORTANCE);
            channel.setDescription(channelID);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return channelID;
        }
        return null;
    }

    public PushAgent mPushAgent;
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the stored int "PatchStatus" at error level on every creation, with -1 when the key
        // has never been written.
        Log.e("hotfix","baseActivity code=" + SpUtil.getInt(this,"PatchStatus",-1));
    }

    /**
     * Wraps the window content in a SlidingPaneLayout. The left pane is an empty view, so dragging
     * the content to the right opens the pane and onPanelOpened finishes the activity. It needs
     * isSupportSwipeBack to be true and Lollipop or later.
     */
    private void initSwipeBackFinish() {
        if (isSupportSwipeBack() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SlidingPaneLayout slidingPaneLayout = new SlidingPaneLayout(this);
            Field overhangSize = null;
            try {
                // Sets the private field named "e" to 0 by reflection; any failure is printed and
                // ignored, and the pane is still built.
                overhangSize = SlidingPaneLayout.class.getDeclaredField("e");
                overhangSize.setAccessible(true);
                overhangSize.set(slidingPaneLayout, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Registers this activity as the listener so that opening the pane reaches
            // onPanelOpened.
            slidingPaneLayout.setPanelSlideListener(this);
            //        监听整个布局，改变颜色
            slidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));

            //        添加一个布局
            View leftView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            leftView.setLayoutParams(lp);
            // The transparent full-size view at index 0 is what appears behind the content as it
            // slides away.
            slidingPaneLayout.addView(leftView, 0);

            ViewGroup decor = (ViewGroup) this.getWindow().getDecorView();
            ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
            decorChild.setBackgroundColor(getResources().getColor(android.R.color.white));
            // decorChild has to be removed from the decor before it is added to the pane, because
            // a view with a parent cannot be added to a second parent.
            decor.removeView(decorChild);
            decor.addView(slidingPaneLayout);

            // Index 1 puts the real content in the sliding position, above the empty left view.
            slidingPaneLayout.addView(decorChild, 1);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelOpened(View panel) {
        // Finishing and then overriding the transition with only a slide-out-right exit animation
        // makes the close continue the swipe gesture.
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onPanelClosed(View panel) {

    }

    @Override
    public void setStateHighL(View id){
        // Pushes the view down by the status bar height through a top margin. Its layout params
        // are replaced with LinearLayout params (full width, wrap height), so any earlier params
        // on the view are lost.
        int statebar =  StatusBarUtil.getStateBar(BaseActivity.this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, statebar, 0, 0);
        id.setLayoutParams(linearParams);
    }

    /**
     * Returns the EMClient conversations that hold at least one message, newest last-message time
     * first, by pairing each conversation with its last message time and sorting the pairs.
     */
    public List<EMConversation> loadConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Locks the SDK's conversation map while iterating it, so the values are not walked while
        // the map changes under the same lock.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations without messages are dropped, because getLastMessage would have
                // nothing to supply a time.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // When sorting throws, the trace is printed and the list is returned in the map's
        // iteration order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending time order: with times 100 and 200, compare(100, 200) returns 1, so
        // 200 comes first; equal times return 0 and keep their relative order.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                }
                else if (con2.first > con1.first) {
                    return 1;
                }
                else {
                    return -1;
                }

            }

        });
    }
    /**
     * Requests an IM token for user type "repairer" with a progress subscriber. Only a response
     * with both a non-empty imToken and userId moves on to loginIM; any other result stops here.
     */
    public void IMlogin(final boolean into,boolean isShow){
        IMLoginRequest request = new IMLoginRequest();
        request.userType = "repairer";
        addSubscription(new CarBrandRepository().imLogin(new ProgressSubscriber<IMLoginRespose>(mContext,isShow) {
            @Override
            public void onNetSuccess(IMLoginRespose data) {
                if(data != null){
                    String token = data.imToken;
                    String username = data.userId;
                    if(token != null && !TextUtils.isEmpty(token) && username != null && !TextUtils.isEmpty(username)){
                        loginIM(token,username,into,isShow);
                    }
                }
            }

            @Override
            public void onNetFailed(ApiException e) {

            }
        },request));
    }

    @Override
    public void startLoading(String msg) {
        // Builds the dialog only when none exists, so msg is used only on that first build and
        // later messages are ignored while the dialog lives; an empty msg becomes "loading...".
        // The dialog is then shown if it is not already visible.
        if (progressDialog == null) {
            if(StringUtils.isEmpty(msg)){
                msg = "loading...";
            }
            progressDialog = LoadingDialog.show(this, msg);
        }
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    public void stopLoading() {
        // Dismisses the dialog and drops it only when it is showing, so the next startLoading
        // builds a new dialog with its own message.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    public static final int NOTIFICATION_ID = 99;
    public NotificationCompat.Builder nbuilder;

    public NotificationManager nm;
    /**
     * Posts the IM notification under NOTIFICATION_ID, so each new one replaces the last. On API
     * 26 and later it is built on the channel from createNotificationChannel; below that it is
     * built without a channel.
     */
    public void imNotification(String name,String msg,final PendingIntent intent){
        nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nbuilder = new NotificationCompat.Builder(getApplicationContext(),createNotificationChannel(mContext));
            // setDefaults(-1) has every bit set and so equals DEFAULT_ALL (sound, vibration and
            // lights), and the accent color tints the small icon.
            android.app.Notification notification = nbuilder.setContentText(msg).setSmallIcon(R.mipmap.icon_main).setContentIntent(intent)
                    .setDefaults(-1)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))//icon背景颜色
                    .setCategory("reminder")
                    .setPriority(Notification.PRIORITY_DEFAULT).build();
            NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID,notification);
        }else{
            // The pre-26 path uses lights only, maximum priority, auto-cancel on tap and a
            // progress bar at 0 of 100.
            nbuilder = new NotificationCompat.Builder(AppApplication.instance);
            nbuilder.setSmallIcon(R.mipmap.icon_main).setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(intent).setAutoCancel(true).setContentText(msg).setProgress(100, 0, false);
            // Posting under the fixed id NOTIFICATION_ID replaces any earlier IM notification instead of adding
            // another.
            nm.notify(NOTIFICATION_ID, nbuilder.build());
        }
    }

    /**
     * 退出登录
     * */
    public void exit(){
        // Stops with a toast before the server call when there is no connection.
        if(!AppInfo.checkInternet(getContext())){
            ToastUtils.show(getContext(),"网络异常！");
            return;
        }
       BaseLoader.logout(mContext,new CallBackListener<LogoutResult>(mContext,true) {
            @Override
            public void onSuccess(BaseResponse<LogoutResult> result) {
                // The logout result is read from body.baseInfo.status.
                LogoutResult data = result.body.baseInfo;
                String status = data.status;
                // Only status "01" counts as signed out: the analytics profile is signed off, the
                // login screen is opened and the IM session is closed through logout(null).
                if("01".equals(status)){
                    //退出成功
                    MobclickAgent.onProfileSignOff();
                    Navigate.startLoginActivity(getContext());
                    logout(null);
                }else{
                   // Appending "" turns a null errMsg into the text "null" in the toast rather
                   // than passing null.
                   ToastUtils.show(getContext(),result.head.errMsg+"");
                }
            }
        });
    }
    /**
     * 退出IM登录
     * */
    public void logout(DialogInterface dialog){
        // Signs out of the chat service. Success and error both dismiss the optional dialog and
        // close the IM screens on the UI thread, so a failed sign-out still leaves no chat screens
        // open.
        ChatManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
               BaseActivity.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       if(dialog != null){
                           dialog.dismiss();
                       }
                       Log.e("IMActivity", "tuichusuccsser");
                       cleanIMAC();
                   }
               });
            }

            @Override
            public void onError(int code, String error) {
               BaseActivity.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       if(dialog != null){
                           dialog.dismiss();
                       }
                       Log.e("IMActivity", error + "=======tuichusuccsser======>" + code);
                       cleanIMAC();
                       // Only the error path also stops loading.
                       stopLoading();
                   }
               });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
    /**
     * Removes every open instance of the four chat screens from the activity stack.
     */
    public void cleanIMAC(){
        ActivityStack.getInstance().removeActivities(ImListActivity.class);
        ActivityStack.getInstance().removeActivities(ChatActivity.class);
        ActivityStack.getInstance().removeActivities(ImHisActivity.class);
        ActivityStack.getInstance().removeActivities(ImSearchActivity.class);

    }
    /**
     * Signs into EMClient with a token from IMlogin. isshow controls the loading dialog, and into
     * decides whether the conversation list opens afterwards. The connection is checked first;
     * with no network a toast is shown and the call returns before any SDK work.
     */
    public void loginIM(String token,String username,final boolean into,final boolean isshow){
        if(!isshow){
        }else{
            startLoading("加载中...");
        }
        if (!EaseCommonUtils.isNetWorkConnected(getContext())) {
            Toast.makeText(getContext(), R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            if(isshow){
                stopLoading();
            }
            return;
        }
        try {
            // Resets the local session state before a new login; failures are printed and the
            // login goes ahead.
            ImSessionManager.getInstance().reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        // 调用sdk登录方法登录聊天服务器
        EMClient.getInstance().loginWithToken(username,token, new EMCallBack() {

            @Override
            public void onSuccess() {
                if(isshow){
                    stopLoading();
                }
                Log.e("IMActivity", "succsser");
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // Sends the stored "HUAWEITOKEN" value to the chat server only when one has been
                // saved.
                if(!TextUtils.isEmpty(SpUtil.getString(getContext(),"HUAWEITOKEN",""))){
                    EMClient.getInstance().sendHMSPushTokenToServer(SpUtil.getString(getContext(),"HUAWEITOKEN",""));
                }
                ChatManager.getInstance().getUserManager().fetchCurrentUser();
                // The unread-count refresh and the screen start both touch the UI, so they are
                // posted with runOnUiThread.
                BaseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Refreshes the home page's unread badge when this activity is the home
                        // screen and its fragment has been created.
                        if(mContext instanceof  HomeActivity){
                            if(((HomeActivity) mContext).homePageFragment != null){
                                ((HomePageFragment)((HomeActivity) mContext).homePageFragment).refreshUnreadCount();
                            }
                        }
                        if(into){
                            Intent  intent = new Intent(mContext, ImListActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
            @Override
            public void onProgress(int progress, String status) {
                Log.e("IMActivity", "loading");
            }
            @Override
            public void onError(final int code, final String message) {
                Log.e("IMActivity", message + "=====>" + code);
                // A failed login only hides the loading dialog; the failure is logged but nothing
                // is shown to the user.
                if(isshow){
                    stopLoading();
                }
            }
        });
    }


    /**
     * Shows a non-cancelable dialog on the activity on top of the stack, which may not be this
     * one. Pressing the button runs logout with that dialog; with no current activity nothing
     * happens.
     */
    public void showIMlogout() {
        if(ActivityStack.getInstance().currentActivity() != null){
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityStack.getInstance().currentActivity());
            builder.setTitle("提示")
                    .setMessage("账号异地登录，请返回首页重新进入。")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logout(dialog);
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }
    /**
     * Handles message code IMHANDLER. On the chat search, list and history screens it asks the
     * user through showIMlogout; on any other screen it signs out of IM silently. The no-argument
     * Handler binds to the looper of the thread that constructs the activity.
     */
    public Handler imhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMHANDLER:
                    if(mContext instanceof ImSearchActivity
                            ||mContext instanceof ImListActivity
                            ||mContext instanceof ImHisActivity){
                        showIMlogout();
                    }else{
                        logout(null);
                    }
                    break;
            }
        }
    };
    /**
     * Being a compile-time constant, IMHANDLER can label the switch case above even though it is
     * declared after it.
     */
    private static final int IMHANDLER = 2001;
    public void checkUpdateFinish(boolean isshow){

    }

    public static String orderNo;

    @Override
    public void onBackButtonPress() {
        onBackPressed();
    }

    @Override
    public TextView setToolBar(Toolbar toolbar, String title) {
        // Replaces the toolbar's own title with a custom layout: a bold 18sp centered title with
        // 25dp side margins and a 40dp touch area holding a 24dp back icon on the left. The
        // toolbar title is set to "" so that only the custom title shows; setTitle keeps the
        // activity title. The TextView is returned so callers can change the text later.
        mToolBar = toolbar;
        mToolBar.setTitle("");
        setTitle(title);
        mToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolBar);
        RelativeLayout.LayoutParams toolParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout relativeLayout = new RelativeLayout(BaseActivity.this);
        toolParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        // The 15dp right margin on the centered layout offsets the toolbar's content inset so the
        // title looks centered.
        toolParams.setMargins(0,0,ScreenUtil.dp2px(BaseActivity.this,15),0);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ScreenUtil.dp2px(BaseActivity.this,25),0,ScreenUtil.dp2px(BaseActivity.this,25),0);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        TextView txtTitle = new TextView(BaseActivity.this);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txtTitle.setText(title);
        txtTitle.setTextColor(getResources().getColor(R.color.textblack));
        txtTitle.setTextSize(Dimension.SP,18);
        RelativeLayout.LayoutParams iparams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(BaseActivity.this,40),ScreenUtil.dp2px(BaseActivity.this,40));
        RelativeLayout ilayout = new RelativeLayout(BaseActivity.this);
        iparams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        RelativeLayout.LayoutParams imparams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(BaseActivity.this,24),ScreenUtil.dp2px(BaseActivity.this,24));
        ImageView backicon = new ImageView(BaseActivity.this);
        backicon.setBackgroundResource(R.drawable.newback);
        imparams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        ilayout.addView(backicon,imparams);
        relativeLayout.addView(txtTitle,textParams);
        relativeLayout.addView(ilayout,iparams);
        mToolBar.addView(relativeLayout,toolParams);
        // Taps anywhere in the 40dp area, not only on the icon, go through onBackButtonPress to
        // onBackPressed.
        ilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPress();
            }
        });
        Log.e("appVersionUrl",449+":"+getTitle().toString());
        return txtTitle;
    }
    public Toolbar mToolBar;

    /**
     * 跳转到当前应用的设置界面
     */
    @Override
    public void goToSet(final Context mContext) {
        // Opens the system settings page for this app's package. FLAG_ACTIVITY_NEW_TASK lets the
        // page start from any context.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data has to be a "package:<name>" URI for the details page to pick the app.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName",
                    getPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports whether this app owns the top running task, and also returns true when no task comes
     * back.
     */
    public static boolean isAppForground(Context mContext) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks.isEmpty() || tasks.get(0).topActivity.getPackageName().equals(mContext.getPackageName());
    }

    public boolean isShowSelectVinDialog() {
        // True only while the VIN selection dialog exists and is visible.
        if (mySelectVinDialog != null && mySelectVinDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dismisses a visible VIN dialog before building a new one on the given activity, so at most
     * one is shown from this path.
     */
    public void showSelectVinDialog(Activity activity, List<VinBean.VehicleBean> vehicles) {
        if (mySelectVinDialog != null && mySelectVinDialog.isShowing()) {
            mySelectVinDialog.dismiss();
            mySelectVinDialog = null;
        }
        mySelectVinDialog = new MySelectVinDialog(activity, vehicles);
        mySelectVinDialog.show();
    }

    public MySelectVinDialog mySelectVinDialog;
    public MyNewSelectVinDialog myNewSelectVinDialog;
    public List<VinResponse.Question> dmpquestionList;
    public List<VinBean.Question> questionList;
    public List<VinBean.VehicleBean> vehicles;
    public String url;
    /**
     * Answer path for the VIN questions: refreshQuestion sets it to the current yesFlag plus "#",
     * and getNextQuestion looks for a question whose yesFlag equals it.
     */
    public String nextquestiontag = "";
    /**
     * Current answer code that fixVehiclesTemp compares against each part of a vehicle's ansFlag.
     */
    public String conditions = "";
    /**
     * keys and values hold the split answer labels and values of the current question;
     * refreshQuestion clears and refills them.
     */
    public List<String> keys = new ArrayList<>();
    public List<String> values = new ArrayList<>();
    public List<VinBean.VehicleBean> vehiclesTemp = new ArrayList<>();
    public List<VinBean.VehicleBean> dmpvehiclesTemp = new ArrayList<>();
    /**
     * Step of the DMP question flow: 0 before any question, and each dmprefreshQuestion call adds
     * one. getDMPNextQuestion matches only steps 1 and 2.
     */
    public int questiontag = 0;

    /**
     * Returns the first question, or null when the list is null or empty.
     */
    public VinBean.Question getOneQuestion() {
        if (questionList != null && questionList.size() > 0) {
            return questionList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public void dmpclean(View dmpllreset) {
        questiontag = 0;
        nextquestiontag = "";
        conditions = "";
        dmpllreset.setVisibility(View.GONE);


    }

    /**
     * Clears the answer path, condition and answer lists for the VIN flow and hides the reset view
     * when one is given. questiontag is not touched.
     */
    public void clean(View llreset) {
        nextquestiontag = "";
        conditions = "";
        if (keys != null && keys.size() > 0) {
            keys.clear();
        }
        if (values != null && values.size() > 0) {
            values.clear();
        }
        if (llreset != null) {
            llreset.setVisibility(View.GONE);
        }
    }

    public CarBrandRepository webServerLoader = new CarBrandRepository();

    /**
     * Shows resultYes in tvquestion and moves the DMP flow one step forward, which decides which
     * answer field getDMPNextQuestion matches next.
     */
    public void dmprefreshQuestion(VinResponse.Question question, TextView tvquestion, final String resultYes) {
        tvquestion.setText(resultYes);
        questiontag++;
    }


    /**
     * Loads a question for display: its answer labels and values are split on "##" into keys and
     * values, its text is shown and nextquestiontag becomes its yesFlag plus "#". The adapter is
     * then refreshed, because it reads these shared lists.
     */
    public void refreshQuestion(VinBean.Question question, TextView tvquestion, QuestionAdaper questionAdaper) {
        keys.clear();
        values.clear();
        String answerConent = question.getAnswerConent();
        String answerValue = question.getAnswerValue();
        String questionName = question.getQuestion();
        String yesFlag = question.getYesFlag();
        if (!TextUtils.isEmpty(answerConent)) {
            // For example "A##B##C" gives keys [A, B, C]. An empty string is skipped, so the lists
            // stay empty after the clear above.
            String[] split = answerConent.split("##");
            if (split != null && split.length > 0) {
                for (String key : split) {
                    keys.add(key);
                }
            }
        }
        if (!TextUtils.isEmpty(answerValue)) {
            String[] split = answerValue.split("##");
            if (split != null && split.length > 0) {
                for (String value : split) {
                    values.add(value);
                }
            }
        }
        tvquestion.setText(questionName);
        nextquestiontag = yesFlag + "#";
        questionAdaper.notifyDataSetChanged();
    }

    public VinResponse.Question getDMPOneQuestion() {
        if (dmpquestionList != null && dmpquestionList.size() > 0) {
            return dmpquestionList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Picks the next DMP question from an answer index: 0 means "是" and anything else means "否".
     * At step 1 it keeps every question whose answerOne matches and returns the last match that
     * has a second question but no third. At step 2 it keeps and returns the last question with
     * both second and third questions whose answerTwo matches. At any other step it returns null.
     */
    public VinResponse.Question getDMPNextQuestion(int resultYes) {
        String result = resultYes == 0 ? "是" : "否";
        VinResponse.Question nextquestion = null;
        List<VinResponse.Question> tempdata = new ArrayList<>();
        if (dmpquestionList != null && dmpquestionList.size() > 0) {
            for (VinResponse.Question question : dmpquestionList) {
                if (question != null) {
                    if (questiontag == 1) {
                        if (!TextUtils.isEmpty(question.answerOne) && question.answerOne.equals(result)) {
                            if (!TextUtils.isEmpty(question.questionTwoName) && TextUtils.isEmpty(question.questionThrName)) {
                                nextquestion = question;
                            }
                            tempdata.add(question);
                        }
                    } else if (questiontag == 2) {
                        // Every condition must hold, so a question without a third-question name
                        // is never picked at step 2.
                        if (!TextUtils.isEmpty(question.questionTwoName) && !TextUtils.isEmpty(question.questionThrName) && !TextUtils.isEmpty(question.answerTwo) && question.answerTwo.equals(result)) {
                            tempdata.add(question);
                            nextquestion = question;
                        }
                    }
                }
            }
            // The list is narrowed to the matches only when a next question was found, so a dead
            // end leaves dmpquestionList unchanged for another try.
            if (nextquestion != null) {
                dmpquestionList.clear();
                dmpquestionList.addAll(tempdata);
            }
        }
        return nextquestion;
    }

    /**
     * Linear search for the first question whose yesFlag equals nextquestiontag. Null when none
     * matches, for example when nextquestiontag is still "".
     */
    public VinBean.Question getNextQuestion() {
        if (questionList != null && questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                if (!TextUtils.isEmpty(questionList.get(i).getYesFlag()) && questionList.get(i).getYesFlag().equals(nextquestiontag)) {
                    return questionList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds vehiclesTemp from vehicles, keeping those whose "-"-separated ansFlag contains a
     * part equal to conditions. For example ansFlag "1-3" matches conditions "3".
     */
    public void fixVehiclesTemp() {
        vehiclesTemp.clear();
        if (vehicles != null && vehicles.size() > 0) {
            for (int i = 0; i < vehicles.size(); i++) {
                String ansFlag = vehicles.get(i).getAnsFlag();
                if (!TextUtils.isEmpty(ansFlag)) {
                    String[] split = ansFlag.split("-");
                    if (split != null && split.length > 0) {
                        for (int j = 0; j < split.length; j++) {
                            if (!TextUtils.isEmpty(split[j])) {
                                // The vehicle is added once per matching part, so ansFlag "1-2-1"
                                // with conditions "1" adds it twice.
                                if (split[j].equals(conditions)) {
                                    vehiclesTemp.add(vehicles.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static boolean cuxiao = false;

    private static long mkeyTime = 0L;

    /**
     * Returns t_data minus c_data in milliseconds as a string, parsed with the inherited sdf. It
     * returns "0" when either string is empty or either parse fails, because totalTime is assigned
     * only after both parses succeed.
     */
    public String stayTime(String c_data, String t_data) {
        long totalTime = 0L;

        Date now;
        Date date;
        if (!TextUtils.isEmpty(c_data) && !TextUtils.isEmpty(t_data)) {

            try {
                now = sdf.parse(t_data);
                date = sdf.parse(c_data);
                // For example a c_data one minute before t_data gives "60000", and a t_data
                // earlier than c_data gives a negative value.
                totalTime = now.getTime() - date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(totalTime);
    }

    /**
     * Stores the brand at the front of the "hiscar" history unless a saved entry already has the
     * same brand name, then appends saved entries until the list holds five. With five saved and a
     * new brand, the list becomes the new brand plus the first four saved ones.
     */
    public void saveCarBrand(Context context, LossAssessmentBean lossBean) {
        CarBrandBean carBrandBean = new CarBrandBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfo = carBrandBean.new BodyBean().new BaseInfoBean().new ResponseBrandVoBean().new ResponseBrandInfoBean();
        brandInfo.setBrandName(lossBean.getBrandName());
        brandInfo.setBrandLetter(lossBean.getBrandCode());
        brandInfo.setSelectFlag(lossBean.getSelectFlag());
        brandInfo.setBrandNo(lossBean.getBrandNo());
        brandInfo.setBrandLetter("历史搜索");
        new SpUtilHisCar(context, "hiscar");
        List newList = new ArrayList<>();
        List hisList = SpUtilHisCar.getDataList("hiscar");
        if (hisList != null && hisList.size() > 0) {
            // An empty brand name never matches, so such a brand is always added to the front.
            boolean exists = false;
            for (int i = 0; i < hisList.size(); i++) {
                if (!TextUtils.isEmpty(brandInfo.getBrandName()) && brandInfo.getBrandName()
                        .equals(((CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean) hisList.get(i))
                        .getBrandName())) {
                    exists = true;
                }
            }
            if (!exists) {
                newList.add(brandInfo);
            }
        } else {
            newList.add(brandInfo);
        }
        // keep at most five brands in the history
        if (hisList != null && hisList.size() > 0) {
            // Stored entries are copied in their saved order, and the copy stops once the new list
            // reaches five; a known brand keeps its old place.
            for (int i = 0; i < hisList.size(); i++) {
                newList.add(hisList.get(i));
                if (newList.size() == 5) {
                    break;
                }
            }
        }
        // The rebuilt list replaces the whole stored history.
        SpUtilHisCar.setDataList("hiscar", newList);
    }

    @Override
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        LinearLayout llTab = null;
        Field tabStrip;
        try {
            // getDeclaredField looks only at the exact runtime class, so a TabLayout subclass
            // throws NoSuchFieldException here and nothing is changed.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            tabStrip = null;
        }
        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // dp are turned into pixels with the system display metrics; for example 10dp at
            // density 3.0 gives 30px.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
            if (llTab != null) {
                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Zero width with weight 1 gives each tab an equal share of the strip, and the
                    // old padding is cleared first so it does not add to the margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        }
    }

    /**
     * One static callback is shared by every activity, so only the most recently assigned callback
     * receives permission results.
     */
    public static com.syririx.common.base.BaseActivity.PermissionCallback callback;


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public int force;
    public int max;
    public int progress;
    public TimerTask task;
    public Timer timer;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            List<String> deniedList = new ArrayList<>();
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                } else {
                    granted.add(permissions[i]);
                }
            }
            if (!granted.isEmpty()) {
                if (callback != null) {
                    callback.onGranted(granted);
                }

            }
            if (!deniedList.isEmpty()) {
                if (callback != null) {
                    callback.onDenied(deniedList);
                }
            }

        }

    }

    /**
     * Layout resource id that each concrete screen supplies.
     */
    @Override
    public abstract int getLayout();

    /**
     * Setup hook for listeners and initial data that each concrete screen implements.
     */
    @Override
    public abstract void initEventAndData();

    /**
     * Title text that each concrete screen supplies for its toolbar.
     */
    @Override
    public abstract String getCenterTitle();
}
