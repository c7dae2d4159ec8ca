package com.dorlarex.jiaanpei.immodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.immodule.im.response.IMChatListResponse;

import java.util.ArrayList;
import java.util.List;

import activitystack.ActivityStack;
import app.im.net.WebServerLoader;
import app.net.ProgressSubscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * The user's IM conversations (imChatList): counterpart, plate, last message and unread count. A
 * tap opens the chat room of that conversation.
 */
@Route(path = "/immodule/imlist")
public class ImListActivity extends AppCompatActivity {

    private final List<IMChatListResponse> conversations = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        ActivityStack.getInstance().push(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                LinearLayout row = new LinearLayout(ImListActivity.this);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
                String head = title + (TextUtils.isEmpty(item.getCarNo()) ? "" : "  " + item.getCarNo())
                        + (item.getUnreadNum() > 0 ? "  (" + item.getUnreadNum() + ")" : "");
                ((TextView) row.getChildAt(0)).setText(head);
                String last = item.getLastMessage() == null ? "" : item.getLastMessage().getMsg();
                ((TextView) row.getChildAt(1)).setText(last == null ? "" : last);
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
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        subscriptions.add(new WebServerLoader().imChatList(new ProgressSubscriber<List<IMChatListResponse>>(this, false) {
            @Override
            public void onNetSuccess(List<IMChatListResponse> data) {
                conversations.clear();
                if (data != null) {
                    conversations.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }

    private static String titleOf(IMChatListResponse item) {
        if (!TextUtils.isEmpty(item.getReceiverName())) {
            return item.getReceiverName();
        }
        return item.getCompanyName() == null ? "" : item.getCompanyName();
    }

    private void openChat(IMChatListResponse item) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", item.getGroupId());
        intent.putExtra("title", titleOf(item));
        intent.putExtra("transactionCode", item.getTransactionCode());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
