/*
 * Feeds a ListView with chat rows drawn from two sources: the local Hyphenate conversation for one
 * user, and a batch of server records handed to setMessages. A Handler does the loading:
 * MSG_REFRESH copies the conversation's messages, appends each server record as a text message and
 * starts an OkHttp download for any record with an attachment. It then swaps in messageArray,
 * marks the conversation read and notifies the list. getItemViewType maps each message to a
 * built-in or custom row type, and getView builds or reuses a presenter through the row's tag.
 * setMessages must run before the first refresh is handled.
 */
package chatadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.adapter.message.EMAMessage;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatEnquiryPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVideoPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;
import com.hyphenate.util.EMLog;
import com.dorlarex.jiaanpei.immodule.im.response.IMListForNormalResponse;
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义消息列表
 */
public class ChatMessageAdapter extends BaseAdapter {

    private static final String LOG_TAG = "msg";
    private Context context;
    /**
     * The snapshot the list reads from; it stays null until the first MSG_REFRESH is handled, and
     * until then getCount returns 0 and getItem returns null.
     */
    public EMMessage[] messageArray = null;
    private EaseCustomChatRowProvider customRowProvider;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private EaseMessageListItemStyle itemStyle;
    private boolean showName;
    private boolean showTime;
    private Drawable sendBackground, receiveBackground;
    /**
     * The what codes for the handler below; refreshAndScroll posts the first two, and
     * MSG_SCROLL_POSITION expects the row index in arg1.
     */
    private static final int MSG_REFRESH = 0;
    private static final int MSG_SCROLL_BOTTOM = 1;
    private static final int MSG_SCROLL_POSITION = 2;

    /**
     * Built-in view types returned by getItemViewType; BaseAdapter requires them to lie in
     * 0..getViewTypeCount()-1, which is why custom types are shifted above 13.
     */
    private static final int TEXT_RECEIVE = 0;
    private static final int TEXT_SEND = 1;
    private static final int IMAGE_SEND = 2;
    private static final int LOCATION_SEND = 3;
    private static final int LOCATION_RECEIVE = 4;
    private static final int IMAGE_RECEIVE = 5;
    private static final int VOICE_SEND = 6;
    private static final int VOICE_RECEIVE = 7;
    private static final int VIDEO_SEND = 8;
    private static final int VIDEO_RECEIVE = 9;
    private static final int FILE_SEND = 10;
    private static final int FILE_RECEIVE = 11;
    private static final int BIG_EXPRESSION_SEND = 12;
    private static final int BIG_EXPRESSION_RECEIVE = 13;
    /**
     * The number of built-in types; getViewTypeCount adds the provider's count to it.
     */
    private static final int VIEW_TYPE_BASE = 14;

    private EMConversation conversation;
    private String conversationId;
    private ListView listView;
    public int position;
    /**
     * The server batch stored by setMessages; refreshMessages reads its content list on every
     * refresh, so it must be set before the first MSG_REFRESH is handled.
     */
    public IMMessges imMessages;

    /**
     * Looks the conversation up once; every later refresh reads all its messages from this object,
     * and marks them read through it.
     */
    public ChatMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this.context = context;
        this.listView = listView;
        this.conversationId = username;
        // conversation object
        conversation = EMClient.getInstance().chatManager().getConversation(username, EaseCommonUtils.getConversationType(chatType), true);
    }

    public EaseChatRowPresenter createPresenter(EMMessage message,int position) {
        // A custom provider wins whenever it returns a row for this message; it is asked twice,
        // and the second result is the one returned.
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message,position,this) != null) {
            return customRowProvider.getCustomChatRow(message,position,this);
        }

        EaseChatRowPresenter messagePresenter = null;

        EMLog.d(LOG_TAG, "message's type = " + message.getType());
        switch (message.getType()) {
            case TXT:
                // Text messages flagged em_is_big_expression get the big-expression presenter,
                // which matches the BIG_EXPRESSION_* types chosen in getItemViewType.
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    messagePresenter = new EaseChatBigExpressionPresenter();
                } else {
                    messagePresenter = new EaseChatTextPresenter();
                }
                break;
            case IMAGE:
                messagePresenter = new EaseChatImagePresenter();
                break;
            case LOCATION:
                messagePresenter = new EaseChatLocationPresenter();
                break;
            case VOICE:
                messagePresenter = new EaseChatVoicePresenter();
                break;
            case VIDEO:
                messagePresenter = new EaseChatVideoPresenter();
                break;
            case FILE:
                messagePresenter = new EaseChatFilePresenter();
                break;
            case CUSTOM:
                // 自定义消息按询价消息显示
                messagePresenter = new EaseChatEnquiryPresenter();
                break;
            default:
                break;
        }

        return messagePresenter;
    }

    /**
     * Fetches fileUrl asynchronously into the app's external Downloads directory under
     * targetFileName. Success or failure is only logged; nothing is returned to the caller, and
     * the callback runs on an OkHttp thread rather than the handler's.
     */
    public void downloadFile(String fileUrl, String targetFileName,int position) {
        long startTimne = System.currentTimeMillis();
        Log.i("DOWNLOAD", "startTime=" + startTimne);
        OkHttpClient okHttpClient = app.net.HttpClient.okHttpClient();
        final Request request = new Request.Builder().url(fileUrl).build();
        final Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                try {
                    // A non-2xx status becomes an IOException, so it reaches the same catch and
                    // logs as a failed download.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code: " + response.code());
                    }
                    is = response.body().byteStream();
                    response.body().contentLength();
                    File saveDir = new File(savePath);
                    File file = new File(saveDir, targetFileName);
                    // Canonical paths resolve .. segments, so a name like ../x.txt lands outside
                    // saveDir, fails the prefix test and aborts before any file is opened.
                    // Requiring the trailing separator also rejects a sibling directory whose name
                    // merely starts with the Downloads path.
                    if (!file.getCanonicalPath().startsWith(saveDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name: " + targetFileName);
                    }
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1; a file of the same name is
                    // overwritten, since FileOutputStream opens without append.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    Log.i("DOWNLOAD", "download success");
                    long timeCost = System.currentTimeMillis() - startTimne;
                    Log.i("DOWNLOAD", "totalTime=" + timeCost);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("DOWNLOAD", "download failed");
                } finally {
                    // Each stream is closed in its own try, so a failure while closing the input
                    // still lets the output be closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public IMMessges getImMessages() {
        return imMessages;
    }

    @Override
    public EMMessage getItem(int position) {
        // Positions past the end give null rather than an exception, and getItemViewType turns
        // that null into -1.
        if (messageArray != null && position < messageArray.length) {
            return messageArray[position];
        }
        return null;
    }

    @Override
    public int getCount() {
        return messageArray == null ? 0 : messageArray.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (message == null) {
            return -1;
        }

        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            // custom row types start at 1, so they follow the built-in types 0..13
            return customRowProvider.getCustomChatRowType(message) + 13;
        }

        // Example: a received text message without the flag gives TEXT_RECEIVE (0), and a sent one
        // gives TEXT_SEND (1). Any direction other than RECEIVE counts as sent.
        if (message.getType() == EMMessage.Type.TXT) {
            // if message is big emoji/expression
            boolean isBigExpressionMessage = message.getBooleanAttribute("em_is_big_expression", false);
            if (isBigExpressionMessage) {
                return message.direct() != EMMessage.Direct.RECEIVE ? BIG_EXPRESSION_SEND : BIG_EXPRESSION_RECEIVE;
            }

            return message.direct() != EMMessage.Direct.RECEIVE ? TEXT_SEND : TEXT_RECEIVE;
        }

        // Each remaining built-in type pairs a receive code with a send code; for example, a
        // received image gives IMAGE_RECEIVE (5). CUSTOM messages not claimed by a provider fall
        // through to -1.
        if (message.getType() == EMMessage.Type.IMAGE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? IMAGE_RECEIVE : IMAGE_SEND;
        }

        if (message.getType() == EMMessage.Type.LOCATION) {
            return message.direct() == EMMessage.Direct.RECEIVE ? LOCATION_RECEIVE : LOCATION_SEND;
        }

        if (message.getType() == EMMessage.Type.VOICE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? VOICE_RECEIVE : VOICE_SEND;
        }

        if (message.getType() == EMMessage.Type.VIDEO) {
            return message.direct() == EMMessage.Direct.RECEIVE ? VIDEO_RECEIVE : VIDEO_SEND;
        }

        if (message.getType() == EMMessage.Type.FILE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? FILE_RECEIVE : FILE_SEND;
        }

        if (message.getType() == EMMessage.Type.FILE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? FILE_RECEIVE : FILE_SEND;
        }

        return -1;//invalid
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        // A new row gets its presenter stored in the view tag. ListView only hands back a recycled
        // view of the same view type, so the stored presenter already suits this message.
        if (convertView == null) {
            presenter = createPresenter(message,position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        // Runs on both paths, so a recycled row is rebound to the current message, listener and
        // style.
        presenter.setup(message, position, itemClickListener, itemStyle);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Example: a provider reporting 3 custom types gives 17 here, which covers built-in 0..13
        // plus custom 14..16 from getCustomChatRowType + 13.
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0) {
            return customRowProvider.getCustomChatRowTypeCount() + VIEW_TYPE_BASE;
        }
        return VIEW_TYPE_BASE;
    }

    public Drawable getSendBackground() {
        return sendBackground;
    }

    public Drawable getReceiveBackground() {
        return receiveBackground;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public boolean isShowName() {
        return showName;
    }

    /**
     * Queues a refresh only when none is pending, so a burst of calls collapses into one rebuild.
     */
    public void requestRefreshIfIdle() {
        if (!handler.hasMessages(MSG_REFRESH)) {
            Message msg = handler.obtainMessage(MSG_REFRESH);
            handler.sendMessage(msg);
        }
    }

    /**
     * Queues another refresh even when one is already pending.
     */
    public void requestRefresh(int position) {
        handler.sendMessage(handler.obtainMessage(MSG_REFRESH));
    }

    /**
     * Drops any pending refresh and scroll, then reposts both 100 ms out. The refresh is queued
     * first with the same delay, so it runs before the scroll, and the scroll sees the rebuilt
     * array length.
     */
    public void refreshAndScroll() {
        handler.removeMessages(MSG_REFRESH);
        handler.removeMessages(MSG_SCROLL_BOTTOM);
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 100);
        handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 100);
    }

    /**
     * Stores the batch and the context, then queues a refresh; the rebuild happens later on the
     * handler's thread, not inside this call.
     */
    public void setMessages(Context context, IMMessges imMessages) {
        this.imMessages = imMessages;
        this.context = context;
        requestRefreshIfIdle();
    }

    public void setCustomRowProvider(EaseCustomChatRowProvider customRowProvider) {
        this.customRowProvider = customRowProvider;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    /**
     * Created without a Looper argument, it binds to the Looper of the thread that constructs the
     * adapter; every refresh and scroll runs on that thread.
     */
    public Handler handler = new Handler() {
        private void refreshMessages() {
            // 获取当前会话的所有消息
            List<EMMessage> list = new ArrayList<EMMessage>(getConversation(ChatMessageAdapter.this).getAllMessages());
            ArrayList<IMListForNormalResponse> content = imMessages.content;
            // Server records are appended after the local messages, so in messageArray they always
            // follow them.
            if (content != null && content.size() > 0) {
                for (int i = 0; i < content.size(); i++) {
                    // Each record becomes a fresh text message wrapped around an empty native
                    // message; only its direction, id and body are set.
                    EMAMessage nativeMessage = new EMAMessage();
                    EMMessage emMessage = new EMMessage(nativeMessage);
                    IMListForNormalResponse response = content.get(i);
                    String target = response.target;
                    // Only records whose target is exactly repairer show on the sending side; any
                    // other value, or a null or empty one, shows as received.
                    if (!TextUtils.isEmpty(target) && target.equals("repairer")) {
                        emMessage.setDirection(EMMessage.Direct.SEND);
                    }else {
                        emMessage.setDirection(EMMessage.Direct.RECEIVE);
                    }
                    emMessage.setMsgId(response.messageId);
                    emMessage.addBody(new EMTextMessageBody(response.content));
                    list.add(emMessage);
                    // 下载该条记录的附件
                    if (!TextUtils.isEmpty(response.filePath)) {
                        // A download starts on every refresh for each record with a filePath, so a
                        // batch that is refreshed twice fetches its attachments twice.
                        downloadFile(response.filePath, response.fileName,i);
                    }
                }
            }
            // The array is replaced whole, and notifyDataSetChanged then makes the ListView
            // re-query getCount, getItemViewType and getView.
            messageArray = (EMMessage[]) list.toArray(new EMMessage[list.size()]);
            // 标记某个会话的所有消息为已读
            getConversation(ChatMessageAdapter.this).markAllMessagesAsRead();
            notifyDataSetChanged();
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_REFRESH:
                    refreshMessages();
                    break;
                case MSG_SCROLL_BOTTOM:
                    // Selects the last row; skipped before anything has loaded, when length - 1
                    // would be -1.
                    if (messageArray != null && messageArray.length > 0) {
                        getListView(ChatMessageAdapter.this).setSelection(messageArray.length - 1);
                    }
                    break;
                case MSG_SCROLL_POSITION:
                    int position = message.arg1;
                    getListView(ChatMessageAdapter.this).setSelection(position);
                    break;
            }
        }
    };

    /**
     * Static accessors through which the handler's anonymous class reaches the adapter's private
     * fields.
     */
    public static EMConversation getConversation(
            ChatMessageAdapter chatMessageAdapter) {
        return chatMessageAdapter.conversation;
    }
    public static Context getContext(ChatMessageAdapter chatMessageAdapter) {
        return chatMessageAdapter.context;
    }

    public static ListView getListView(ChatMessageAdapter chatMessageAdapter) {
        return chatMessageAdapter.listView;
    }
}
