/*
 * Hosts the main screen: a bottom bar of icon and label pairs switches a non-swipeable ViewPager
 * among home, enquiry list, shopping cart and personal fragments, and a separate enquiry overlay
 * fragment opens over them. Setup registers the location and IM client listeners, shows the in-app
 * card message and the notification prompt, starts the offline parts-classify load into greenDAO,
 * and runs the update check. Login results from the home fragment queue protocol, registration,
 * phone-binding and password dialogs on TinySyncExecutor, and each queued dialog blocks the search
 * dialog that checkUpdateFinish would otherwise show. onResume handles a pending deep link, then
 * push "actionType" extras, then a pending chat target, and finally adds the IM message listener
 * that onPause removes. EventBus events and activity results switch tabs or pass results on.
 */
package com.syririx.jiaanpei.ui.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquiryListFragment;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.dorlarex.jiaanpei.homemodule.ui.fragment.HomePageFragment;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImListActivity;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.common.bean.LoginResponse;
import com.syririx.common.bean.ProtocolBean;
import com.syririx.common.bean.db.PartsClassify;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.common.bean.task.BaseSyncTask;
import com.syririx.common.bean.task.TinySyncExecutor;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.LocalBean;
import com.syririx.jiaanpei.model.bean.LogoutResult;
import com.syririx.jiaanpei.model.bean.base.BaseLoader;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.base.CallBackListener;
import com.syririx.jiaanpei.model.broadcast.IMNotificationClickReceiver;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.fragment.HomeInquiryPopFragment;
import com.syririx.jiaanpei.util.GPSUtil;
import com.syririx.jiaanpei.util.IButtonHandler;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.StringUtils;
import com.syririx.jiaanpei.util.UserManager;
import com.syririx.jiaanpei.view.NeverScrollableViewPager;
import com.syririx.jiaanpei.widget.BbSearchDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;

import cart.ShoppingCartFragment;

import im.client.ChatManager;

import dao.DaoSession;

import enquiry.EnquiryListEvent;

import app.common2.BaseFragment2;

import location.LocationService;

import logging.AppLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import partsclassify.PartsClassifyPresenter;
import partsclassify.PartsClassifyView;

import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;

import repository.CarBrandRepository;

import searchvin.SearchVinResultEvent;

import app.net.ProgressSubscriber;

import androidx.fragment.app.FragmentPagerAdapter;

import app.update.AppUpdateManager;

import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.chat3.TrackerEntry;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

/**
 * 名称 ： 首页
 */
@Route(path = "/appmodule/HomeActivity")
public class HomeActivity extends BaseActivity implements HomePageFragment.LoginSuccessCallback, PartsClassifyView {
    /**
     * Request code for the system location settings screen opened from clickLocation;
     * onActivityResult takes no action when it comes back.
     */
    public static final int START_LOCATION = 101;
    /**
     * 主页
     */
    private static final int HOME_INDEX = 0;
    /**
     * 首页正在申请开
     */
    private static final int REGISTING = 1000;
    /**
     * 询价单列表
     */
    private static final int ENQUIRY_LIST_INDEX = 1;
    /**
     * 购物车
     */
    private static final int SHOPPING_CART_INDEX = 2;
    /**
     * 本人中心
     */
    private static final int ME_INDEX = 3;
    /**
     * 询价Pop框
     */
    private static final int ENQUIRY_INDEX = 4;
    /**
     * 扫描车架
     */
    public static final int REQUEST_CODE_SEARCH_VIN = 11;
    /**
     * Pages are added as home, enquiry list, cart, personal, matching the tab indices 0 to 3 that
     * resetItem receives. Index 4 only recolours the centre enquiry label. The pager cannot be
     * swiped, so pages change only through resetItem.
     */
    @BindView(R.id.id_viewpager)
    public NeverScrollableViewPager mViewPager;
    /**
     * Each tab has an icon and label pair; resetItem swaps the icon between its highlight and
     * normal drawable and the label between main_color and textgray.
     */
    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.iv_enquiry_list)
    public ImageView ivEnquiryList;
    @BindView(R.id.tv_enquiry_list)
    public TextView tvEnquiryList;
    @BindView(R.id.iv_shopping_cart)
    public ImageView ivShoppingCart;
    @BindView(R.id.tv_shopping_cart)
    public TextView tvShoppingCart;
    /**
     * The centre enquiry icon, rotated 0 to 45 degrees when the overlay opens and back when it
     * closes.
     */
    @BindView(R.id.iv_enquiry)
    public ImageView ivEnquiry;
    @BindView(R.id.tv_enquiry)
    public TextView tvEnquiry;
    @BindView(R.id.iv_me)
    public ImageView ivMe;
    @BindView(R.id.tv_me)
    public TextView tvMe;

    /**
     * Fetched from the system service in initEventAndData.
     */
    public NotificationManager manager;
    /**
     * Reads mFragments each time it is asked for a count or a page, so the list must be filled
     * before setAdapter.
     */
    private FragmentPagerAdapter mAdpter;
    /**
     * List order fixes the page positions; the home and personal entries are added only when their
     * ARouter lookups return a fragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private EnquiryListFragment enquiryListFragment;
    private ShoppingCartFragment cartFragment;
    /**
     * Resolved through ARouter and cast to HomePageFragment wherever it is used; message callbacks
     * check it for null before refreshing the unread count.
     */
    public BaseFragment2 homePageFragment;
    /**
     * Fourth page, added only when the routed personal fragment resolves.
     */
    private BaseFragment2 personalFragment;

    /**
     * Created lazily on the first enquiry-button click and then reused, so its listener is set
     * only once.
     */
    private HomeInquiryPopFragment inquiryPopFragment;
    /**
     * Push-dispatch values copied from the launch intent in onResume; the intent extras are
     * blanked after dispatch so a later resume does not repeat the navigation.
     */
    private String actionType;
    private String infoId;
    private String tuihuanId;
    private String sheetId;
    private String orderNoHome;
    private String packageNo;
    private String status;
    /**
     * Stored password rule read by forceUpdataPass; only the value "0" triggers the forced-change
     * dialog.
     */
    private String checkPasswordRule;
    /**
     * Created on first display and reused; its click handler fetches the search URL.
     */
    private BbSearchDialog bbSearchDialog;
    /**
     * Starts true and is cleared by every startup dialog path, so the search dialog never stacks
     * on a password, protocol, registration or phone prompt.
     */
    private boolean canDisplayBbSearchDialog = true;
    /**
     * Time of the last back press that showed the exit toast; exit compares against it with a 2000
     * ms window.
     */
    private long exitTime = 0;
    /**
     * Deep link taken from the "uri" extra; onResume consumes it and resets it to null so it is
     * handled once.
     */
    public Uri uri;
    public AlertDialog.Builder builder;
    /**
     * The registration-completion dialog from showProtocol; a RESULT_OK on REGISTING dismisses it
     * and nulls it.
     */
    public AlertDialog dia;
    public List<ProtocolBean.Protocol> protocols;
    /**
     * Channel codes from the login result. The list is handed to the overlay on every open, and
     * when it holds exactly one entry, closing the overlay goes straight to VIN search.
     */
    private List<JcCoreCodeVo> mChannelSourceList;
    /**
     * Shared instance owned by the application; this activity registers mListener on it and
     * releases it in onDestroy.
     */
    private LocationService locationService;
    /**
     * Assigned in readOfflineToDB before the presenter starts loading, because the two Success
     * callbacks write through it.
     */
    public DaoSession daoSession;
    /**
     * Presenter that loads offline parts data and reports back through the PartsClassifyView
     * callbacks below.
     */
    private PartsClassifyPresenter partListPresenter;

    /**
     * Last reported city and province; an empty city after a diagnostic message leads to the retry
     * dialog.
     */
    public String city;
    public String province;
    /**
     * One-shot guard so the location upload happens at most once per activity instance, on the
     * first fix that has both province and city.
     */
    public boolean locopen = true;
    /**
     * Registered in initEventAndData and removed in onDestroy; the migration callback does
     * nothing.
     */
    public EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {
        }
    };
    /**
     * 消息监听
     */
    public EMMessageListener messageListener = new EMMessageListener() {
        // The listener this method belongs to is added in onResume and removed in onPause, so
        // these callbacks fire only while the activity is in the foreground.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Every message in the batch triggers the sound and vibration alert, not just the
            // first one.
            for (EMMessage message : messages) {
                //声音和震动提示有新消息
                ChatManager.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            // Only the first message of the batch decides the conversation id and the notification
            // text; the home unread badge is refreshed once per batch.
            EMMessage message = messages.get(0);
            final String currentUsername = message.conversationId();
            if (homePageFragment != null) {
                ((HomePageFragment)homePageFragment).refreshUnreadCount();
            }
            // The ext "type" picks the preview text. "txt" uses the message body, "img", "audio",
            // "video" and "file" use bracketed labels, and an empty or unknown type keeps the
            // generic text. With no ext at all, a toast is shown and no notification is posted.
            Map<String, Object> ext = message.ext();
            if (ext != null && ext.size() > 0) {
                String type = (String)ext.get("type");
                String msg = "您有一条新的聊天信息";
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("txt")) {
                        // This cast relies on a message whose ext type is "txt" carrying a text
                        // body.
                        msg = ((EMTextMessageBody)message.getBody()).getMessage();
                    } else if (type.equals("img")) {
                        msg = "[图片]";
                    } else if (type.equals("audio")) {
                        msg = "[语音]";
                    } else if (type.equals("video")) {
                        msg = "[视频]";
                    } else if (type.equals("file")) {
                        msg = "[文件]";
                    }
                }
                // Tapping the notification sends a broadcast to IMNotificationClickReceiver
                // carrying the sender as "userId".
                Intent mIntent = new Intent(getApplicationContext(), IMNotificationClickReceiver.class);
                //传递参数
                mIntent.putExtra("userId", currentUsername);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // The request code is the current time in whole seconds, so notifications posted
                // in different seconds get separate PendingIntents, each with its own userId. Two
                // posted within the same second share one code.
                PendingIntent mPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), (int)(System.currentTimeMillis() / 1000), mIntent, 0);
                String title = "";
                imNotification(title, msg, mPendingIntent);
            } else {
                ToastUtils.show(getApplicationContext(), "数据异常");
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        // Read receipts only refresh the home unread badge.
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            if (homePageFragment != null) {
                ((HomePageFragment)homePageFragment).refreshUnreadCount();
            }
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

    @Override
    public int getLayout() {
        return R.layout.activity_home;

    }

    /**
     * Swipe-back is turned off for this root screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Order matters here. forceUpdataPass runs before the update check, so its flag is already
     * cleared when checkUpdateFinish decides on the search dialog. initViewPages must run before
     * readOfflineToDB or any resetItem call, because both rely on the bound pager and the filled
     * fragment list.
     */
    @Override
    public void initEventAndData() {
        // The listener is registered before the default options are applied and before any start
        // call in startLocation.
        locationService = ((AppApplication)getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //设置默认定位参数
        locationService.setOption(locationService.getDefaultOption());
        //强制修改密码
        forceUpdataPass();
        //call back when in app message show has been finished
        InAppMessageManager inAppMessageManager = InAppMessageManager.getInstance(this);
        // The "main" card message is shown with a close callback that does nothing.
        inAppMessageManager.showCardMessage(this, "main", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onClose() {
            }
        });
        EMClient.getInstance().addClientListener(clientListener);
        manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Signs the analytics profile in with the stored user name, or an empty string if none is
        // stored.
        MobclickAgent.onProfileSignIn(SpUtil.getString(getContext(), "userName", ""));
        initViewPages();
        readOfflineToDB(getBaseContext());
        // The stored province code is passed to the update check.
        String cityCode = SpUtils.getString(this, "provinceCode", "");
        //检查更新
        AppUpdateManager.getInstance().checkUpdate(this, "factory_syririx", null, cityCode, false);
    }

    /**
     * Only a stored rule of "0" acts. It shows a non-cancelable dialog where "取消" closes this
     * activity and "确定" opens the reset screen with force=1; an empty or other value does nothing.
     */
    private void forceUpdataPass() {
        checkPasswordRule = SpUtil.getString(getContext(), "checkPasswordRule", "");
        if (!TextUtils.isEmpty(checkPasswordRule)) {
            if (checkPasswordRule.equals("0")) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
                mBuilder.setCancelable(false).setTitle("提示");
                mBuilder.setMessage("当前密码安全度较低，请及时更换密码");
                mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ARouter.getInstance().build("/usermodule/ResetSecretActivity").withInt("force", 1).navigation();
                    }
                });
                mBuilder.create().show();
                // Set only when the dialog is actually shown, so the search dialog stays possible
                // otherwise.
                canDisplayBbSearchDialog = false;
            }
        }
    }

    /**
     * Called by HomePageFragment after a login. It saves the user, starts the IM login, then
     * queues up to four dialogs in a fixed order: protocol agreement, registration completion,
     * phone binding, password change. Each queued task clears canDisplayBbSearchDialog. Tasks go
     * through TinySyncExecutor, and the cancel handlers call its finish() to move on.
     */
    @Override
    public void onAutoLoginSuccess(final boolean fromLogin, String username, String password, final LoginResponse result) {
        final String accessToken = result.getAccessToken();
        final String isRegisteredComplete = result.getIsRegisteredComplete();
        UserManager.saveUser(mContext, username, password, accessToken, result);
        IMlogin(false, false);
        protocols = result.getProtocolList();
        // A null or empty protocol list queues nothing.
        if (protocols != null && protocols.size() > 0) {
            BaseSyncTask baseSyncTask = new BaseSyncTask() {
                @Override
                public void doTask() {
                    Navigate.startAgreeProtocolRule(HomeActivity.this, protocols, 0, 1);
                }
            };
            TinySyncExecutor.getInstance().enqueue(baseSyncTask);
            canDisplayBbSearchDialog = false;
        }
        // Queued only when isRegisteredComplete is exactly "2" and a user type is present; the
        // user type picks nothing here beyond being passed to showProtocol.
        if (!TextUtils.isEmpty(isRegisteredComplete) && (isRegisteredComplete.equals("2")) && !TextUtils.isEmpty(result.getUserType())) {
            BaseSyncTask baseSyncTask = new BaseSyncTask() {
                @Override
                public void doTask() {
                    showProtocol(result.getUserType());
                }
            };
            TinySyncExecutor.getInstance().enqueue(baseSyncTask);
            canDisplayBbSearchDialog = false;
        }
        // Keeps the channel codes for the enquiry overlay.
        if (result != null) {
            mChannelSourceList = result.getCoreCodeVoList();
        } else {
            mChannelSourceList = null;
        }
        String phone = SpUtil.getString(getContext(), "phone", "");
        // Applies only to a fresh login. A stored phone that is empty or the literal text "null"
        // counts as unbound.
        if (fromLogin && (TextUtils.isEmpty(phone) || "null".equals(phone))) {
            BaseSyncTask baseSyncTask = new BaseSyncTask() {
                @Override
                public void doTask() {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
                    mBuilder.setTitle("提示");
                    mBuilder.setMessage("您还没有绑定手机，请您优先绑定手机");
                    mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only advances the executor queue; confirm opens the bind
                            // screen without calling finish() here.
                            TinySyncExecutor.getInstance().finish();
                        }
                    });
                    mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ARouter.getInstance().build("/usermodule/BindPhoneActivity").navigation();
                        }
                    });
                    mBuilder.create().show();
                }
            };
            TinySyncExecutor.getInstance().enqueue(baseSyncTask);
            canDisplayBbSearchDialog = false;
        }
        if (fromLogin) {
            // Only an updatePassword value of "1" on a fresh login queues the password dialog.
            if ("1".equals(result.getUpdatePassword())) {
                BaseSyncTask baseSyncTask = new BaseSyncTask() {
                    @Override
                    public void doTask() {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
                        mBuilder.setCancelable(false).setTitle("提示");
                        mBuilder.setMessage("当前密码安全度较低，请及时更换密码");
                        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel releases the queue and then closes this activity, so the
                                // user cannot stay without changing the password.
                                TinySyncExecutor.getInstance().finish();
                                finish();
                            }
                        });
                        mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ARouter.getInstance().build("/usermodule/ResetSecretActivity").navigation();

                            }
                        });
                        mBuilder.create().show();
                    }
                };
                TinySyncExecutor.getInstance().enqueue(baseSyncTask);
                canDisplayBbSearchDialog = false;
            }
        }
    }

    /**
     * Both ARouter lookups may return null, in which case that page is left out. The adapter, page
     * limit and notification prompt follow after the list is built.
     */
    private void initViewPages() {
        /**
         * 生成fragment集合
         */
        //首页
        homePageFragment = (HomePageFragment)ARouter.getInstance().build("/homemodule/fragment").navigation();
        if (homePageFragment != null) {
            ((HomePageFragment)homePageFragment).setCallback(this);
            mFragments.add(homePageFragment);
        }
        //询价单列表
        enquiryListFragment = new EnquiryListFragment();
        //购物车
        cartFragment = new ShoppingCartFragment();
        mFragments.add(enquiryListFragment);
        mFragments.add(cartFragment);
        //个人设置/我的
        personalFragment = (BaseFragment2)ARouter.getInstance().build("/usermodule/fragementPersonal").navigation();
        if (personalFragment != null) {
            mFragments.add(personalFragment);
        }
        /**
         * ViewPager
         */
        mAdpter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                if (mFragments == null) {
                    return 0;
                } else {
                    return mFragments.size();
                }
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mViewPager.setAdapter(mAdpter);
        // With at most four pages, a limit of 4 keeps every page alive across tab switches instead
        // of recreating it.
        mViewPager.setOffscreenPageLimit(4);
        // 通知开启弹框
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
            mBuilder.setMessage("需要开通通知功能，才可接收到通知");
            mBuilder.setTitle("提示");
            mBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    goToSet(HomeActivity.this);
                    // Dismiss is wrapped so an exception while dismissing is swallowed after
                    // goToSet has already been called.
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            mBuilder.setCancelable(true);
            mBuilder.create().show();
        }
    }

    /**
     * Maps each tab layout id to its index, then closes the enquiry overlay so it does not stay
     * over the newly chosen page.
     */
    @OnClick({R.id.ll_enquiry_list, R.id.ll_home, R.id.ll_me, R.id.ll_shopping_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                resetItem(HOME_INDEX);
                break;
            case R.id.ll_enquiry_list:
                resetItem(ENQUIRY_LIST_INDEX);
                break;
            case R.id.ll_shopping_cart:
                resetItem(SHOPPING_CART_INDEX);
                break;
            case R.id.ll_me:
                resetItem(ME_INDEX);
                break;
        }
        hideInquiryPopFragment();
    }

    /**
     * 点击底部
     */
    private void resetItem(int index) {
        // Each flag is 1 only for the chosen index. For example, index 2 highlights the cart icon
        // and label and leaves the other tabs and the enquiry label gray, then shows page 2 and
        // records the cart tab click. Index 4 only colours the enquiry label.
        int home = index == HOME_INDEX ? 1 : 0;            //首页
        int enquiryList = index == ENQUIRY_LIST_INDEX ? 1 : 0;     //询价单列表
        int shoppingCart = index == SHOPPING_CART_INDEX ? 1 : 0;   //采购车
        int me = index == ME_INDEX ? 1 : 0;                            //个人中心
        int enquiry = index == ENQUIRY_INDEX ? 1 : 0;      //询价Pop框

        ivHome.setImageResource(home != 0 ? R.drawable.bottom_home_highlight : R.drawable.bottom_home_normal);
        tvHome.setTextColor(getResources().getColor(home != 0 ? R.color.main_color : R.color.textgray));
        ivEnquiryList.setImageResource(enquiryList != 0 ? R.drawable.bottom_enquiry_highlight : R.drawable.bottom_enquiry_normal);
        tvEnquiryList.setTextColor(getResources().getColor(enquiryList != 0 ? R.color.main_color : R.color.textgray));
        ivShoppingCart.setImageResource(shoppingCart != 0 ? R.drawable.bottom_shopping_cart_highlight : R.drawable.bottom_shopping_cart_normal);
        tvShoppingCart.setTextColor(getResources().getColor(shoppingCart != 0 ? R.color.main_color : R.color.textgray));
        ivMe.setImageResource(me != 0 ? R.drawable.bottom_me_highlight : R.drawable.bottom_me_normal);
        tvMe.setTextColor(getResources().getColor(me != 0 ? R.color.main_color : R.color.textgray));
        tvEnquiry.setTextColor(getResources().getColor(enquiry != 0 ? R.color.main_color : R.color.textgray));

        // Stops after the recolouring when the index has no page, for example index 4, or any
        // index when the routed fragments were missing. No page change and no tracking happen
        // then.
        if (index >= mFragments.size()) {
            return;
        }
        // Passing false switches pages without the smooth-scroll animation.
        mViewPager.setCurrentItem(index, false);
        // Exactly one tracking event is sent for tabs 0 to 3.
        if (home != 0) {
            TrackerEntry.Holder.INSTANCE.onHomeTabClick(this);
        } else if (enquiryList != 0) {
            TrackerEntry.Holder.INSTANCE.onEnquiryListTabClick(this);
        } else if (shoppingCart != 0) {
            TrackerEntry.Holder.INSTANCE.onShoppingCartTabClick(this);
        } else if (me != 0) {
            TrackerEntry.Holder.INSTANCE.onMeTabClick(this);
        }
    }

    /**
     * 询价单列表
     *
     * @param status
     */
    public void toEnquiryList(String status) {
        // Status "2" selects waiting-for-quote, "1" waiting-for-review and "0"
        // waiting-for-purchase. Any other value, or a null fragment, leaves the sub-tab as it is.
        if (enquiryListFragment != null) {
            if ("2".equals(status)) {
                enquiryListFragment.selectTabByStatus(EnquirySublistFragment.SublistType.WAITING_FOR_QUOTE);
            } else if ("1".equals(status)) {
                enquiryListFragment.selectTabByStatus(EnquirySublistFragment.SublistType.WAITING_FOR_REVIEW);
            } else if ("0".equals(status)) {
                enquiryListFragment.selectTabByStatus(EnquirySublistFragment.SublistType.WAITING_FOR_PURCHASE);
            }
        }
    }

    /**
     * setIntent is needed because onResume reads its extras from getIntent; without it, a relaunch
     * while running would be handled with the old extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String uriString = intent.getStringExtra("uri");
        if (!TextUtils.isEmpty(uriString)) {
            uri = Uri.parse(uriString);
        }
    }

    /**
     * Runs in this order: deep link, push action, chat target, IM registration. A pending deep
     * link returns early, so the later steps do not run on that resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        String uriString = intent.getStringExtra("uri");
        if (!TextUtils.isEmpty(uriString)) {
            uri = Uri.parse(uriString);
        }
        if (uri != null) {
            String userName = SpUtil.getString(getContext(), "userName", "");
            String passWord = SpUtil.getString(getContext(), "passWord", "");
            // With no stored user name or password, the link is handed to the login screen and
            // this activity closes. Otherwise any link whose text contains "detail" opens the cart
            // tab.
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(passWord)) {
                Navigate.startLoginActivityUri(this, uri);
                finish();
            } else {
                String string = uri.toString();
                if (string.contains("detail")) {
                    resetItem(SHOPPING_CART_INDEX);
                }
            }
            // Clears both the field and the extra so the same link is not handled again on the
            // next resume.
            uri = null;
            intent.removeExtra("uri");
            return;
        }
        // Every value is re-read from the current intent; onNewIntent keeps that intent up to
        // date.
        actionType = getIntent().getStringExtra("actionType");
        infoId = getIntent().getStringExtra("infoId");
        tuihuanId = getIntent().getStringExtra("tuihuanId");
        sheetId = getIntent().getStringExtra("sheetId");
        orderNoHome = getIntent().getStringExtra("orderNo");
        packageNo = getIntent().getStringExtra("packageNo");
        status = getIntent().getStringExtra("status");

        if (!TextUtils.isEmpty(actionType)) {
            // "9" navigates only when an order number is present, passing status and orderType.
            if (actionType.equals("9")) {
                String orderType = getIntent().getStringExtra("orderType");
                //跳转到 待发货
                if (!TextUtils.isEmpty(orderNoHome)) {
                    Navigate.setCurrentItem(this, actionType, orderNoHome, status, orderType);
                }
                // 未购买,跳转到询价转采购
            } else if (actionType.equals("3") || actionType.equals("4") || actionType.equals("5")) {
                resetItem(ENQUIRY_LIST_INDEX);
                if (actionType.equals("3")) {
                    Navigate.toReviewDetails(getContext(), infoId, null, "");
                } else if (actionType.equals("4")) {
                    Navigate.toReviewDetails(getContext(), sheetId, "TYPE_QUOTATION", "待报价");
                } else if (actionType.equals("5")) {
                }
                //退货账单列表
            } else if (actionType.equals("6") || actionType.equals("7") || actionType.equals("8")) {
                resetItem(SHOPPING_CART_INDEX);
                if (!TextUtils.isEmpty(orderNoHome)) {
                    Navigate.setCurrentItem(this, actionType, orderNoHome, tuihuanId, packageNo);
                }
             //唤起邦邦到智慧出险项目
            } else if (actionType.equals("10")) {
                if (!TextUtils.isEmpty(SpUtil.getString(getContext(), "comCode", "")) && !TextUtils.isEmpty(SpUtil.getString(getContext(), "comName", ""))
                        && !TextUtils.isEmpty(SpUtil.getString(getContext(), "repairFactoryCode", "")) && !TextUtils.isEmpty(SpUtil.getString(getContext(), "companyName", ""))
                        && !TextUtils.isEmpty(SpUtil.getString(getContext(), "userCode", "")) && !TextUtils.isEmpty(SpUtil.getString(getContext(), "userName", ""))
                        && !TextUtils.isEmpty(SpUtil.getString(getContext(), "phone", "")) && !TextUtils.isEmpty(SpUtil.getString(getContext(), "cityComCode", ""))
                        && !TextUtils.isEmpty(SpUtil.getString(getContext(), "cityComName", ""))) {
                    Intent reachTaskIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("comCode", SpUtil.getString(getContext(), "comCode", ""));
                    bundle.putString("comName", SpUtil.getString(getContext(), "comName", ""));
                    bundle.putString("factoryCode", SpUtil.getString(getContext(), "repairFactoryCode", ""));
                    bundle.putString("factoryName", SpUtil.getString(getContext(), "companyName", ""));
                    bundle.putString("assHandlerCode", SpUtil.getString(getContext(), "userCode", ""));
                    bundle.putString("assHandlerName", SpUtil.getString(getContext(), "userName", ""));
                    bundle.putString("assHandlerTel", SpUtil.getString(getContext(), "phone", ""));
                    //多入口做定损邦邦需要的的 塞一份定配的code
                    bundle.putString("assComCode", SpUtil.getString(getContext(), "comCode", ""));
                    bundle.putString("assComName", SpUtil.getString(getContext(), "comName", ""));
                    bundle.putString("assCityCode", SpUtil.getString(getContext(), "cityComCode", ""));
                    bundle.putString("assCityName", SpUtil.getString(getContext(), "cityComName", ""));
                    bundle.putString("userId", SpUtil.getString(getContext(), "userId", ""));
                    bundle.putBoolean("isdev", false);

                    reachTaskIntent.putExtras(bundle);
                    // setPackage limits the implicit action to components in this app's own
                    // package.
                    reachTaskIntent.setAction("com.bangbang.bds.repair.reach_task");
                    reachTaskIntent.setPackage(getContext().getPackageName());
                    startActivity(reachTaskIntent);
                    TrackerEntry.Holder.INSTANCE.onDamageAssessmentEntry(getContext());
                } else {
                    ToastUtils.show(getContext(), "数据异常无法进入邦定损！");
                }
                //待询价
            } else if (actionType.equals("11")) {
                if (!TextUtils.isEmpty(infoId)) {
                    Navigate.confirmInquiry(getContext(), infoId);
                }
            }
            // The extras are set to empty strings rather than removed; empty values fail the
            // isEmpty checks, so nothing is dispatched again on the next resume.
            getIntent().putExtra("actionType", "");
            getIntent().putExtra("infoId", "");
            getIntent().putExtra("tuihuanId", "");
            getIntent().putExtra("sheetId", "");
            getIntent().putExtra("orderNo", "");
            getIntent().putExtra("packageNo", "");
            getIntent().putExtra("status", "");
        }
        // Chat target precedence: the intent "userId" first, else the stored EXTRA_USER_ID. On
        // fallback, transactionCode is also taken from storage, replacing any value from the
        // intent.
        String toUserId = intent.getStringExtra("userId");
        String transactionCode = intent.getStringExtra("transactionCode");
        //Intent中没有时从本地缓存读取
        if (TextUtils.isEmpty(toUserId)) {
            toUserId = SpUtil.getString(mContext, "EXTRA_USER_ID", "");
            transactionCode = SpUtil.getString(mContext, "transactionCode", "");
        }
        if (!TextUtils.isEmpty(toUserId)) {
            Intent chatIntent = new Intent(mContext, ImListActivity.class);
            chatIntent.putExtra("userId", toUserId);
            chatIntent.putExtra("transactionCode", transactionCode);
            startActivity(chatIntent);
            getIntent().putExtra("userId", "");
        }
        // The stored target is cleared on every resume, so a saved chat target opens the chat at
        // most once.
        SpUtil.putString(getApplicationContext(), "EXTRA_USER_ID", "");
        SpUtil.putString(getApplicationContext(), "transactionCode", "");
        // The chat manager is attached and the message listener is added on each resume, mirrored
        // by the removal in onPause.
        ChatManager chatManager = ChatManager.getInstance();
        chatManager.attachActivity(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        chatManager.onActivityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener here means no new-message notifications are posted from this
        // activity while it is paused.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Rotates around the icon's own centre (0.5, 0.5) over 200 ms at constant speed. fillAfter
     * keeps the end angle, so after 0 to 45 the icon stays tilted until a 45 to 0 call.
     */
    public void rotateEnquiryIcon(float fromDegrees, float toDegrees) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        ivEnquiry.startAnimation(animation);
    }

    /**
     * 询价弹框
     */
    @OnClick(R.id.fl_enquiry)
    public void showInquiryPopFragment() {
        // The first click creates the overlay, sets its listener and adds it to the container.
        // Later clicks show it again if hidden, or close it if visible. The core codes are
        // refreshed on every click.
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (inquiryPopFragment == null) {
            inquiryPopFragment = new HomeInquiryPopFragment();
            inquiryPopFragment.setListener(new HomeInquiryPopFragment.PopFragmentListener() {
                @Override
                public void onPopPopFragmentDisplay(HomeInquiryPopFragment popFragment) {
                    rotateEnquiryIcon(0, 45);
                }

                @Override
                public void onPopPopFragmentHide(HomeInquiryPopFragment popFragment) {
                    // With exactly one channel code that is non-empty, the current time
                    // ("yyyy-MM-dd HH:mm:ss") is stored as "createinfo" and VIN search opens with
                    // "PICC", "JANP" or "OTHERS"; this branch does not rotate the icon back. With
                    // any other list, the icon rotates back and the current page's tab is
                    // re-highlighted, which also grays the enquiry label.
                    if (mChannelSourceList != null && mChannelSourceList.size() == 1) {
                        JcCoreCodeVo jcCoreCodeVo = mChannelSourceList.get(0);
                        if (!TextUtils.isEmpty(jcCoreCodeVo.getCode())) {
                            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            SpUtil.putString(getContext(), "createinfo", date);
                            String code = jcCoreCodeVo.getCode();
                            if (code.equals("PICC")) {
                                Navigate.startSearchVinActivity(mContext, REQUEST_CODE_SEARCH_VIN, 2, "", "PICC");
                            } else if (code.equals("JANP")) {
                                Navigate.startSearchVinActivity(mContext, REQUEST_CODE_SEARCH_VIN, 2, "", "JANP");
                            } else {
                                Navigate.startSearchVinActivity(mContext, REQUEST_CODE_SEARCH_VIN, 2, "", "OTHERS");
                            }
                        }
                    } else {
                        rotateEnquiryIcon(45, 0);
                        resetItem(mViewPager.getCurrentItem());
                    }
                }
            });
        }
        inquiryPopFragment.setCoreCodes(mChannelSourceList);
        // An overlay not yet added is added and committed; showPopFragment is called only on the
        // show-again path.
        if (!inquiryPopFragment.isAdded()) {
            // 如果未被添加，则添加这个fragment
            ft.add(R.id.fragment_inquiry_pop, inquiryPopFragment).commit();
        } else if (inquiryPopFragment.isHidden()) {
            ft.show(inquiryPopFragment).commit();
            inquiryPopFragment.showPopFragment();
        } else {
            hideInquiryPopFragment();
        }
    }

    /**
     * Does nothing if the overlay was never created or is already hidden; otherwise
     * dismissPopFragment(true) is called.
     */
    public void hideInquiryPopFragment() {
        if (inquiryPopFragment == null) {
            return;
        }
        if (!inquiryPopFragment.isHidden()) {
            inquiryPopFragment.dismissPopFragment(true);
        }
    }

    /**
     * 点击返回键
     */
    @Override
    public void exit() {
        // The first press, or one more than 2000 ms after the last recorded press, shows the toast
        // and records the time. For example, presses at 0 ms and 1500 ms exit; presses at 0 ms and
        // 2500 ms show the toast twice.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    /**
     * The search dialog is considered only when the update check reports hasFinish as false.
     */
    @Override
    public void checkUpdateFinish(boolean hasFinish) {
        super.checkUpdateFinish(hasFinish);
        if (!hasFinish) {
            showBbSearchDialog();
        }
    }

    /**
     * 显示邦邦速查Dialog
     */
    private void showBbSearchDialog() {
        // Shown at most once per user id. It needs canDisplayBbSearchDialog, the stored
        // "should_display_bsc_dialog" flag, and a user not already in the stored id set. For
        // example, with set {A} and user A, the flag is cleared and nothing is shown.
        if (!canDisplayBbSearchDialog) {
            return;
        }
        boolean shouldDisPlay = SpUtil.getBoolean(getContext(), "should_display_bsc_dialog", false);
        if (!shouldDisPlay) {
            return;
        }
        String userId = SpUtil.getString(getContext(), "userId", "");
        // SharedPreferences forbids changing the set returned by getStringSet, which is why the
        // ids are copied into newIds before the current user is added.
        Set<String> ids = SpUtil.getInstance(getContext()).getStringSet("display_bsc_dialog_user_id_set", null);
        if (ids != null) {
            if (ids.contains(userId)) {
                SpUtil.putBoolean(getContext(), "should_display_bsc_dialog", false);
                return;
            }
        }
        if (bbSearchDialog != null && bbSearchDialog.isShowing()) {
            return;
        }
        if (bbSearchDialog == null) {
            bbSearchDialog = new BbSearchDialog(HomeActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestsBbSearchUrl();
                }
            });
        }
        if (!bbSearchDialog.isShowing()) {
            // The flag is cleared and the id recorded before show(), so the dialog counts as seen
            // even if the user dismisses it at once.
            SpUtil.putBoolean(getContext(), "should_display_bsc_dialog", false);
            Set<String> newIds = new HashSet<>();
            if (ids != null) {
                newIds.addAll(ids);
            }
            // An empty user id is not added to the set.
            if (!TextUtils.isEmpty(userId)) {
                newIds.add(userId);
            }
            // commit writes synchronously, so the updated set is on disk before the dialog
            // appears.
            SpUtil.getInstance(getContext()).edit().putStringSet("display_bsc_dialog_user_id_set", newIds).commit();
            bbSearchDialog.show();
        }

    }

    private void requestsBbSearchUrl() {
        // Shows progress while loading; an empty URL is ignored, and only a non-empty one is
        // tracked and opened in the web view.
        addSubscription(webServerLoader.getBbSearchUrl(new ProgressSubscriber<String>(HomeActivity.this, true) {
            @Override
            public void onNetSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    TrackerEntry.Holder.INSTANCE.onBbSearchOpen(getContext());
                    Navigate.startUrlWebView(getContext(), url, "邦速查");
                }
            }
        }));
    }

    @Override
    public void requestError(String error) {
        // Request errors are only logged.
        AppLogger.d(error);
    }

    @Override
    public void notLogin(String msg) {
        // Sends the user to login with the given message.
        Navigate.startLoginActivity(this, msg);
    }

    /**
     * 类型 区别
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REGISTING with RESULT_OK closes the registration dialog and advances the queue;
        // START_LOCATION is ignored; REQUEST_CODE_SEARCH_VIN posts SearchVinResultEvent whatever
        // the result code is.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REGISTING:
                if (resultCode == RESULT_OK) {
                    try {
                        if (dia != null) {
                            dia.dismiss();
                        }
                    } catch (Exception e) {
                    } finally {
                        // dia is nulled in finally, so it is cleared even if dismiss throws.
                        dia = null;
                    }
                    TinySyncExecutor.getInstance().finish();
                }
                break;
            case START_LOCATION:
                break;
            case REQUEST_CODE_SEARCH_VIN:
                // The event carries no data, whatever the result code or the returned intent
                // holds.
                EventBus.getDefault().post(new SearchVinResultEvent());
                break;
        }
    }

    //定位相关
    public void startLocation() {
        // Toggles: a running service is stopped and a stopped one is started, so calling this
        // while locating stops it.
        if (locationService.isStarted()) {
            locationService.stop();
        } else {
            locationService.start();
        }
    }

    //百度定位的
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Registered in initEventAndData and unregistered in onDestroy; onLocDiagnosticMessage
        // also ends the loading indicator.
        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
            super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            stopLoading();
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            // Each recognised pair of location type and diagnostic type appends a fixed hint and
            // the SDK's diagnostic text to the log line; an unrecognised pair logs only the "诊断结果:
            // " prefix.
            if (locType == 161) {
                if (diagnosticType == 1) {
                    //建议打开GPS
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    //建议打开wifi，不必连接，这样有助于提高网络定位精度！
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 167) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            Log.e("Location", sb.toString());
            // When no city has been received yet, the retry dialog appears after every diagnostic
            // message.
            if (TextUtils.isEmpty(city)) {
                againGetLocation();
            }
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) return;
            // A null location or a location of type 167 is ignored, leaving province and city
            // unchanged.
            if (location.getLocType() == 167) {
                return;
            }
            province = location.getProvince();
            city = location.getCity();
            // Uploads only when both names are non-empty and locopen is still true, then clears
            // locopen.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && locopen) {
                sendLocal(province, city);
                locopen = false;
            }
        }
    };

    /**
     * The prompt cannot be cancelled by touching outside; "取消" closes this activity and "确定" runs
     * the permission and GPS flow again.
     */
    private void againGetLocation() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setTitle("提示");
        mBuilder.setMessage("重新获取当前位置?");
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickLocation();
            }
        });

        mBuilder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and releasing the shared location service undoes the setup from
        // initEventAndData; the IM client listener is removed as well.
        locationService.unregisterListener(mListener);
        locationService.release();
        EMClient.getInstance().removeClientListener(clientListener);
    }

    /**
     * 获取定位参数
     */
    public void clickLocation() {

        // Location starts only when all three permissions appear in the granted list; a partial
        // grant does nothing. If GPS is off, a non-cancelable dialog offers the location settings
        // screen under START_LOCATION.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,};
        com.syririx.common.base.BaseActivity.requestPermission(perms, getContext(), new com.syririx.common.base.BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(List<String> permissons) {
                if (permissons == null || !(permissons.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                        && permissons.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                        && permissons.contains(Manifest.permission.READ_PHONE_STATE))) {
                } else {
                    if (GPSUtil.isOPen(mContext)) {
                        //gps打开的
                        startLocation();
                    } else {
                        //未开启
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                        mBuilder.setTitle("提示");
                        mBuilder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        mBuilder.setCancelable(false);
                        mBuilder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(locationIntent, START_LOCATION);
                                dialog.dismiss();
                            }
                        });

                        mBuilder.create().show();
                    }

                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

                // Any denial only shows a toast asking the user to enable the location permission
                // in settings.
                ToastUtils.show(getContext(), "请到设置页面开启定位权限！");

            }


        });
    }

    public void sendLocal(String province, String city) {
        CarBrandRepository repo = new CarBrandRepository();
        // Uploads without a progress dialog; success and failure are both ignored.
        addSubscription(repo.uploadLocation(new ProgressSubscriber<Void>(this, false) {
            @Override
            public void onNetSuccess(Void data) {
            }

            @Override
            public void onFailed(ApiException e) {
            }
        }, new LocalBean(province, city)));
    }

    /**
     * 强制弹出框 不能消失
     */
    private void setDialogCancelable(AlertDialog dialog) {
        // Uses reflection to replace the handler held in the dialog's "mAlert" field with an
        // IButtonHandler. If either field is missing or not accessible, the stack trace is printed
        // and the dialog keeps its default handler.
        try {
            Field field = dialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            Object dlgAlert = field.get(dialog);
            field = dlgAlert.getClass().getDeclaredField("mHandler");
            field.setAccessible(true);
            field.set(dlgAlert, new IButtonHandler(dialog));
        } catch (Exception e) {
            // 如果SDK版本更改，本例需得以更新
            e.printStackTrace();
        }
    }

    /**
     * The dialog is non-cancelable and stored in dia. "确定" opens the completion screen under
     * REGISTING. "退出" clears the queued startup tasks and logs out; a status of "01" signs the
     * analytics profile off and returns to login, and any other status shows the server's error
     * message.
     */
    public void showProtocol(String userType) {
        builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("账号注册成功，您需要完善信息后才能正常使用，点击确定完善信息");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouter.getInstance().build("/usermodule/CompayCenterRepareActivity").withString("tag", "0").navigation(getContext(), REGISTING);
            }
        });
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                TinySyncExecutor.getInstance().clear();
                BaseLoader.logout(HomeActivity.this, new CallBackListener<LogoutResult>(HomeActivity.this, true) {
                    @Override
                    public void onSuccess(BaseResponse<LogoutResult> baseResponse) {
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        if ("01".equals(baseResponse.body.baseInfo.status)) {
                            MobclickAgent.onProfileSignOff();
                            Navigate.startLoginActivity(getContext());
                            finish();
                        } else {
                            ToastUtils.show(getContext(), baseResponse.head.errMsg + "");
                        }
                    }
                });
            }
        });
        builder.setCancelable(false);
        // show() builds and displays the dialog, and the handler swap runs on that live instance.
        dia = builder.show();
        setDialogCancelable(dia);
    }

    /**
     * No-op: the PartsClassifyView loading callbacks show nothing here.
     */
    @Override
    public void dismissDialog() {
    }

    @Override
    public String getCenterTitle() {
        // Title text for the base activity's centre title.
        return "首页";
    }

    @Override
    public void showDialog() {
    }

    /**
     * Replaces the whole table: every row is deleted, then the new list is inserted in one
     * transaction. daoSession must already be set by readOfflineToDB.
     */
    @Override
    public void SuccessPartsClassify(List<PartsClassify> list) {
        AppLogger.d("SuccessPartsClassify");
        AbstractDao abstractDao = daoSession.getPartsClassifyDao();
        abstractDao.deleteAll();
        abstractDao.insertInTx(list);
    }

    /**
     * 零配件出库仓码表
     */
    @Override
    public void SuccessPartsClassifyShop(List<PartsClassifyShop> outWarehouseCodeList) {
        // Same full replacement as above for the outbound-warehouse code table.
        AppLogger.d("SuccessPartsClassifyShop");
        AbstractDao abstractDao = daoSession.getPartsClassifyShopDao();
        abstractDao.deleteAll();
        abstractDao.insertInTx(outWarehouseCodeList);
    }

    /**
     * 离线化本地化
     *
     * @param context
     */
    private void readOfflineToDB(Context context) {
        // Sets the DAO session before creating the presenter and starting the offline load, so the
        // Success callbacks find it set.
        AppLogger.d("readOfflineToDB");
        daoSession = AppApplication.getInstance().getDaoSession();
        partListPresenter = new PartsClassifyPresenter(this);
        partListPresenter.loadOffline(context);
    }

    /**
     * 询价单状态变化时,接收到EventBus发送的消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnquiryListEvent event) {
        // Ignored until the views are bound; otherwise it opens the enquiry list tab and selects
        // the sub-tab matching the event status.
        if (mViewPager == null || ivEnquiryList == null | tvEnquiryList == null) {
            return;
        }
        resetItem(ENQUIRY_LIST_INDEX);
        toEnquiryList(event.getStatus());
    }

    /**
     * 处理 组询成功/待支付的消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Status "1", "2" or "handle" opens the personal tab; any other status, or an unbound
        // pager, is ignored.
        String status = event.getStatus();
        if (mViewPager == null) {
            return;
        }
        if ("1".equals(status) || "2".equals(status)) {
            resetItem(ME_INDEX);
        } else if ("handle".equals(status)) {
            resetItem(ME_INDEX);
        }
    }

    /**
     * 监听Back键按下事件,方法2:
     * 注意:
     * 返回值表示:是否能完全处理该事件
     * 在此处返回false,所以会继续传播该事件.
     * 在具体项目中此处的返回值视情况而定.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to the double-press exit check and return false without calling super;
        // all other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //具体实现
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
