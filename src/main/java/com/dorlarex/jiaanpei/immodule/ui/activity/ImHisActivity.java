package com.dorlarex.jiaanpei.immodule.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.immodule.adapter.ImHisAdapter;
import com.dorlarex.jiaanpei.immodule.im.response.IMListForNormalResponse;
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges;

import java.util.ArrayList;
import java.util.List;

import activitystack.ActivityStack;
import app.im.net.WebServerLoader;
import app.net.ProgressSubscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * The message history of one conversation (extra "userId" = its group id), read from the IM
 * server and shown with ImHisAdapter.
 */
public class ImHisActivity extends AppCompatActivity {

    private final List<IMListForNormalResponse> messages = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ImHisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("聊天记录");
        ActivityStack.getInstance().push(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImHisAdapter(this, messages);
        list.setAdapter(adapter);
        setContentView(list);
        String groupId = getIntent().getStringExtra("userId");
        subscriptions.add(new WebServerLoader().IMMessages(new ProgressSubscriber<IMMessges>(this, true) {
            @Override
            public void onNetSuccess(IMMessges result) {
                messages.clear();
                if (result != null && result.content != null) {
                    messages.addAll(result.content);
                }
                adapter.notifyDataSetChanged();
            }
        }, groupId, null));
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
