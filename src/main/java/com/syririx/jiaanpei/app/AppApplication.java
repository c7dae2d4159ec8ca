/*
 * Sets up the app's SDKs and feature modules in agreeYSAndXY, which onCreate never calls; onCreate
 * only records the static instance. agreeYSAndXY first builds the local database, logging and
 * crash handling. It then creates three module Application objects by reflection and attaches the
 * base context to them. After that it sets up chat, push, location, routing, analytics and update
 * settings, and only then calls each module's onCreate. Chat messages pass through messageListener
 * into one replaceable notification, push clicks open HomeActivity with extras, and a
 * started-activity counter runs an update check when the app returns to the foreground.
 */
package com.syririx.jiaanpei.app;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bun.miitmdid.core.JLibrary;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.jy.eval.bds.core.BdsUtil;
import com.syririx.appversionlib.model.AppVersionConfig;
import com.syririx.common.bean.db.LossAssessmentBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.broadcast.IMNotificationClickReceiver;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.SplashActivity;
import com.syririx.jiaanpei.util.CrashHandler;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.SpUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import androidx.multidex.MultiDex;

import activitystack.ActivityStack;
import analytics.AnalyticsManager;
import im.client.ChatClient;
import im.client.ChatManager;
import app.common.CommonApplication;
import app.chat3.Analytics;
import core.ChatApplication;
import app.chat3.ToastUtils;
import app.main.BaseApplication;
import immodule.ImModuleApplication;
import app.localdb.LossAssessmentManager;
import location.LocationService;
import logging.AppLogger;
import tracking.AnalyticsEvent;
import app.update.AppUpdateManager;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import androidx.annotation.NonNull;

/**
 * Implements AppIdsUpdater so that MiitHelper can hand the device identifier back through
 * OnIdsAvalid.
 */
public class AppApplication extends ChatApplication implements MiitHelper.AppIdsUpdater {

	/**
	 * Static and created only when null, so a second call to initEaseUI does not build or init
	 * another ChatClient.
	 */
	private static ChatClient demoApplication;
	public static final String UPDATE_STATUS_ACTION = "com.syririx.jiaanpei.action.UPDATE_STATUS";
	public static final String TAG = "AppApplication";
	public LocationService locationService;

	public Vibrator mVibrator;
	private CommonApplication commonApp;
	private BaseApplication enquiryModuleApplication;
	private ImModuleApplication imModuleApplication;
	/**
	 * Counts activities that are started and not yet stopped; the 0 to 1 step in onActivityStarted
	 * marks a return to the foreground.
	 */
	public int count=0;// 已启动的Activity数量
	/**
	 * Stays null until onCreate runs, so getInstance and the version check in initAnalysysAgent
	 * depend on onCreate having happened first.
	 */
	public static AppApplication instance;
	/**
	 * Holds the most recently created activity, replaced in every onActivityCreated.
	 */
	public static Activity act;

	private void initEaseUI() {

		if(demoApplication == null){
			demoApplication = new ChatClient();
			//init demo helper
			demoApplication.init(this);
		}
		// 启动聊天全局监听
		if (EaseUI.getInstance().isMainProcess(this)) {
			// Registered only in the main process, so other processes of the app never add this
			// listener.
			EMClient.getInstance().chatManager().addMessageListener(messageListener);
		}

	}
	public static synchronized AppApplication getInstance() {
		return instance;
	}


	// 用到了getClassLoader 第一个参数最好使用context
	private Application getModuleApplicationInstance(Context context,Application baseApplication,String className) {
		if(baseApplication==null) {
			try {
				ClassLoader sourceClassLoader=context.getClassLoader();
				if(sourceClassLoader!=null) {
					Class<?> sourceClass=sourceClassLoader.loadClass(className);
					if(sourceClass!=null) {
						baseApplication=(Application)sourceClass.newInstance();
					}
				}
			}
			catch (Exception e) {
				 e.printStackTrace();
			}
		}
		return baseApplication;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// Only the instance is recorded here; the setup work waits for agreeYSAndXY.
		instance = this;

	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);

	}

	/**
	 * Order matters: the modules must be created and attached before their onCreate calls at the
	 * end, and route tables are registered before ARouter.init.
	 */
	public void agreeYSAndXY() {
		// 本地数据库
		initDataBase();
		initViseLog();
		CrashHandler.getInstance().init(getApplicationContext()); // 日志文件
		MultiDex.install(this);
		// 通用模块
		commonApp = (CommonApplication) getModuleApplicationInstance(this, commonApp,
				CommonApplication.class.getName());
		// 询价
		enquiryModuleApplication = (BaseApplication) getModuleApplicationInstance(this, enquiryModuleApplication,
				BaseApplication.class.getName());
		// IM
		imModuleApplication = (ImModuleApplication) getModuleApplicationInstance(this, imModuleApplication,
				ImModuleApplication.class.getName());

		try {
			// 通过反射把基础Context绑定到各模块的Application
			Method forName = Application.class.getDeclaredMethod("attach",
					new Class[] { Context.class });
			if (forName != null) {
				forName.setAccessible(true);

				// All three calls share one try, so an exception on one module stops the attach
				// calls that follow it.
				forName.invoke(commonApp, new Object[] { getBaseContext() });
				forName.invoke(enquiryModuleApplication, new Object[] { getBaseContext() });
				forName.invoke(imModuleApplication, new Object[] { getBaseContext() });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// A failure here is printed and startup continues with the identifier lookup below.
			JLibrary.InitEntry(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 初始化OAID
		MiitHelper appIdsHelper = new MiitHelper(AppApplication.this);
		appIdsHelper.getDeviceIds(AppApplication.this);

		// easeUI
		initEaseUI();
		// 前台后台化
		initFeontBackgroundSwitch();
		// Umeng
		initUmeng();
		// 本地数据修复
		fixLocal();
		// 定位
		getLocation();
		BdsUtil.init(this);
		// 路由
		ARouter.openDebug();
		// Must come before ARouter.init so the tables are already in place when init scans.
		registerRouteTables();
		ARouter.init(this);
		initAnalysysAgent();
		initAppVersion();

		// A module that failed to load is null and is skipped.
		if (commonApp != null) {
			commonApp.onCreate();
		}
		if (enquiryModuleApplication != null) {
			enquiryModuleApplication.onCreate();
		}
		if (imModuleApplication != null) {
			imModuleApplication.onCreate();
		}
	}

	/**
	 * The route tables, as ARouter's Gradle plugin registers them in LogisticsCenter.loadRouterMap.
	 * Without the plugin ARouter finds them only by scanning the APK's dex files, which a JVM run
	 * (Robolectric) doesn't have; tables registered here stay in the Warehouse when init scans.
	 */
	private static final String[] ROUTE_TABLES = {
			"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
			"ARouter$$Root$$app", "ARouter$$Providers$$app",
			"ARouter$$Root$$enquirymodule", "ARouter$$Providers$$enquirymodule",
			"ARouter$$Root$$homemodule", "ARouter$$Providers$$homemodule",
			"ARouter$$Root$$immodule",
			"ARouter$$Root$$ordermodule", "ARouter$$Providers$$ordermodule",
			"ARouter$$Root$$usermodule", "ARouter$$Providers$$usermodule"};

	/**
	 * Calls LogisticsCenter's non-public register(String) by reflection for each table whose class
	 * file is found as a class-loader resource. For example, if ARouter$$Root$$ordermodule is
	 * absent, getResource returns null and that table is skipped. Any reflection exception ends
	 * the loop, so the remaining tables are not registered.
	 */
	private void registerRouteTables() {
		try {
			Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
			register.setAccessible(true);
			for (String table : ROUTE_TABLES) {
				String name = "com.alibaba.android.arouter.routes." + table;
				// a table whose screens are not in this build is not there to register
				if (getClassLoader().getResource(name.replace('.', '/') + ".class") != null) {
					register.invoke(null, name);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTerminate() {
		// 程序终止的时候执行
		super.onTerminate();

		// destroy is guarded by the stored agreeYSAndXY flag, which pairs it with the ARouter.init
		// done in agreeYSAndXY.
		if (SpUtil.getBoolean(this, "agreeYSAndXY", false)) {
			ARouter.getInstance().destroy();
		}
	}

	/**
	 * Runs only while the "comein" key is empty. The key is written before the rewrite, so a start
	 * that fails partway through is not repeated. On that run, every loss assessment returned by
	 * an empty-keyword query is passed back through updateLossAssessment one at a time.
	 */
	private void fixLocal() {

		if (TextUtils.isEmpty(SpUtil.getString(getApplicationContext(), "comein", ""))) {
			SpUtil.putString(getApplicationContext(), "comein", "1");
			List<LossAssessmentBean> list = LossAssessmentManager.getInstance(getApplicationContext())
					.queryLossAssessmentsByKeyword("");
			if (null != list && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					LossAssessmentManager.getInstance(getApplicationContext()).updateLossAssessment(list.get(i));
				}

			}

		}

	}

	/**
	 * Fills the public locationService and mVibrator fields on the application object.
	 */
	private void getLocation() {

		locationService = new LocationService(getApplicationContext());
		mVibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
	}

	/**
	 * Every message in a batch gets vibration and a tone, but only the first message decides the
	 * notification text and its conversation.
	 */
	public EMMessageListener messageListener = new EMMessageListener() {
		public static final int NOTIFICATION_ID = 99;
		@Override
		public void onMessageReceived(List<EMMessage> messages) {
			for (EMMessage message : messages) {
				ChatManager.getInstance().getNotifier().vibrateAndPlayTone(message);
			}

			// A batch of three messages gives three tones but one notification, built from
			// messages[0].
			EMMessage message = messages.get(0);

			String userId = message.conversationId();
			Map<String, Object> map = message.ext();
			// Kept when the ext type is empty or is not one of the five handled values.
			String content = "您有一条新的聊天信息";
			if(null != map && map.size() >0){
				String msgType = (String) map.get("type");
				if (!TextUtils.isEmpty(msgType)){

					if (msgType.equals("txt")){
						// The cast is chosen by the "type" entry in ext, not by the body's own
						// class.
						EMTextMessageBody txtBody = (EMTextMessageBody ) message.getBody();
						content = txtBody.getMessage();

					}else if (msgType.equals("img")){
						//图片
						content = "[图片]";
					}else if (msgType.equals("audio")){
						//语音
						content = "[语音]";
					}else if (msgType.equals("video")){
						//视频
						content = "[视频]";
					}else if (msgType.equals("file")){
						//文件
						content = "[文件]";
					}

				}

			}else {
				// A message with no ext entries shows a toast and posts no notification.
				ToastUtils.show(getApplicationContext(), "数据异常");
				return;
			}

			String title = "";


			Intent notificationIntent = new Intent(getApplicationContext(), IMNotificationClickReceiver.class);
			notificationIntent.putExtra("userId", userId);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// The request code is the current time in seconds, so intents created in different
			// seconds stay distinct, while two in the same second share a code.
			PendingIntent contentItent = PendingIntent.getBroadcast(getApplicationContext(), (int) (System.currentTimeMillis() / 1000), notificationIntent,
					0);
			imNotification(title, content, contentItent);

		}

		// Every call uses id NOTIFICATION_ID (99), so a new chat message replaces the previous notification
		// instead of stacking.
		public void imNotification(String title, String content, PendingIntent contentItent) {
			NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			// On Android 8 and above the builder needs a channel id, so the channel is registered
			// again with the same id on each call.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				Notification mNotification = new NotificationCompat.Builder(getApplicationContext(), createNotificationChannel(getApplicationContext()))
						.setContentText(content)
						.setSmallIcon(R.mipmap.icon_main)
						.setContentIntent(contentItent)
						.setDefaults(-1)
						.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
						.setCategory("reminder")
						.setPriority(0)
						.build();
				// Plain assignment replaces every flag the builder set, leaving only auto-cancel.
				mNotification.flags = Notification.FLAG_AUTO_CANCEL;
				NotificationManagerCompat.from(getApplicationContext()).notify(NOTIFICATION_ID, mNotification);

			} else {
				//Oreo以下
				Notification mNotification = new NotificationCompat.Builder(AppApplication.instance)
						.setSmallIcon(R.mipmap.icon_main)
						.setDefaults(4)
						.setPriority(2)
						.setContentIntent(contentItent).setAutoCancel(true).setContentText(content).setProgress(100, 0, false)
						.build();
				mNotification.flags = Notification.FLAG_AUTO_CANCEL;
				nm.notify(NOTIFICATION_ID, mNotification);
			}
		}

		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
		}

		@Override
		public void onMessageRead(List<EMMessage> messages) {
		}

		@Override
		public void onMessageDelivered(List<EMMessage> message) {
		}

		@Override
		public void onMessageRecalled(List<EMMessage> messages) {
		}

		@Override
		public void onMessageChanged(EMMessage message, Object change) {
		}
	};

	/**
	 * Push setup in initUpush runs only after UMConfigure.init, inside the same call.
	 */
	private void initUmeng() {
		UMConfigure.setLogEnabled(false);
		String rcannel = "com.syririx.jiaanpei";
		if (!TextUtils.isEmpty(rcannel)) {
			UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE,
					"YOUR_UMENG_MESSAGE_SECRET");
		}
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		//支持在子进程中统计自定义事件
		UMConfigure.setProcessEvent(true);

		initUpush();

	}

	/**
	 * The message and click handlers are installed before register. Both register callbacks send
	 * UPDATE_STATUS_ACTION, so a receiver of that action hears about success and failure alike.
	 */
	private void initUpush() {
		// 初始化push
		PushAgent mPushAgent = PushAgent.getInstance(this);
//       声音可用
		mPushAgent.setNotificationPlaySound(1);
//        最大通知数量，
		mPushAgent.setDisplayNotificationNumber(10);
		// Gives the push SDK the package of the generated R class, where resources are looked up.
		mPushAgent.setResourcePackageName(R.class.getPackage().getName());

		//默认点击行为设置
		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
			@Override
			public void launchApp(Context context, UMessage msg) {
				super.launchApp(context, msg);
				Analytics.Tracker.TrackerEntry.trackNotificationClick(AppApplication.this.getApplicationContext());

				Intent intent = new Intent(context, HomeActivity.class);
				if (null != msg) {
					Map<String, String> extra = msg.extra;
					if (null != extra && extra.size() > 0) {
						String actionType = extra.get("actionType");
						String infoId = extra.get("infoId");
						String tuihuanId = extra.get("tuihuanId");
						String sheetId = extra.get("sheetId");
						String orderNo = extra.get("orderNo");
						String packageNo = extra.get("packageNo");
						String status = extra.get("status");
						String orderType = extra.get("orderType");
						intent.putExtra("actionType", actionType);
						intent.putExtra("tuihuanId", tuihuanId);
						intent.putExtra("infoId", infoId);
						intent.putExtra("sheetId", sheetId);
						intent.putExtra("orderNo", orderNo);
						intent.putExtra("packageNo", packageNo);
						intent.putExtra("status", status);
						intent.putExtra("orderType", orderType);
					}
				}
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须给跳转的activity设置此属性，否则报错。
				startActivity(intent);
			}

			@Override
			public void openActivity(Context context, UMessage uMessage) {
				super.openActivity(context, uMessage);
			}

			@Override
			public void openUrl(Context context, UMessage uMessage) {
				super.openUrl(context, uMessage);
			}

			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {

			}

		};
		// 使用自定义的NotificationHandler，来结合友盟统计处理消息通知
		UmengMessageHandler messageHandler = new UmengMessageHandler() {
			@Override
			public void dealWithNotificationMessage(Context context, UMessage msg) {
				super.dealWithNotificationMessage(context, msg);
				Analytics.Tracker.TrackerEntry.trackNotificationReceive(AppApplication.this.getApplicationContext());

			}

			@Override
			public Notification getNotification(Context context, UMessage msg) {
				// Builder id 1 and every other id both return the SDK's default notification.
				switch (msg.builder_id) {
					case 1:
					default:
						//默认为0，若填写的builder_id并不存在，也使用默认。
						return super.getNotification(context, msg);
				}
			}
		};

		mPushAgent.setMessageHandler(messageHandler);
		mPushAgent.setNotificationClickHandler(notificationClickHandler);
		// 注册推送
		mPushAgent.register(new IUmengRegisterCallback() {

			@Override
			public void onSuccess(String deviceToken) {
				//注册成功会返回device token
				Log.i(TAG, "device token: " + deviceToken);

				AppApplication.this.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
			}

			@Override
			public void onFailure(String errCode, String errDesc) {
				Log.i(TAG, "register failed: " + errCode + " " + errDesc);

				AppApplication.this.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
			}
		});

		//初始化小米辅助推送
		MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		//初始化华为辅助推送
		HuaWeiRegister.register(this);
	}

    /**
     * 前台后台化
     */
	private void initFeontBackgroundSwitch(){
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityStarted(Activity activity) {
				final Activity actTop = ActivityStack.getInstance().currentActivity();
				// A count of 0 before this start means nothing was visible. When switching screens
				// the new activity starts before the old one stops, so count goes 1, 2, 1 and no
				// check runs; returning from the home screen takes it from 0 to 1 and triggers the
				// check.
				if(count==0){
					Log.v(TAG, ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
					// The check uses the top of ActivityStack rather than the activity just
					// started, and is skipped when that top is null, not a BaseActivity, or the
					// splash screen.
					if (null != actTop && actTop instanceof BaseActivity && !(actTop instanceof SplashActivity)){
						String cityCode = SpUtil.getString(actTop, "provinceCode", "");
						AppUpdateManager.getInstance().checkUpdate(actTop, "factory_syririx", null, cityCode, false);
					}
				}
				count++;
			}
			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {
				act = activity;

			}

			@Override
			public void onActivityResumed(Activity activity) {

			}
			@Override
			public void onActivityPaused(Activity activity) {

			}
			@Override
			public void onActivityStopped(Activity activity) {
				count--;
				if(count==0){
					Log.v(TAG, ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
				}
			}
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

			}
			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	@Override
	public void OnIdsAvalid(@NonNull String ids) {
		// 获取到 OAID
		if (!TextUtils.isEmpty(ids)) {
			DeviceUtils.INSTANCE.putDeviceId(ids);

			AppLogger.d(ids);
		}

	}

	/**
	 * Returns the channel id on Android 8 and above and null below; imNotification only calls this
	 * on 8 and above. The channel is created with low importance, vibration off and public
	 * lock-screen visibility.
	 */
	public static String createNotificationChannel(Context context) {
		if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
			String channelId = "jiaanpei";
			String channelName = "jiaanpei";
			String channelDescription = "jiaanpei";
			int channelImportance = NotificationManager.IMPORTANCE_LOW;
			boolean channelEnableVibrate = false;
			NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, channelImportance);
			notificationChannel.setDescription(channelDescription);
			notificationChannel.enableVibration(channelEnableVibrate);
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			// 最后在notificationmanager中创建该通知渠道
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(notificationChannel);
			return channelId;
		}
		return null;
	}

	/**
	 * Both branches build the same client. The user name and code are added only when both stored
	 * values are non-empty; for example, a stored code with no name produces a client without
	 * either.
	 */
	private void initAnalysysAgent(){
		String userName = SpUtil.getString(getInstance(), "userName", "");
		String userCode = SpUtil.getString(getInstance(), "userCode", "");
		if (!TextUtils.isEmpty(userCode) && !TextUtils.isEmpty(userName)){

			AnalyticsManager.getInstance().setClient(new AnalyticsEvent()
					.setAppKey("YOUR_ANALYTICS_APP_KEY")
					.setDeviceId(DeviceUtils.INSTANCE.getUniquePsuedoID())
					.setAppVersion(AppApplication.instance != null ? PackUtils.getAppVersionName(this,getPackageName()): "")
					.setUserName(userName)
					.setUserCode(userCode)
					.setEnabled(true));

		}else {
			AnalyticsManager.getInstance().setClient(new AnalyticsEvent()
					.setAppKey("YOUR_ANALYTICS_APP_KEY")
					.setDeviceId(DeviceUtils.INSTANCE.getUniquePsuedoID())
					.setAppVersion(AppApplication.instance != null ? PackUtils.getAppVersionName(this,getPackageName()): "")
					.setEnabled(true));
		}
	}


	/**
	 * Passes the download button colour, notification icons, package name and release mode to
	 * AppUpdateManager.
	 */
	private void initAppVersion(){
		AppVersionConfig config = new AppVersionConfig()
				.setDownloadBtnBgColor(getResources().getColor(R.color.main_color))
				.setNotificationSmallIcon(R.mipmap.icon_main)
				.setPackageName("com.syririx.jiaanpei")
				.setRelease(true)
				.setNotificationLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.icon_main));
		AppUpdateManager.getInstance().setConfig(config);
	}

}
