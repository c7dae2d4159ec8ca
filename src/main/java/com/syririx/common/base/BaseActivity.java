/*
 * Abstract base for the app's screens. onCreate sets the title from getCenterTitle, injects
 * routing, creates the subscription container, inflates getLayout, binds views, starts push,
 * pushes itself on ActivityStack, registers with EventBus and finally calls initEventAndData.
 * onDestroy undoes these steps. onResume and onPause pair the IM connection listener with
 * analytics page tracking. The class also offers helpers: a static permission request whose shared
 * callback gets results in onRequestPermissionsResult, a custom toolbar, a loading dialog, tab
 * indicator margins, and a yes/no question filter over dmpquestionList driven by questiontag.
 */
package com.syririx.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.syririx.common.R;
import com.syririx.common.bean.VinBean;
import com.syririx.common.bean.dmp.VinResponse;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import activitystack.ActivityStack;
import analytics.aspect.BBPageTableAnalytics;
import app.chat3.CryptoUtil;
import util.DensityUtil;
import app.chat3.ToolbarHelper;
import app.common2.SerializableModel;
import org.greenrobot.eventbus.Subscribe;
import dialog.LoadingDialog;
import dialog.VinSelectDialog;
import keyboard.KeyboardMover;
import rx.Subscription;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.greenrobot.eventbus.EventBus;
import androidx.core.app.ActivityCompat;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Compares the package of the top running task with this app's package. If the task list is
     * empty, the method treats the app as in the foreground and returns true.
     */
    public static boolean isAppForground(Context mContext) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(mContext.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * When set through setBackClick, it replaces the default onBackPressed call for the back area
     * of the custom toolbar.
     */
    public interface BackClickListener {
        void onBackClick();
    }

    public BackClickListener backClick;

    /**
     * This value is static, so all activities share it. It stores the time of the last
     * getDataForNet call, and starting at 0 makes the first foreground resume trigger a call.
     */
    private static long mkeyTime = 0;
    /**
     * 权限请求回调
     */
    public interface PermissionCallback {
        /**
         * 权限申请通过
         *
         * @param permission
         */
        void onGranted(List<String> permission);

        /**
         * 权限申请失败
         *
         * @param permission
         */
        void onDenied(List<String> permission);
    }

    /**
     * One callback serves all activities. A later requestPermission call replaces it, and results
     * from any activity go to the latest one.
     */
    public static PermissionCallback callback;

    /**
     * 权限请求
     *
     * @param permissions
     * @param context
     * @param callback
     */
    public static void requestPermission(String[] permissions, Activity context, PermissionCallback callback) {
        // A null activity returns before the callback is stored.
        if (context == null) return;
        List<String> permissionList = new ArrayList<>();
        BaseActivity.callback = callback;
        // On API 23 and above, the request uses request code 1 and the result arrives in
        // onRequestPermissionsResult. Below API 23, permissions are granted at install time, so
        // every permission asked for is reported as granted at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(context, permissions, 1);
        } else {
            for (String permission : permissions) {
                permissionList.add(permission);
            }
            //权限申请通过
            if (BaseActivity.callback != null) {
                BaseActivity.callback.onGranted(permissionList);
            }
        }
    }

    public BaseActivity mContext;
    private Unbinder mUnBinder;

    public PushAgent mPushAgent;

    public Toolbar mToolBar;

    private LoadingDialog progressDialog;

    public List<VinBean.Question> questionList;
    public List<VinBean.VehicleBean> vehicles;
    /**
     * getCommonDMPNextQuestion narrows this list in place, and dmpclean does not restore it.
     */
    public List<VinResponse.Question> dmpquestionList;
    public VinSelectDialog mySelectVinDialog;
    public String nextquestiontag = "";
    public String conditions = "";

    public List<String> keys = new ArrayList<>();
    public List<String> values = new ArrayList<>();
    public List<VinBean.VehicleBean> vehiclesTemp = new ArrayList<>();

    /**
     * Stage of the yes/no question flow. At 1 it matches answerOne and at 2 it matches answerTwo.
     * dmprefreshQuestion advances it and dmpclean resets it to 0.
     */
    public int questiontag = 0;

    public List<VinBean.VehicleBean> dmpvehiclesTemp = new ArrayList<>();

    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public String pageStart;
    public String pageEnd;

    /**
     * This field is set while the object is being built, before any subclass field initializers or
     * constructor body run. An override of getCenterTitle therefore sees its own fields at default
     * values here.
     */
    public final String Thistitle = getCenterTitle();

    @Override
    public void onDestroy() {
        if (KeyboardMover.instance != null) {
            KeyboardMover.instance = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().removeActivity(this);
        // The loading dialog is dismissed before super.onDestroy, while the window still exists.
        stopLoading();
        super.onDestroy();
        ToolbarHelper.clear(this);
        // Needs the binder created in onCreate; unbind releases the bound view references.
        mUnBinder.unbind();
        // 解绑接口
        sCompositeSubscription.clear();
    }

    /**
     * The empty body is there so EventBus finds a subscriber method when onCreate registers this
     * activity; EventBus throws if a registered class has none. Subclasses may override it.
     * Because it is sticky, the last posted SerializableModel is delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SerializableModel serializableModel) {
    }

    /**
     * Created in onCreate, so addSubscription and removeSubscription only work after onCreate has
     * run.
     */
    private CompositeSubscription sCompositeSubscription = null;

    public void addSubscription(Subscription apiSubscription) {
        sCompositeSubscription.add(apiSubscription);
    }

    public void removeSubscription(Subscription apiSubscription) {
        sCompositeSubscription.remove(apiSubscription);
    }

    @Override
    public void onPause() {
        // Removing the listener here and adding it in onResume means only the resumed activity
        // reacts to disconnects.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onPause();
        // These four screens are left out of automatic page tracking. The list must match the one
        // in onResume so that every onPageStart has a matching onPageEnd.
        if (!this.getClass().getSimpleName().equals("HomeActivity") && !this.getClass().getSimpleName().equals("ClassificationSelectedActivity") && !this.getClass().getSimpleName().equals("SearchActivity") && !this.getClass().getSimpleName().equals("SelectCayStyleActivity")) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, such as a cancelled request, reports nothing. One request can fire both
        // callbacks: with 3 permissions and 2 granted, onGranted gets 2, then onDenied gets 1. The
        // request code is not checked.
        if (grantResults.length > 0) {
            List<String> deniedList = new ArrayList<>();
            List<String> grantedList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                } else {
                    grantedList.add(permissions[i]);
                }
            }
            //权限申请通过
            if (!grantedList.isEmpty()) {
                if (BaseActivity.callback != null) {
                    BaseActivity.callback.onGranted(grantedList);
                }
            }
            //权限申请失败
            if (!deniedList.isEmpty()) {
                if (BaseActivity.callback != null) {
                    BaseActivity.callback.onDenied(deniedList);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sdf != null) {
            pageStart = sdf.format(new Date());
        }
        // Fires at most once every 10 minutes (600000 ms) across all activities. A resume at time
        // t calls it, a resume at t+5 min does not, and one at t+11 min does.
        if (isAppForground(mContext) && System.currentTimeMillis() - mkeyTime > 10 * 60 * 1000) {
            mkeyTime = System.currentTimeMillis();
            getDataForNet();
        }
        EMClient.getInstance().addConnectionListener(connectionListener);
        if (!this.getClass().getSimpleName().equals("HomeActivity") && !this.getClass().getSimpleName().equals("ClassificationSelectedActivity") && !this.getClass().getSimpleName().equals("SearchActivity") && !this.getClass().getSimpleName().equals("SelectCayStyleActivity")) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }

    public abstract String getCenterTitle();

    public abstract int getLayout();

    @BBPageTableAnalytics
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title before the layout exists so the activity title is set before any view is
        // built.
        setTitle(getCenterTitle());
        ARouter.getInstance().inject(this);
        // A new container is made when none exists or the old one was unsubscribed. clear in
        // onDestroy leaves it usable, so one container is reused.
        if (sCompositeSubscription == null || sCompositeSubscription.isUnsubscribed()) {
            sCompositeSubscription = new CompositeSubscription();
        }
        // Must come before ButterKnife.bind, because binding looks up views in this layout.
        setContentView(getLayout());
        mContext = this;
        CryptoUtil.init(this);
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        //友盟消息推送
        mPushAgent = com.umeng.message.PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        //init activity stack
        ActivityStack.getInstance().push(this);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Passes whatever mToolBar holds at this point. That is null unless it was assigned before
        // now, since setToolBar is the method that sets it.
        ToolbarHelper.setup(this, mToolBar);
        // Runs last, so subclass code can use bound views, subscriptions and EventBus.
        initEventAndData();
        Log.e("appVersionUrl", "----" + getTitle());
    }

    public void onBackButtonPress() {
        onBackPressed();
    }

    private void getDataForNet() {
    }

    public abstract void initEventAndData();

    //设置全屏
    public void setStateHighL(View fullP) {
        // Adds a top margin equal to the status bar height so the view starts below the status
        // bar. The params are LinearLayout params, so they suit a view whose parent is a
        // LinearLayout.
        int statusBarHeight = ToolbarHelper.getStatusBarHeight(this);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, statusBarHeight, 0, 0);
        fullP.setLayoutParams(layoutParam);
    }

    public EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            // Each listed disconnect code, including 216 and 217, posts the same IMHANDLER
            // message. Any other code is only logged.
            if (error == EMError.USER_REMOVED) {
                //显示帐号已经被移除
                imhandler.sendEmptyMessage(IMHANDLER);
            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                //显示帐号在其他设备登录
                imhandler.sendEmptyMessage(IMHANDLER);
            } else if (error == EMError.SERVER_SERVICE_RESTRICTED) {
                //服务被限制
                imhandler.sendEmptyMessage(IMHANDLER);
            } else if (error == 216) {
                imhandler.sendEmptyMessage(IMHANDLER);
            } else if (error == 217) {
                imhandler.sendEmptyMessage(IMHANDLER);
            }
        }
    };

    private static final int IMHANDLER = 2001;
    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * activity. Messages sent from the IM callback are delivered there.
     */
    public Handler imhandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };


    /**
     * Opens the system details screen for this app's package, not for the package of the context
     * passed in. NEW_TASK allows the start even when the context is not an activity.
     */
    public void goToSet(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", BaseActivity.this.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", BaseActivity.this.getPackageName());
        }
        startActivity(intent);
    }

    public AppCompatActivity getContext() {
        return mContext;
    }


    public boolean isSupportSwipeBack() {
        return false;
    }

    public void setBackClick(BackClickListener backClick) {
        this.backClick = backClick;
    }

    //获取dmp的公共一组问题第一个问题
    public VinResponse.Question getCommonDMPOneQuestion() {
        // Returns null when the list is null or empty.
        if (dmpquestionList != null && dmpquestionList.size() > 0) {
            return dmpquestionList.get(0);
        } else {
            return null;
        }
    }

    /**
     * @param type 0 表示回答“是”，其他表示回答“否”
     */
    public VinResponse.Question getCommonDMPNextQuestion(int type) {
        // Type 0 matches the answer "是" and any other value matches "否". At questiontag 1, every
        // question whose answerOne matches is kept, and the result is the last kept one with a
        // questionTwoName and no questionThrName. At questiontag 2, the last question with both
        // names and a matching answerTwo is returned. Any other tag returns null. The list is
        // narrowed only when a result exists: with type 0 and answerOne values 是, 是, 否, the two 是
        // entries remain, unless neither has the right names, in which case all three stay and
        // null is returned.
        String answe;
        if (type == 0) {
            answe = "是";
        } else {
            answe = "否";
        }
        VinResponse.Question nextQuestion = null;
        List<VinResponse.Question> matchedQuestions = new ArrayList<>();
        if (dmpquestionList != null && dmpquestionList.size() > 0) {
            for (VinResponse.Question question : dmpquestionList) {
                if (null != question) {
                    if (this.questiontag == 1) {
                        if (!TextUtils.isEmpty(question.answerOne) && question.answerOne.equals(answe)) {
                            if (!TextUtils.isEmpty(question.questionTwoName) && TextUtils.isEmpty(question.questionThrName)) {
                                nextQuestion = question;
                            }
                            matchedQuestions.add(question);
                        }
                    } else if (this.questiontag == 2) {
                        if (!TextUtils.isEmpty(question.questionTwoName) && !TextUtils.isEmpty(question.questionThrName) && !TextUtils.isEmpty(question.answerTwo) && question.answerTwo.equals(answe)) {
                            matchedQuestions.add(question);
                            nextQuestion = question;
                        }
                    }
                }
            }
            if (nextQuestion != null) {
                dmpquestionList.clear();
                dmpquestionList.addAll(matchedQuestions);
            }
        }
        return nextQuestion;
    }

    public void dmprefreshQuestion(VinResponse.Question question, TextView textView, String content) {
        textView.setText(content);
        // Moves the flow to the next stage, so the next getCommonDMPNextQuestion call matches the
        // next answer field. For example, 0 becomes 1 after the first question is shown.
        this.questiontag++;
    }

    public void dmpclean(View viewm) {
        // Returns the flow to stage 0 and hides the view. dmpquestionList keeps whatever it was
        // narrowed to.
        this.questiontag = 0;
        this.nextquestiontag = "";
        this.conditions = "";
        viewm.setVisibility(View.GONE);
    }

    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // Reflection on TabLayout's private "slidingTabIndicator" field. getDeclaredField only
            // searches the exact class, so passing a TabLayout subclass throws
            // NoSuchFieldException, which is caught and leaves the tabs unchanged.
            Field slidingTabIndicatorField = tabs.getClass().getDeclaredField("slidingTabIndicator");
            if (slidingTabIndicatorField != null) {
                slidingTabIndicatorField.setAccessible(true);
                LinearLayout mTabStrip;
                mTabStrip = null;
                try {
                    mTabStrip = (LinearLayout) slidingTabIndicatorField.get(tabs);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                // The dp values are converted with system display metrics, so 10 dp at density 3
                // gives 30 px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                if (mTabStrip != null) {
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        // set padding to 0 for wrapping indicator as title
                        tabView.setPadding(0, 0, 0, 0);

                        // setting custom margin between tabs
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        layoutParams.leftMargin = left;
                        layoutParams.rightMargin = right;
                        tabView.setLayoutParams(layoutParams);
                        tabView.invalidate();
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the built-in title and adds a RelativeLayout holding a bold 18sp centered title and a
     * 40dp back touch area with a 24dp icon. Back clicks go to backClick when it is set, otherwise
     * to onBackButtonPress. The title view is returned so callers can change it later.
     */
    public TextView setToolBar(Toolbar toolbar, String text) {
        this.mToolBar = toolbar;
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        //获取自定义的toolbar
        RelativeLayout myToolbar = new RelativeLayout(this);
        RelativeLayout.LayoutParams toolbarParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbarParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // A 15dp right margin offsets the whole custom layout, back area included, from the
        // toolbar's right edge.
        toolbarParam.setMargins(0, 0, DensityUtil.dp2px(this, 15F), 0);

        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setText(text);
        titleView.setTextColor(getResources().getColor(R.color.textblack));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        RelativeLayout.LayoutParams backLayoutParam = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 40F), DensityUtil.dp2px(this, 40F));
        RelativeLayout backLayout = new RelativeLayout(this);
        backLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        RelativeLayout.LayoutParams backIconParam = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 24F), DensityUtil.dp2px(this, 24F));
        ImageView backIcon = new ImageView(this);
        backIcon.setBackgroundResource(R.drawable.newback);
        backIconParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backLayout.addView(backIcon, backIconParam);
        myToolbar.addView(titleView, textParam);
        myToolbar.addView(backLayout, backLayoutParam);
        toolbar.addView(myToolbar, toolbarParam);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClick != null) {
                    backClick.onBackClick();
                } else {
                    onBackButtonPress();
                }
            }
        });
        // Keeps the activity title in line with the text shown in the toolbar.
        setTitle(text);
        return titleView;
    }

    public void showCommonSelectVinDialog(Activity activity, List<VinBean.VehicleBean> vehicles) {
        // Only a dialog that is currently showing gets dismissed. A hidden old dialog is simply
        // replaced.
        if (mySelectVinDialog != null && mySelectVinDialog.isShowing()) {
            mySelectVinDialog.dismiss();
            mySelectVinDialog = null;
        }
        mySelectVinDialog = new VinSelectDialog(activity, vehicles);
        mySelectVinDialog.show();
    }

    public void startLoading(String loadingTipText) {
        // The dialog is created once, so the tip text is used only on first creation. Later calls
        // reuse the same dialog and its text until stopLoading clears it. Null or empty text shows
        // "loading...".
        if (progressDialog == null) {
            progressDialog = LoadingDialog.show(this, TextUtils.isEmpty(loadingTipText) ? "loading..." : loadingTipText);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void stopLoading() {

        // The reference is cleared only for a dialog that is showing. A dialog that was hidden
        // some other way stays cached and is shown again by startLoading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
