/*
 * Shows the first consent dialog, made of three parts: a header whose middle phrase is a tappable
 * link to a policy URL, a RecyclerView of four numbered notice lines, and agree and decline
 * buttons. The constructor fills the notice list and stores the listener and URL. onCreate then
 * inflates the layout, attaches the adapter and builds the styled header. Decline calls noAgree
 * and then dismisses, while agree only calls agree and leaves the dialog open for the listener to
 * close. Tapping the link opens the current content_url with a VIEW intent sent through
 * ActivityLauncher.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import launcher.ActivityLauncher;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.ui.adapter.AgreeEventAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgreeXYDialog extends Dialog {
    private Activity context;
    private MyItemClickListener mItemClickListener;
    private LayoutInflater inflater;
    public LinearLayout view;
    public RecyclerView list;
    public AgreeEventAdapter adapter;
    /**
     * This list is filled once in the constructor and handed to the adapter in initView.
     */
    private List<String> eventList = new ArrayList<>();
    public String content_url;

    public TextView tv_top_hint;
    public Button tv_no_agree;
    public Button bt_agree;
    private String topHint = "您好，非常感谢您对车易达一直以来的信任！\n我们依据最新的监管要求更新了车易达";
    private String policyTitle = "《隐私保护政策》";
    private String hintEnd = "，特向您说明如下";
    /**
     * The dialog is cancelable, so the back key can close it without calling either listener
     * method.
     */
    public AgreeXYDialog(String content_url, Activity context, MyItemClickListener listener) {
        super(context, R.style.MyDialog);
        this.setCancelable(true);
        this.context = context;
        eventList.clear();
        this.mItemClickListener = listener;
        this.content_url = content_url;

        eventList.add("1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；");
        eventList.add("2.基于您的明示授权，我们可能会获取您的位置（为您提供异地登录提醒等服务）等信息，您有权拒绝或取消授权；");
        eventList.add("3. 未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；");
        eventList.add("4. 您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");
        
    }

    private void initView() {
        inflater = getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.agree_xy_dialog_layout, null);
        list = (RecyclerView) view.findViewById(R.id.item_even);
        tv_no_agree = (Button) view.findViewById(R.id.tv_no_agree);
        tv_top_hint = (TextView) view.findViewById(R.id.tv_top_hint);
        bt_agree = (Button)view.findViewById(R.id.bt_agree);
        adapter = new AgreeEventAdapter(context, eventList);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        this.setContentView(view);

        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the button does nothing. With a listener, the dialog stays on
                // screen until the listener dismisses it.
                if (mItemClickListener != null) {
                    mItemClickListener.agree();
                }
            }
        });
        tv_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike agree, the listener runs first and the dialog is dismissed afterwards.
                if (mItemClickListener != null) {
                    mItemClickListener.noAgree();
                    dismiss();
                }
            }
        });

       
        // 创建一个 SpannableString对象
        final SpannableString sp = new SpannableString(topHint + policyTitle + hintEnd);
        // Taps reach this span only because of the LinkMovementMethod set at the end of initView.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The outer field is read at tap time, not when the span is built.
                Uri content_url = Uri.parse(AgreeXYDialog.this.content_url);

                intent.setData(content_url);
                ActivityLauncher.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link underline is dropped. The title gets its orange from the
                // ForegroundColorSpan over the same range, and the background is painted white.
                ds.setUnderlineText(false);
                ds.bgColor = context.getResources().getColor(R.color.white);
            }
        };
        // The title spans topHint.length() to topHint.length() + policyTitle.length(). With the
        // strings as written that is 38 to 46, and hintEnd runs from 46 to 54.
        sp.setSpan(span, topHint.length(),
                topHint.length() + policyTitle.length(), 0);
        // SPAN_EXCLUSIVE_EXCLUSIVE, so a color does not spread onto text inserted at either end of
        // its range.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textblack)), 0, topHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This color span has the same range as the click span, so the clickable part and the
        // orange part match.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange)), topHint.length(), topHint.length() + policyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end index equals the length of the whole string, so the three color spans together
        // cover all the text with no overlap.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textblack)), topHint.length() + policyTitle.length(), topHint.length() + policyTitle.length() + hintEnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_top_hint.setText(sp);
        // 设置 TextView可点击
        tv_top_hint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Changes the link target. The span reads this field on every tap, so the change takes effect
     * even after the dialog is shown.
     */
    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    /**
     * agree leaves dismissal to the implementer, while noAgree is followed by dismiss().
     */
    public interface MyItemClickListener {
        void agree();

        void noAgree();
    }
}
