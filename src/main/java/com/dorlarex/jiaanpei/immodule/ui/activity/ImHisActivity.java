package com.dorlarex.jiaanpei.immodule.ui.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.base.BaseActivity;
import com.dorlarex.jiaanpei.immodule.adapter.ImHisAdapter;
import com.dorlarex.jiaanpei.immodule.im.response.IMListForNormalResponse;
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges;

import java.util.ArrayList;
import java.util.List;

import app.im.net.WebServerLoader;
import app.net.ProgressSubscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * The message history of one conversation (extra "userId" = its group id), read from the IM
 * server and shown with ImHisAdapter.
 */
public class ImHisActivity extends BaseActivity {

    private final List<IMListForNormalResponse> messages = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ImHisAdapter adapter;

    @Override
    public String getCenterTitle() {
        return "聊天记录";
    }

    @Override
    public int getLayout() {
        return R.layout.ac_main;
    }

    @Override
    public void initEventAndData() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImHisAdapter(this, messages);
        list.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.fragment_container)).addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
    public void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
