/*
 * Presents chat messages of the wait-pay kind: every row it builds is an EaseChatRowWaitPay, and
 * tapping a bubble opens order or enquiry details read from the message's extension map. The
 * Context saved by onCreateChatRow is the one later used for toasts in onBubbleClick.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.dorlarex.jiaanpei.immodule.widget.EaseChatRow;
import com.dorlarex.jiaanpei.immodule.widget.EaseChatRowWaitPay;

import java.util.Map;

import app.chat2.ChatHelper;
import app.chat3.ToastUtils;

public class WaitPayChatPresenter extends BaseChatPresenter {
    private static final String TAG = "EaseWaitPayPresenter";

    public Context context;
    
    /**
     * send ack message
     */
    @Override
    public void sendAck(EMMessage acked) {
        // An unacked single-chat message gets a read receipt to its sender by message id, with
        // failures printed; acked or non-single-chat messages go through EaseDingMessageHelper
        // instead.
        if (!acked.isAcked() && acked.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(
                        acked.getFrom(), acked.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else {
            EaseDingMessageHelper.get().sendAckMessage(acked);
        }
    }

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this.context = context;
        EaseChatRow chatRow;
        chatRow = new EaseChatRowWaitPay(context, message, position, adapter);
        return chatRow;
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        Map<String, Object> ext = message.ext();
        if (ext == null || ext.isEmpty()) {
            ToastUtils.show(context, "数据异常,无法查看询价单");
            return;
        }
        // Values are cast to String, so a non-string value under either key throws
        // ClassCastException.
        String damageId = (String) ext.get("damageId");
        String orderCode = (String) ext.get("orderCode");
        // orderCode wins when both keys are present; getContext must return an Activity or the
        // cast fails.
        if (!TextUtils.isEmpty(orderCode)) {
            ChatHelper.openOrderDetails(this, (Activity)getContext(), orderCode);
        } else  if (!TextUtils.isEmpty(damageId)) {
            // 跳询价详情界面
            ChatHelper.openEnquiryDetails(this, (Activity)getContext(), damageId);
        } else {
            ToastUtils.show(context, "数据异常,无法查看询价单");
        }
    }

}
