/*
 * Static helpers that open group chats tied to a transaction, pick chat avatars and nicknames,
 * order conversations by recency and route to enquiry or order detail screens. The chat entry
 * points form a chain. startChatByUser and startPartChatByUser first turn a user id into company
 * and user codes. createGroupChat (through startChat) and createPartChat then ask the server to
 * create the group. The success callback hands the returned group id to launchChatActivity or
 * launchChatWithParts, which start ChatActivity with intent extras. Each network call is wrapped
 * in a ProgressSubscriber and its Subscription is registered with the calling activity or
 * presenter; results arrive asynchronously, so nothing after a request call may assume the chat or
 * screen is already open.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.chat.BaseChatPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.im.request.TransformCodeRequest;
import com.dorlarex.jiaanpei.immodule.im.response.TransformCodeResponse;
import com.dorlarex.jiaanpei.immodule.ui.activity.ChatActivity;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.GetDetailResponse;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.bean.im.IMCreate;
import com.syririx.common.bean.im.IMCreateReponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;

import app.net.ProgressSubscriber;

import navigation.RouteNavigator;

import app.im.net.WebServerLoader;

import app.chat3.ToastUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide;

/**
 * Holds no fields; every member is static and works only from its arguments and the shared chat
 * client.
 */
public class ChatHelper {

    /**
     * Chooses a bundled avatar drawable and nickname visibility for one message row. Messages sent
     * by the local user always show the repair-shop avatar and show the nick only when
     * vendorCodeFlag is "4". Received messages pick the avatar from role, falling back to the
     * customer image for any unknown or null role, and hide the nick only when barModifyFlag is
     * "1". A null imageView skips everything, and a null textView or empty nick leaves the text
     * view's visibility as it was.
     */
    public static void bindAvatarAndNick(Context context, EMMessage.Direct direction, String role, ImageView
            imageView, String nick, TextView textView, String barModifyFlag, String vendorCodeFlag){
        if(imageView == null){
            return;
        }
        
        if(direction == EMMessage.Direct.SEND){
            Glide.with(context).load(R.drawable.chat_avatar_repair_shop).into(imageView);
            if(textView != null && !TextUtils.isEmpty(nick)){
                // For example vendorCodeFlag "4" shows the nick, while null, "" or "3" set the
                // view to GONE.
                if(!TextUtils.isEmpty(vendorCodeFlag) && vendorCodeFlag.equals("4")){
                    textView.setVisibility(View.VISIBLE);
                    EaseUserUtils.setUserNick(nick, textView);
                }else {
                    textView.setVisibility(View.GONE);
                }
            }
        }else {
            // Role strings are compared with the literal first, so a null role reaches the final
            // else without a NullPointerException.
            if("assessor".equals(role)){
                Glide.with(context).load(R.drawable.chat_avatar_assessor).into(imageView);
            }else if("vendor".equals(role)){
                Glide.with(context).load(R.drawable.chat_avatar_supplier).into(imageView);
            }else if("repairer".equals(role)){
                Glide.with(context).load(R.drawable.chat_avatar_repair_shop).into(imageView);
            }else {
                Glide.with(context).load(R.drawable.chat_avatar_customer).into(imageView);
            }

            if(textView != null && !TextUtils.isEmpty(nick)){
                if(!TextUtils.isEmpty(barModifyFlag) && barModifyFlag.equals("1")){
                    textView.setVisibility(View.GONE);
                }else{
                    textView.setVisibility(View.VISIBLE);
                    EaseUserUtils.setUserNick(nick, textView);
                }
            }
        }
    }

    /**
     * Creates the group and opens it with auto-send requested; whether a message is actually sent
     * still depends on transactionCode and transactionType, as decided in createGroupChat.
     */
    public static void startChat(BaseActivity activity, String scene, String companyId, String assessorId, String transactionCode, String carNo,
                                 int transactionType, String title){
        createGroupChat(activity, scene, companyId, assessorId, transactionCode, carNo, transactionType, title, true);
    }

    /**
     * Builds an IMCreate body, posts it through WebServerLoader with a progress indicator and,
     * once the server returns a group id, opens the chat. Returns immediately on a null activity.
     * Empty or zero arguments are left off the body rather than sent as empty values, so the
     * server sees only fields the caller supplied.
     */
    public static void createGroupChat(BaseActivity activity, String scene, String companyId, String assessorId, String transactionCode, String carNo,
                                       int transactionType, String title, boolean needSendMsg){
        if(activity == null){
            return;
        }

        // A null scene defaults to "r2c"; an empty string is kept as given, since only null is
        // checked.
        if(scene == null){
            scene = "r2c";
        }

        IMCreate body = new IMCreate();
        body.scene = scene;
        if(!TextUtils.isEmpty(transactionCode)){
            body.transactionCode = transactionCode;
        }
        // Zero means no transaction type, so the field is not assigned at all.
        if(transactionType != 0){
            body.transactionType = transactionType;
        }

        if(!TextUtils.isEmpty(companyId)){
            body.companyId = companyId;
        }

        if(!TextUtils.isEmpty(assessorId)){
            body.assessorId = assessorId;
        }

        activity.addSubscription(new WebServerLoader().IMCreate(new ProgressSubscriber<IMCreateReponse>(activity, true) {
            @Override
            public void onNetSuccess(IMCreateReponse response) {
                // A missing response or empty group id ends the flow with the fixed failure toast;
                // no chat screen opens.
                if(response == null || TextUtils.isEmpty(response.groupId)){
                    ToastUtils.show(activity.getContext(), "\u4f1a\u8bdd\u521b\u5efa\u5931\u8d25");
                    return;
                }
                
                // Auto-send is requested only when all three conditions hold: needSendMsg true,
                // transactionCode "A1" and type 3 give true, while the same call with
                // transactionCode "" or type 0 gives false.
                launchChatActivity(activity, response.groupId, title, transactionCode, carNo, transactionType,
                        needSendMsg && !TextUtils.isEmpty(transactionCode) && transactionType != 0);
            }
        }, body));
    }

    /**
     * Same request and checks as createGroupChat, with the anonymous flag added to the body; on
     * success the part details (typeName, partPrice, part) pass unchanged to launchChatWithParts,
     * which reads partPrice and part directly, so callers pass non-null values.
     */
    public static void createPartChat(BaseActivity activity, String scene, String companyId, String assessorId, String transactionCode, String carNo,
                                       int transactionType, String title, boolean needSendMsg, int anonymous, String typeName, GetDetailResponse.PartsPrices partPrice, GetDetailResponse.Part part){
        if(activity == null){
            return;
        }

        if(scene == null){
            scene = "r2c";
        }

        IMCreate body = new IMCreate();
        body.scene = scene;
        if(!TextUtils.isEmpty(transactionCode)){
            body.transactionCode = transactionCode;
        }
        if(transactionType != 0){
            body.transactionType = transactionType;
        }

        if(!TextUtils.isEmpty(companyId)){
            body.companyId = companyId;
        }

        if(!TextUtils.isEmpty(assessorId)){
            body.assessorId = assessorId;
        }

        // Unlike the optional fields above, anonymous is assigned even when it is zero.
        body.anonymous = anonymous;

        activity.addSubscription(new WebServerLoader().IMCreate(new ProgressSubscriber<IMCreateReponse>(activity, true) {
            @Override
            public void onNetSuccess(IMCreateReponse response) {
                if(response == null || TextUtils.isEmpty(response.groupId)){
                    ToastUtils.show(activity.getContext(), "\u4f1a\u8bdd\u521b\u5efa\u5931\u8d25");
                    return;
                }

                launchChatWithParts(activity, response.groupId, title, transactionCode, carNo, transactionType,
                        needSendMsg && !TextUtils.isEmpty(transactionCode) && transactionType != 0, anonymous, typeName, partPrice, part);
            }
        }, body));
    }

    /**
     * Resolves a user id to company and user codes on the server and then starts a transaction
     * chat with them. tipMsg is the toast shown on every failure path here, and an empty one is
     * replaced by a fixed default. An empty userId fails at once without sending a request.
     */
    public static void startChatByUser(BaseActivity activity, String scene, String userId, String transactionCode, String carNo,
                                 int transactionType, String tipMsg, String title){
        if(activity == null){
            return;
        }

        if(TextUtils.isEmpty(tipMsg)){
            tipMsg = "\u5f02\u5e38";
        }

        if(TextUtils.isEmpty(userId)){
            ToastUtils.show(activity, tipMsg);
            return;
        }

        TransformCodeRequest body = new TransformCodeRequest();
        body.setUserId(userId);
        // Copied into an effectively final local because the anonymous callback cannot capture
        // tipMsg, which is reassigned above.
        String finalTipMsg = tipMsg;
        activity.addSubscription(new WebServerLoader().requestCodeByUserId(new ProgressSubscriber<TransformCodeResponse>(activity, true) {
            @Override
            public void onNetSuccess(TransformCodeResponse response) {
                if(response == null){
                    ToastUtils.show(activity.getContext(), finalTipMsg);
                }else if(TextUtils.isEmpty(response.getCompanyCode()) && TextUtils.isEmpty(response.getUserCode())){
                    ToastUtils.show(activity.getContext(), finalTipMsg);
                }else{
                    startChat(activity, scene, response.getCompanyCode(), response.getUserCode(), transactionCode, carNo,
                            transactionType, title);
                }
            }
        }, body));
    }

    /**
     * Part-chat variant of startChatByUser: the same user id lookup and failure toasts, then
     * createPartChat with needSendMsg fixed to true and the anonymous flag and part details passed
     * through.
     */
    public static void startPartChatByUser(BaseActivity activity, String scene, String userId, String transactionCode, String carNo,
                                       int transactionType, String tipMsg, String title, int anonymous, String typeName, GetDetailResponse.PartsPrices partPrice, GetDetailResponse.Part part){
        if(activity == null){
            return;
        }

        if(TextUtils.isEmpty(tipMsg)){
            tipMsg = "\u5f02\u5e38";
        }

        if(TextUtils.isEmpty(userId)){
            ToastUtils.show(activity, tipMsg);
            return;
        }

        TransformCodeRequest body = new TransformCodeRequest();
        body.setUserId(userId);
        String finalTipMsg = tipMsg;
        activity.addSubscription(new WebServerLoader().requestCodeByUserId(new ProgressSubscriber<TransformCodeResponse>(activity, true) {
            @Override
            public void onNetSuccess(TransformCodeResponse response) {
                if(response == null){
                    ToastUtils.show(activity.getContext(), finalTipMsg);
                }else if(TextUtils.isEmpty(response.getCompanyCode()) && TextUtils.isEmpty(response.getUserCode())){
                    ToastUtils.show(activity.getContext(), finalTipMsg);
                }else{
                    createPartChat(activity, scene, response.getCompanyCode(), response.getUserCode(), transactionCode, carNo,
                            transactionType, title, true, anonymous, typeName, partPrice, part);
                }
            }
        }, body));
    }

    /**
     * Returns the local conversations that hold at least one message, newest last message first.
     * Each conversation is paired with its last message time, so the sort compares stored longs
     * instead of querying each conversation during comparison. Conversations with no messages are
     * dropped, so an account with none gets an empty list, never null.
     */
    public static List<EMConversation> getSortedConversations() {
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Read the last message times while holding the map's lock.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Skipping empty conversations also keeps getLastMessage from being called on a
                // conversation that has no messages.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // A failed sort is only logged; the list is returned as it is.
            sortByTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the conversations are returned; the timestamps served just for ordering.
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * Fetches an enquiry sheet and opens the screen that matches its status. Status "2" opens the
     * review detail screen in quotation mode; status "3" opens the finished report screen but
     * needs a non-empty enquiry model. Every other status, an empty status, a missing model or a
     * null response shows the same fixed error toast. A null activity returns before any request.
     */
    public static void openEnquiryDetails(BaseChatPresenter presenter, Activity activity, String enquiryNo){
        if(activity == null){
            return;
        }

        EnquiryDetailsRequestBody body = new EnquiryDetailsRequestBody();
        // Sheet type "2" is sent on every call; only the sheet id varies.
        body.setSheetType("2");
        body.setSheetId(enquiryNo);
        Subscription subscription = new WebServerLoader().damageDatail(new ProgressSubscriber<EnquiryDetailsBean.DamageBean>(activity, true) {
            @Override
            public void onNetSuccess(EnquiryDetailsBean.DamageBean response) {
                if(response == null){
                    ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8be2\u4ef7\u5355");
                    return;
                }

                String status = response.getStatus();
                String enquiryMode = response.getEnquiryModel();

                if(!TextUtils.isEmpty(status)){
                    if(status.equals("2")){
                        RouteNavigator.openEnquiryReviewDetail(activity, enquiryNo, "TYPE_QUOTATION", "\u5f85\u62a5\u4ef7");
                    }else if(status.equals("3")){
                        if(!TextUtils.isEmpty(enquiryMode)){
                            RouteNavigator.openReportFinishDetails(activity, enquiryNo, enquiryMode);
                        }else{
                            ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8be2\u4ef7\u5355");
                        }
                    }else{
                        ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8be2\u4ef7\u5355");
                    }
                }else{
                    ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8be2\u4ef7\u5355");
                }
            }
        }, body);

        // The subscription is owned by the presenter when one is given, otherwise by the activity;
        // in that case the activity must be a BaseActivity or the cast throws ClassCastException.
        if(presenter == null){
            ((BaseActivity) activity).addSubscription(subscription);
        }else {
            presenter.addSubscription(subscription);
        }
    }

    /**
     * Fetches an order and routes to one of four ARouter order screens based on the first order's
     * type and status. Only orders.get(0) is inspected, and any further orders in the response are
     * ignored. A null response or empty order list shows the fixed error toast.
     */
    public static void openOrderDetails(BaseChatPresenter presenter, Activity activity, String orderCode){
        DetailsRequestBody body = new DetailsRequestBody();
        body.setOrderNo(orderCode);
        body.setPacketId("");
        Subscription subscription = new WebServerLoader().orderDetail(new ProgressSubscriber<DetailsBean>(activity, true) {
            @Override
            public void onNetSuccess(DetailsBean response) {
                if(response == null){
                    ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8ba2\u5355");
                    return;
                }

                List<OrderBean> orders = response.getOrder();
                if(orders == null || orders.size() <= 0){
                    ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8ba2\u5355");
                    return;
                }

                OrderBean order = orders.get(0);
                String status = order.getStatus();
                String orderType = order.getOrderType();

                // Order type "2" always opens the BB order details page
                if(!TextUtils.isEmpty(orderType) && "2".equals(orderType)) {
                    // The initial values serve statuses "1", "4", "5", "6" and "7", which keep
                    // kind "1" and this category. Statuses "2", "8" and "9" switch kind to "2"
                    // with their own category, and an empty or unknown status clears kind to ""
                    // and uses the general details category. For example status "8" sends kind "2"
                    // with its own category and analyzeAction.
                    String category = "\u5f85\u4ed8\u6b3e\u8be6\u60c5";
                    String kind = "1";
                    // analyzeAction has no default; every branch below assigns it before the
                    // navigation call reads it, as definite assignment requires.
                    String analyzeAction;

                    if(TextUtils.isEmpty(status)){
                        kind = "";
                        analyzeAction = "XLC_\u8ba2\u5355\u8be6\u60c5_BB";
                        category = "\u8ba2\u5355\u8be6\u60c5";
                    }else if(status.equals("1") || status.equals("4") || status.equals("5") || status.equals("6")
                            || status.equals("7")){
                        analyzeAction = "XLC_\u5f85\u4ed8\u6b3e\u8be6\u60c5_BB";
                    }else if(status.equals("2")){
                        kind = "2";
                        category = "\u5f85\u53d1\u8d27\u8be6\u60c5";
                        analyzeAction = "XLC_\u5f85\u53d1\u8d27\u8be6\u60c5_BB";
                    }else if(status.equals("8")){
                        kind = "2";
                        category = "\u5f85\u6536\u8d27\u8be6\u60c5";
                        analyzeAction = "XLC_\u5f85\u6536\u8d27\u8be6\u60c5_BB";
                    }else if(status.equals("9")){
                        kind = "2";
                        category = "\u5f85\u8bc4\u4ef7\u8be6\u60c5";
                        analyzeAction = "XLC_\u5f85\u8bc4\u4ef7\u8be6\u60c5_BB";
                    }else {
                        kind = "";
                        analyzeAction = "XLC_\u8ba2\u5355\u8be6\u60c5_BB";
                        category = "\u8ba2\u5355\u8be6\u60c5";
                    }

                    ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity")
                            .withString("orderNo", orderCode)
                            .withString("orderType", kind)
                            .withString("analyzeAction", analyzeAction)
                            .withString("category", category)
                            .navigation();
                } else if(TextUtils.isEmpty(status)) {
                    // Outside type "2" an empty status cannot be routed, so only the error toast
                    // is shown.
                    ToastUtils.show(activity, "\u6570\u636e\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u770b\u8ba2\u5355");
                } else if(status.equals("1") || status.equals("4") || status.equals("5") || status.equals("7")){
                    // Statuses "1", "4", "5" and "7" open the waiting-order screen with fixed
                    // labels; status "6", which joins this group in the type "2" branch, is routed
                    // below together with "10".
                    ARouter.getInstance().build("/ordermodule/WaitOrderDetailsActivity")
                            .withString("orderNo", orderCode)
                            .withString("analyzeAction", "XLC_\u5f85\u4ed8\u6b3e\u8be6\u60c5")
                            .withString("category", "\u5f85\u4ed8\u6b3e\u8be6\u60c5")
                            .navigation();
                } else if(status.equals("2") || status.equals("8") || status.equals("9")){
                    // Statuses "2", "8" and "9" share one screen and differ only in the category
                    // and analyzeAction labels; the final else here can only mean "9".
                    String category;
                    String analyzeAction;
                    if(status.equals("2")){
                        category = "\u5f85\u53d1\u8d27\u8be6\u60c5";
                        analyzeAction = "XLC_\u5f85\u53d1\u8d27\u8be6\u60c5_BB";
                    }else if(status.equals("8")){
                        category = "\u5f85\u6536\u8d27\u8be6\u60c5";
                        analyzeAction = "XLC_\u5f85\u6536\u8d27\u8be6\u60c5_BB";
                    }else {
                        category = "\u5f85\u8bc4\u4ef7\u8be6\u60c5";
                        analyzeAction = "XLC_\u5f85\u8bc4\u4ef7\u8be6\u60c5_BB";
                    }
                    ARouter.getInstance().build("/ordermodule/FinishOrderDetailsActivity")
                            .withString("orderNo", orderCode)
                            .withString("analyzeAction", analyzeAction)
                            .withString("category", category)
                            .navigation();
                } else if(status.equals("6") || status.equals("10")){
                    // Statuses "6" and "10" open the reject screen. Any other status matches no
                    // branch, so the callback ends without navigating or showing a toast.
                    ARouter.getInstance().build("/ordermodule/RejectOrderDetailsActivity")
                            .withString("orderNo", orderCode)
                            .withString("category", "\u9000\u6362\u8d27\u8be6\u60c5")
                            .withString("analyzeAction", "XLC_\u9000\u6362/\u552e\u540e")
                            .navigation();
                }
            }
        }, body);
        if(presenter == null){
            ((BaseActivity) activity).addSubscription(subscription);
        }else {
            presenter.addSubscription(subscription);
        }
    }

    /**
     * Sorts in place by the paired timestamp, in descending order: the comparator returns 1 when
     * con2 is newer, so con2 is placed first. For times 100, 300, 200 the result is 300, 200, 100.
     * Equal times compare as 0, and Collections.sort is stable, so ties keep their map iteration
     * order.
     */
    private static void sortByTime(List<Pair<Long, EMConversation>> sortList){
        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(Pair<Long, EMConversation> con1, Pair<Long, EMConversation> con2) {

                // equals on the boxed Long compares values, so equal times give 0 even for
                // distinct Long instances.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * Starts ChatActivity as a group chat (chatType 2) whose target id, under the "userId" key, is
     * the group id, and adds the transaction and part details as extras. Optional strings are put
     * only when non-empty, so ChatActivity sees an absent key rather than an empty value.
     * autoSendMsg, transactionType and anonymous are always put.
     */
    public static void launchChatWithParts(Activity activity, String groupId, String title, String transactionCode, String carNo, int transactionType, boolean needSendMsg, int anonymous, String typeName, GetDetailResponse.PartsPrices partPrice, GetDetailResponse.Part part) {
        if(TextUtils.isEmpty(groupId)){
            ToastUtils.show(activity, "");
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", groupId);
        intent.putExtra("title", title);
        if (!TextUtils.isEmpty(transactionCode)) {
            intent.putExtra("transactionCode", transactionCode);
        }
        intent.putExtra("autoSendMsg", needSendMsg);
        intent.putExtra("transactionType", transactionType);
        intent.putExtra("anonymous", anonymous);
        if (!TextUtils.isEmpty(carNo)) {
            intent.putExtra("carNo", carNo);
        }
        if (!TextUtils.isEmpty(typeName)) {
            intent.putExtra("typeName", typeName);
        }
        if (!TextUtils.isEmpty(partPrice.getVendor())){
            intent.putExtra("vendor", partPrice.getVendor());
        }
        if (!TextUtils.isEmpty(part.getPartsName())){
            intent.putExtra("partName", part.getPartsName());
        }
        if (!TextUtils.isEmpty(part.getPartsOe())){
            intent.putExtra("oe", part.getPartsOe());
        }
        if (!TextUtils.isEmpty(partPrice.getPrics())){
            intent.putExtra("price", partPrice.getPrics());
        }
        activity.startActivity(intent);
    }

    /**
     * Opens an existing group with no transaction context: no transactionCode or carNo extras are
     * added, transactionType is 0 and autoSendMsg is false.
     */
    public static void launchChat(Activity activity, String groupId, String title){
        launchChatActivity(activity, groupId, title, null, null, 0, false);
    }

    /**
     * Builds the same group chat intent as launchChatWithParts without the anonymous and part
     * extras. It is reached from createGroupChat after the server returns the group, and from
     * launchChat for plain opens.
     */
    public static void launchChatActivity(Activity activity, String groupId, String title, String transactionCode, String carNo, int transactionType, boolean needSendMsg) {
        if(TextUtils.isEmpty(groupId)){
            ToastUtils.show(activity, "");
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("chatType", 2);
        intent.putExtra("userId", groupId);
        intent.putExtra("title", title);
        if (!TextUtils.isEmpty(transactionCode)) {
            intent.putExtra("transactionCode", transactionCode);
        }
        intent.putExtra("autoSendMsg", needSendMsg);
        intent.putExtra("transactionType", transactionType);
        if (!TextUtils.isEmpty(carNo)) {
            intent.putExtra("carNo", carNo);
        }
        activity.startActivity(intent);
    }

}
