/*
 * Builds a chat screen in code: a title, a message list backed by ChatMessageAdapter, and an input
 * row with a send button. The adapter exists only when the "userId" argument is non-empty, and
 * every refresh goes through showMessages, which does nothing without it. While the fragment is
 * resumed, a listener registered with the chat manager refreshes the list when messages arrive or
 * are recalled; onPause removes it. Text and card messages both go through sendTextMessage, which
 * refreshes at once and again when the send callback reports, via refreshOnUiThread.
 */
package chatui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges;

import app.chat.WaitPayChatPresenter;
import chatadapter.ChatMessageAdapter;

/**
 * The chat of one IM group (argument "userId" = group id): its messages (a row per kind, through
 * ChatMessageAdapter; an enquiry or order card, damageId / orderCode in the ext, as the
 * WaitPayChatPresenter row), an input line, and the inquiry / part-inquiry / order cards the chat
 * room sends on its own.
 */
public abstract class BaseChatFragment extends Fragment {

    protected String toChatUsername;
    private ChatMessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a bundle, toChatUsername stays null, no adapter is created and nothing can be
        // sent.
        if (getArguments() != null) {
            toChatUsername = getArguments().getString("userId");
        }
        // Converts 8dp to pixels; for example, a density of 2.0 gives 16 px of padding.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setPadding(pad, pad, pad, pad);
        title.setText(getTitle());
        root.addView(title);
        ListView listView = new ListView(getContext());
        listView.setPadding(pad, pad, pad, pad);
        // ALWAYS_SCROLL moves the list to its last row whenever the data changes, so new messages
        // stay in view.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        // Without a group id there is nothing to list or send to, so the list is left with no
        // adapter.
        if (!TextUtils.isEmpty(toChatUsername)) {
            adapter = new ChatMessageAdapter(getContext(), toChatUsername, 2, listView);
            // Installs cardRows so that messages carrying damageId or orderCode get the card row
            // instead of an ordinary one.
            adapter.setCustomRowProvider(cardRows);
            // Starts the adapter with an empty IMMessges; the list is filled by the refresh in
            // showMessages.
            adapter.setMessages(getContext(), new IMMessges());
            listView.setAdapter(adapter);
        }
        // A height of 0 with weight 1 gives the list all the vertical space left after the title
        // and the input row.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // Input that is only whitespace is ignored, but non-blank text is sent as typed,
                // without trimming.
                if (!TextUtils.isEmpty(text.trim())) {
                    // A null code and plate with type 0 send plain text with no card attributes.
                    sendTextMessage(text, null, null, 0);
                    input.setText("");
                }
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        // First fill; onResume refreshes again after the listener is registered.
        showMessages();
        return root;
    }

    protected abstract String getTitle();

    /** An enquiry or order card (its damageId or orderCode in the ext) gets the card row, whose tap opens it. */
    private final EaseCustomChatRowProvider cardRows = new EaseCustomChatRowProvider() {
        @Override
        public int getCustomChatRowTypeCount() {
            // There is a single custom type; non-card messages get type 0, for which
            // getCustomChatRow returns null.
            return 1;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Either key marks a card, and a message that has both is still type 1.
            return message.ext().containsKey("damageId") || message.ext().containsKey("orderCode") ? 1 : 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            return getCustomChatRowType(message) == 1 ? new WaitPayChatPresenter() : null;
        }
    };

    /** Shows the messages other members send while the chat is in front. */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshOnUiThread();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshOnUiThread();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Because the listener is registered here and removed in onPause, it only refreshes while
        // the chat is in front; showMessages then picks up anything that arrived while the
        // fragment was paused.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        showMessages();
    }

    @Override
    public void onPause() {
        // The listener is removed before super.onPause, the mirror image of registering it after
        // super.onResume.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /**
     * Lists the conversation's messages, oldest first, and marks them read (the adapter's refresh);
     * the list follows to its last row.
     */
    protected void showMessages() {
        // The adapter is null when the fragment had no group id.
        if (adapter != null) {
            adapter.requestRefreshIfIdle();
        }
    }

    /**
     * Sends a text to the group; a card carries its transaction code, plate and type (1 inquiry,
     * 2 order) as message attributes.
     */
    protected void sendTextMessage(String content, String transactionCode, String carNo, int transactionType) {
        // Without a group id the message is dropped silently and no error is reported.
        if (TextUtils.isEmpty(toChatUsername)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        // Marked as a group chat because the recipient id is a group id.
        message.setChatType(EMMessage.ChatType.GroupChat);
        // Type 0 means plain text; any other type stores the three attributes, with a null code or
        // plate saved as an empty string. For example, sendOrderMessage("T1", null) stores
        // transactionCode "T1", carNo "" and transactionType 2.
        if (transactionType != 0) {
            message.setAttribute("transactionCode", transactionCode == null ? "" : transactionCode);
            message.setAttribute("carNo", carNo == null ? "" : carNo);
            message.setAttribute("transactionType", transactionType);
        }
        // Both success and failure refresh the list so the row shows the final outcome; progress
        // is ignored.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshOnUiThread();
            }

            @Override
            public void onError(int code, String error) {
                refreshOnUiThread();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshes straight away so the outgoing message shows before the send completes.
        showMessages();
    }

    private void refreshOnUiThread() {
        // Once the fragment is detached, getActivity is null and the refresh is skipped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessages();
                }
            });
        }
    }

    public void sendInquiryMessage(String transactionCode, String carNo) {
        // The text is the inquiry prefix followed by the plate, or by nothing when the plate is
        // null, sent as type 1.
        sendTextMessage("[询价单] " + (carNo == null ? "" : carNo), transactionCode, carNo, 1);
    }

    public void sendPartInquiryMessage(String partName, String vendor, String oe, String price, String carNo, String typeName, String transactionCode) {
        // Appends the name, OE, type name, vendor and ¥-price in that order and skips empty
        // fields; for example, name "Bumper", oe "123" and price "50" give "[配件询价] Bumper 123
        // ¥50", sent as type 1 like an inquiry.
        StringBuilder text = new StringBuilder("[配件询价] ");
        text.append(partName == null ? "" : partName);
        if (!TextUtils.isEmpty(oe)) text.append(" ").append(oe);
        if (!TextUtils.isEmpty(typeName)) text.append(" ").append(typeName);
        if (!TextUtils.isEmpty(vendor)) text.append(" ").append(vendor);
        if (!TextUtils.isEmpty(price)) text.append(" ¥").append(price);
        sendTextMessage(text.toString(), transactionCode, carNo, 1);
    }

    public void sendOrderMessage(String transactionCode, String carNo) {
        // Type 2 marks the message as an order card.
        sendTextMessage("[订单] " + (carNo == null ? "" : carNo), transactionCode, carNo, 2);
    }

    public void onBackPressed() {
        // Finishes the whole host activity rather than only this fragment.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
