package app.enquiry.status;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;

import app.chat3.ToastUtils;
import app.net.ProgressSubscriber;
import enquiry.WebServerLoader;

/**
 * IM 聊天入口工具
 * 简化调用方使用
 */
public class ImChatLauncher {

    /**
     * 创建并打开 IM 聊天会话
     *
     * @param activity        Activity 实例
     * @param scene           IM 场景，为空时使用 r2c
     * @param pvCompId        目标公司 ID
     * @param counterpartId   对方用户 ID
     * @param transactionCode 交易编码
     * @param carVinno        VIN 车架号
     * @param transactionType 交易类型
     * @param title           聊天窗口标题
     */
    public static void startImChat(BaseActivity activity,
                                   String scene,
                                   String pvCompId,
                                   String counterpartId,
                                   String transactionCode,
                                   String carVinno,
                                   int transactionType,
                                   String title) {
        // This always asks for the auto message. createImSession still drops it when
        // transactionCode is empty or transactionType is 0.
        createImSession(activity, scene, pvCompId, counterpartId,
                transactionCode, carVinno, transactionType, title, true);
    }

    /**
     * 创建 IM 会话并打开聊天页
     *
     * @param activity        Activity 实例
     * @param scene           IM 场景，为空时使用 r2c
     * @param pvCompId        目标公司 ID
     * @param counterpartId   对方用户 ID
     * @param transactionCode 交易编码
     * @param carVinno        VIN 车架号
     * @param transactionType 交易类型
     * @param title           聊天窗口标题
     * @param autoSendMsg     是否自动发送消息到聊天
     */
    public static void createImSession(BaseActivity activity,
                                       String scene,
                                       String pvCompId,
                                       String counterpartId,
                                       String transactionCode,
                                       String carVinno,
                                       int transactionType,
                                       String title,
                                       boolean autoSendMsg) {
        if (activity == null) {
            return;
        }
        // Only null falls back to "r2c"; an empty scene is sent as given.
        if (scene == null) {
            scene = "r2c";
        }
        IMCreate request = new IMCreate();
        request.scene = scene;
        // Empty strings and a transactionType of 0 leave the request fields unset rather than
        // sending empty values.
        if (!TextUtils.isEmpty(transactionCode)) {
            request.transactionCode = transactionCode;
        }
        if (transactionType != 0) {
            request.transactionType = transactionType;
        }
        if (!TextUtils.isEmpty(pvCompId)) {
            request.companyId = pvCompId;
        }
        if (!TextUtils.isEmpty(counterpartId)) {
            request.assessorId = counterpartId;
        }

        // The call is asynchronous, and the chat room opens only from the success callback.
        activity.addSubscription(new WebServerLoader()
                .IMCreate(new ProgressSubscriber<IMCreateReponse>(activity, true) {
                    @Override
                    public void onNetSuccess(IMCreateReponse imCreateReponse) {
                        // A null response or an empty groupId counts as failure: it shows a toast
                        // and does not navigate.
                        if (imCreateReponse == null || TextUtils.isEmpty(imCreateReponse.groupId)) {
                            ToastUtils.show(activity.getContext(), "会话创建失败");
                            return;
                        }
                        // The groupId is passed as the route's userId. Auto-send also needs a
                        // non-empty code and a non-zero type.
                        openImChatRoom(activity,
                                imCreateReponse.groupId,
                                title,
                                transactionCode,
                                carVinno,
                                transactionType,
                                autoSendMsg && !TextUtils.isEmpty(transactionCode) && transactionType != 0);
                    }
                }, request));
    }

    /**
     * 跳转到 IM 聊天室
     *
     * @param activity        Activity 实例
     * @param userId          会话 ID
     * @param title           聊天窗口标题
     * @param transactionCode 交易编码
     * @param carVinno        VIN 车架号
     * @param transactionType 交易类型
     */
    public static void openImChatRoom(Activity activity,
                                      String userId,
                                      String title,
                                      String transactionCode,
                                      String carVinno,
                                      int transactionType,
                                      boolean autoSendMsg
    ) {
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(activity, "");
        }

        // This route path and the extra keys below must match what the chat room page reads.
        Postcard postCard = ARouter.getInstance().build("/immodule/imchatroom");
        postCard.withInt("chatType", 2);
        postCard.withString("userId", userId);
        postCard.withString("title", title);
        if (!TextUtils.isEmpty(transactionCode)) {
            postCard.withString("transactionCode", transactionCode);
        }
        postCard.withBoolean("autoSendMsg", autoSendMsg); // 是否发消息
        // transactionType is always passed, including 0. The VIN goes under the key "carNo", and
        // only when non-empty.
        postCard.withInt("transactionType", transactionType);
        if (!TextUtils.isEmpty(carVinno)) {
            postCard.withString("carNo", carVinno);
        }
        postCard.navigation();
    }
}
