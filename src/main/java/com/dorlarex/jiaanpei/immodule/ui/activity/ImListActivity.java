/*
 * Lists the user's IM conversations in a RecyclerView that is built in code and added to the
 * layout's fragment_container. Each row has two TextViews. The first shows the title, the plate
 * and the unread count, and the second shows the last message. Every onResume asks
 * WebServerLoader.imChatList again, refills the shared conversations list and refreshes the
 * adapter. loadConversations dereferences adapter, so initEventAndData must have run before the
 * first resume. A tap starts ChatActivity with that conversation's group id, title and transaction
 * code, and onDestroy drops any request that is still pending.
 */
package com.dorlarex.jiaanpei.immodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.base.BaseActivity;
import com.dorlarex.jiaanpei.immodule.im.response.IMChatListResponse;

import java.util.ArrayList;
import java.util.List;

import app.im.net.WebServerLoader;
import app.net.ProgressSubscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * The user's IM conversations (imChatList): counterpart, plate, last message and unread count. A
 * tap opens the chat room of that conversation.
 */
@Route(path = "/immodule/imlist")
public class ImListActivity extends BaseActivity {

    /**
     * Backing list of the adapter. It is changed in place with clear and addAll, never replaced,
     * so the adapter always reads this same list.
     */
    private final List<IMChatListResponse> conversations = new ArrayList<>();
    /**
     * Collects each load request so that onDestroy can unsubscribe all of them at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public String getCenterTitle() {
        return "消息";
    }

    @Override
    public int getLayout() {
        return R.layout.ac_main;
    }

    @Override
    public void initEventAndData() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Converts 12 dp to pixels. For example, a density of 2.0 gives 24 px of padding
                // on every side.
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                LinearLayout row = new LinearLayout(ImListActivity.this);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Child 0 is the header line and child 1 is the last message. onBindViewHolder
                // finds them by these indexes, so the order of these two addView calls matters.
                row.addView(new TextView(ImListActivity.this));
                row.addView(new TextView(ImListActivity.this));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                IMChatListResponse item = conversations.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                String title = titleOf(item);
                // For title "A", plate "B1" and 3 unread, this gives "A  B1  (3)". An empty plate
                // or an unread count of 0 drops that part.
                String head = title + (TextUtils.isEmpty(item.getCarNo()) ? "" : "  " + item.getCarNo())
                        + (item.getUnreadNum() > 0 ? "  (" + item.getUnreadNum() + ")" : "");
                ((TextView) row.getChildAt(0)).setText(head);
                // A missing last message and a message with null text both show as an empty line.
                String last = item.getLastMessage() == null ? "" : item.getLastMessage().getMsg();
                ((TextView) row.getChildAt(1)).setText(last == null ? "" : last);
                // The listener is set again on every bind. It reads the position at click time,
                // because the list can be refilled after binding. getAdapterPosition returns -1
                // when the row is no longer in the adapter, and the bounds check skips that case.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (pos >= 0 && pos < conversations.size()) {
                            openChat(conversations.get(pos));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        };
        list.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.fragment_container)).addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example when coming back from ChatActivity.
        loadConversations();
    }

    private void loadConversations() {
        subscriptions.add(new WebServerLoader().imChatList(new ProgressSubscriber<List<IMChatListResponse>>(this, false) {
            @Override
            public void onNetSuccess(List<IMChatListResponse> data) {
                // A null reply empties the list instead of keeping the old rows.
                conversations.clear();
                if (data != null) {
                    conversations.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Uses the receiver name, then the company name, then "". Rows and the chat screen title both
     * use it, so the two always match.
     */
    private static String titleOf(IMChatListResponse item) {
        if (!TextUtils.isEmpty(item.getReceiverName())) {
            return item.getReceiverName();
        }
        return item.getCompanyName() == null ? "" : item.getCompanyName();
    }

    private void openChat(IMChatListResponse item) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The conversation's group id is passed under the "userId" extra.
        intent.putExtra("userId", item.getGroupId());
        intent.putExtra("title", titleOf(item));
        intent.putExtra("transactionCode", item.getTransactionCode());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes pending loads before the activity goes away, so onNetSuccess cannot touch
        // the adapter afterwards.
        subscriptions.clear();
        super.onDestroy();
    }
}
