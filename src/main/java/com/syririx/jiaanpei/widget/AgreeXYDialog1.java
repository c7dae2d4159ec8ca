/*
 * Shows the first consent screen as an activity instead of a dialog, with the same link header,
 * notice list and two buttons. It returns the choice as the activity result: 101 for agree and 100
 * for decline. onCreate sets the layout and wires the views and spans in initView. It then reads
 * the "url" extra into content_url and fills the notice list. The link opens content_url with a
 * VIEW intent started from this activity, and the back key is consumed so it does not close the
 * screen.
 */
package com.syririx.jiaanpei.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.ui.adapter.AgreeEventAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AgreeXYDialog1 extends AppCompatActivity {
    public RecyclerView list;
    public AgreeEventAdapter adapter;
    private List<String> eventList = new ArrayList<>();
    public String content_url;

    public TextView tv_top_hint;
    public Button tv_no_agree;
    public Button bt_agree;
    private String topHint = "您好，非常感谢您对车易达一直以来的信任！\n我们依据最新的监管要求更新了车易达";
    private String policyTitle = "《隐私保护政策》";
    private String hintEnd = "，特向您说明如下";


    private void initView() {
        list = (RecyclerView) findViewById(R.id.item_even);
        tv_no_agree = (Button) findViewById(R.id.tv_no_agree);
        tv_top_hint = (TextView) findViewById(R.id.tv_top_hint);
        bt_agree = (Button) findViewById(R.id.bt_agree);
        adapter = new AgreeEventAdapter(this, eventList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The codes 101 and 100 go to whichever activity started this one for a result.
                // They differ from the 201 and 200 used by the second prompt.
                setResult(101);
                AgreeXYDialog1.this.finish();
            }
        });
        tv_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(100);
                AgreeXYDialog1.this.finish();
            }


        });


        // 创建一个 SpannableString对象
        final SpannableString sp = new SpannableString(topHint + policyTitle + hintEnd);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // content_url is read at tap time, so the extra assigned after initView in
                // onCreate is already in place.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(AgreeXYDialog1.this.content_url);

                intent.setData(content_url);
                startActivity(intent);
                
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The underline is removed. The visible color comes from the orange
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
                ds.bgColor = getResources().getColor(R.color.white);
            }
        };
        // With the current strings the title runs from 38 to 46 and the trailing text from 46 to
        // 54.
        sp.setSpan(span, topHint.length(),
                topHint.length() + policyTitle.length(), 0);
        // Three EXCLUSIVE_EXCLUSIVE color spans tile the text from 0 to its full length: the plain
        // lead-in, the title and the plain ending.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textblack)), 0, topHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), topHint.length(), topHint.length() + policyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textblack)), topHint.length() + policyTitle.length(), topHint.length() + policyTitle.length() + hintEnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_top_hint.setText(sp);
        // 设置 TextView可点击
        tv_top_hint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initView so that its findViewById calls find the views.
        setContentView(R.layout.agree_xy_dialog_layout);
        initView();
        // If the starter did not put a "url" extra, this is null.
        content_url = getIntent().getStringExtra("url");
        // These are the same four fixed notice lines as in the dialog version.
        eventList.add("1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；");
        eventList.add("2.基于您的明示授权，我们可能会获取您的位置（为您提供异地登录提醒等服务）等信息，您有权拒绝或取消授权；");
        eventList.add("3. 未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；");
        eventList.add("4. 您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the first key-up of back is consumed, so back never reaches the base class handling
        // that would finish the activity. Every other key returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }


}
