/*
 * Opens IM chat rooms by first asking the server for a group and then navigating to a chat screen
 * for it. startIMChat and startPartsChat fill an IMCreate request from whichever optional
 * arguments are present and send it with WebServerLoader.IMCreate. When the reply carries a
 * groupId, they open the room: the first through openImChatRoom and ARouter, the second through
 * RouteUtils with extra part data. The ByUserId variants add a preceding step that turns a userId
 * into company and user codes with requestCodeByUserId before handing off to startChat or
 * startPartsChat. Each request's subscription is passed to the calling BaseActivity through
 * addSubscription, and failures checked here end in a toast.
 */
package app.chat3;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.GetDetailResponse;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;
import com.dorlarex.jiaanpei.immodule.im.request.TransformCodeRequest;
import com.dorlarex.jiaanpei.immodule.im.response.TransformCodeResponse;

import app.net.ProgressSubscriber;
import app.im.net.WebServerLoader;
import route.RouteUtils;

public class ChatLauncher {

    /**
     * Shortcut that maps companyCode to companyId and userCode to assessorId and always requests
     * auto-sending, which startIMChat still suppresses unless a transaction code and type are
     * present.
     */
    public static void startChat(BaseActivity activity,
                                 String scene,
                                 String companyCode,
                                 String userCode,
                                 String transactionCode,
                                 String carNo,
                                 int transactionType,
                                 String title) {
        startIMChat(activity, scene, companyCode, userCode, transactionCode, carNo, transactionType, title, true);
    }

    /**
     * IM聊天室
     *
     * @param activity        当前activity
     * @param scene           场景，为空时使用r2c
     * @param companyId       公司ID
     * @param assessorId      对方用户ID
     * @param transactionCode
     * @param carNo
     * @param transactionType
     * @param title
     * @param autoSendMsg
     */
    public static void startIMChat(BaseActivity activity,
                                   String scene,
                                   String companyId,
                                   String assessorId,
                                   String transactionCode,
                                   String carNo,
                                   int transactionType,
                                   String title,
                                   boolean autoSendMsg) {

        // The activity hosts the progress subscriber, the toasts and the subscription, so without
        // it nothing is sent.
        if (activity == null) {
            return;
        }

        // Only null falls back to r2c; an empty scene string is sent as is.
        String resolvedScene = scene == null ? "r2c" : scene;
        IMCreate im = new IMCreate();
        im.scene = resolvedScene;
        // Optional fields are set only when present, so an empty code or a transactionType of 0
        // leaves the IMCreate defaults in place.
        if (!TextUtils.isEmpty(transactionCode)) {
            im.transactionCode = transactionCode;
        }
        if (transactionType != 0) {
            im.transactionType = transactionType;
        }
        if (!TextUtils.isEmpty(companyId)) {
            im.companyId = companyId;
        }
        if (!TextUtils.isEmpty(assessorId)) {
            im.assessorId = assessorId;
        }
        WebServerLoader r = new WebServerLoader();
        ProgressSubscriber<IMCreateReponse> subscriber = new ProgressSubscriber<IMCreateReponse>(activity, true) {
            @Override
            public void onNetSuccess(IMCreateReponse data) {

                // A reply without a groupId gives no room to open, so the user sees a
                // creation-failed toast instead.
                if (data == null || TextUtils.isEmpty(data.groupId)) {
                    ToastUtils.show(activity.getContext(), "会话创建失败");
                    return;
                }

                // Auto-send needs all three: the caller's flag, a non-empty transactionCode and a
                // non-zero transactionType. Example: autoSendMsg true, code T1 and type 0 give
                // false.
                openImChatRoom(activity, data.groupId, title, transactionCode, carNo, transactionType, autoSendMsg && !TextUtils.isEmpty(transactionCode) && transactionType != 0);

            }
        };
        activity.addSubscription(r.IMCreate(subscriber, im));
    }

    /**
     * IM聊天室，配件查询专用
     *
     * @param activity        当前activity
     * @param scene           场景，为空时使用r2c
     * @param companyId       公司ID
     * @param assessorId      对方用户ID
     * @param transactionCode
     * @param carNo
     * @param transactionType
     * @param title
     * @param autoSendMsg
     * @param anonymous       是否匿名
     * @param partName        点击的配件名称
     * @param parts
     * @param part
     */
    public static void startPartsChat(BaseActivity activity,
                                   String scene,
                                   String companyId,
                                   String assessorId,
                                   String transactionCode,
                                   String carNo,
                                   int transactionType,
                                   String title,
                                   boolean autoSendMsg,
                                   int anonymous,
                                   String partName,
                                   GetDetailResponse.PartsPrices parts,
                                   GetDetailResponse.Part part) {

        if (activity == null) {
            return;
        }

        String resolvedScene = scene == null ? "r2c" : scene;
        IMCreate im = new IMCreate();
        im.scene = resolvedScene;
        if (!TextUtils.isEmpty(transactionCode)) {
            im.transactionCode = transactionCode;
        }
        if (transactionType != 0) {
            im.transactionType = transactionType;
        }
        if (!TextUtils.isEmpty(companyId)) {
            im.companyId = companyId;
        }
        if (!TextUtils.isEmpty(assessorId)) {
            im.assessorId = assessorId;
        }
        // anonymous is always copied, even when 0, unlike the optional fields above.
        im.anonymous = anonymous;
        WebServerLoader r = new WebServerLoader();
        ProgressSubscriber<IMCreateReponse> subscriber = new ProgressSubscriber<IMCreateReponse>(activity, true) {
            @Override
            public void onNetSuccess(IMCreateReponse data) {

                if (data == null || TextUtils.isEmpty(data.groupId)) {
                    ToastUtils.show(activity.getContext(), "会话创建失败");
                    return;
                }

                // Routes through RouteUtils rather than openImChatRoom so that the anonymous flag,
                // part name and part data reach the chat screen; auto-send uses the same
                // three-part condition as startIMChat.
                RouteUtils.INSTANCE.toHuBeiMessageActivity(activity, data.groupId, title, transactionCode, carNo, transactionType, autoSendMsg && !TextUtils.isEmpty(transactionCode) && transactionType != 0, anonymous, partName, parts, part);

            }
        };
        activity.addSubscription(r.IMCreate(subscriber, im));
    }

    /**
     * 创建IM聊天室
     *
     * @param activity        当前activity
     * @param scene           场景
     * @param userId          业务后台userId
     * @param transactionCode
     * @param carNo
     * @param transactionType
     * @param msg             userId为空时，异常信息提示
     * @param title
     */
    public static void startChatByUserId(BaseActivity activity,
                                         String scene,
                                         String userId,
                                         String transactionCode,
                                         String carNo,
                                         int transactionType,
                                         String msg,
                                         String title) {

        if (activity == null) {
            return;
        }

        // This message, or 异常 when msg is empty, is reused for every failure toast in this flow,
        // including the lookup results below.
        String strException = TextUtils.isEmpty(msg) ? "异常" : msg;
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(activity, strException);
            return;
        }

        TransformCodeRequest request = new TransformCodeRequest();
        request.setUserId(userId);

        WebServerLoader r = new WebServerLoader();
        ProgressSubscriber<TransformCodeResponse> subscriber = new ProgressSubscriber<TransformCodeResponse>(activity, true) {
            @Override
            public void onNetSuccess(TransformCodeResponse data) {
                if (data == null) {
                    ToastUtils.show(activity.getContext(), strException);
                    return;
                }

                // The lookup counts as failed only when both codes are empty; if just one is
                // present the chat still starts, and the empty one is simply not set on IMCreate.
                if (TextUtils.isEmpty(data.getCompanyCode()) && TextUtils.isEmpty(data.getUserCode())) {
                    ToastUtils.show(activity.getContext(), strException);
                    return;
                }

                // Going through startChat requests auto-send, still subject to the transaction
                // checks in startIMChat.
                startChat(activity, scene, data.getCompanyCode(), data.getUserCode(), transactionCode, carNo, transactionType, title);

            }
        };
        activity.addSubscription(r.requestCodeByUserId(subscriber, request));
    }

    /**
     * 配件查询专用
     *
     * @param activity        当前activity
     * @param scene           场景
     * @param userId          业务后台userId
     * @param transactionCode
     * @param carNo
     * @param transactionType
     * @param msg             userId为空时，异常信息提示
     * @param title
     * @param anonymous       是否匿名
     * @param partName        配件名称
     * @param parts
     * @param part
     */
    public static void startPartsChatByUserId(BaseActivity activity,
                                         String scene,
                                         String userId,
                                         String transactionCode,
                                         String carNo,
                                         int transactionType,
                                         String msg,
                                         String title,
                                         int anonymous,
                                         String partName,
                                         GetDetailResponse.PartsPrices parts,
                                         GetDetailResponse.Part part) {

        if (activity == null) {
            return;
        }

        String strException = TextUtils.isEmpty(msg) ? "异常" : msg;
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(activity, strException);
            return;
        }

        TransformCodeRequest request = new TransformCodeRequest();
        request.setUserId(userId);

        WebServerLoader r = new WebServerLoader();
        ProgressSubscriber<TransformCodeResponse> subscriber = new ProgressSubscriber<TransformCodeResponse>(activity, true) {
            @Override
            public void onNetSuccess(TransformCodeResponse data) {
                if (data == null) {
                    ToastUtils.show(activity.getContext(), strException);
                    return;
                }

                if (TextUtils.isEmpty(data.getCompanyCode()) && TextUtils.isEmpty(data.getUserCode())) {
                    ToastUtils.show(activity.getContext(), strException);
                    return;
                }

                // Auto-send is requested here too and is filtered by the same transaction checks
                // in startPartsChat's success handler.
                startPartsChat(activity, scene, data.getCompanyCode(), data.getUserCode(), transactionCode, carNo, transactionType, title, true, anonymous, partName, parts, part);

            }
        };
        activity.addSubscription(r.requestCodeByUserId(subscriber, request));
    }

    /**
     * 打开IM聊天室
     *
     * @param activity        当前Activity
     * @param groupId         跳转至的群id
     * @param title           聊天室标题
     * @param transactionCode
     * @param carNo
     * @param transactionType
     * @param autoSendMsg     是否自动发送消息
     */
    public static void openImChatRoom(Activity activity, String groupId, String title, String transactionCode, String carNo, int transactionType, boolean autoSendMsg) {

        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.show(activity, "");
        }

        // The group id is passed under the extra key userId, with chatType fixed at 2.
        Postcard postcard = ARouter.getInstance().build("/immodule/imchatroom");
        postcard.withInt("chatType", 2);
        postcard.withString("userId", groupId);
        postcard.withString("title", title);
        // transactionCode and carNo are added only when non-empty, while autoSendMsg and
        // transactionType are always set, so a caller that gave no type passes 0.
        if (!TextUtils.isEmpty(transactionCode)) {
            postcard.withString("transactionCode", transactionCode);
        }

        postcard.withBoolean("autoSendMsg", autoSendMsg);
        postcard.withInt("transactionType", transactionType);

        if (!TextUtils.isEmpty(carNo)) {
            postcard.withString("carNo", carNo);
        }
        // Nothing is launched until navigation() is called on the fully built postcard.
        postcard.navigation();
    }
}
