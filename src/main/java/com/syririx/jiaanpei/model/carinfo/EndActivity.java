package com.syririx.jiaanpei.model.carinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat3.Analytics;
import event.GoOutEvent;

import com.syririx.common.view.AnalysysAgentEventsTV;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;

import kotlin.Metadata;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 结束页面
 */
@Metadata(d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\nH\u0016J\b\u0010\u0010\u001a\u00020\u0004H\u0014J\b\u0010\u0011\u001a\u00020\u0012H\u0014R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0013"}, d2 = {"Lcom/syririx/jiaanpei/model/carinfo/EndActivity;", "Lcom/syririx/jiaanpei/base/BaseActivity;", "()V", "goto", "", "getGoto", "()I", "setGoto", "(I)V", "regino", "", "getRegino", "()Ljava/lang/String;", "setRegino", "(Ljava/lang/String;)V", "getCenterTitle", "getLayout", "initEventAndData", "", "app_oppoRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class EndActivity extends BaseActivity {
      @Nullable
      private java.lang.String regino;
      private int goTo = 1;
      
      public EndActivity() {
            super();
      }
      
      public final int getGoto() {
            return goTo;
      }
      
      public final void setGoto(int goTo) {
            this.goTo = goTo;
      }
      
      @Nullable
      public final java.lang.String getRegino() {
            return regino;
      }
      
      public final void setRegino(@Nullable
      java.lang.String regino) {
            this.regino = regino;
      }
      
      public void clearFindViewByIdCache() {
      }
      
      @java.lang.Override
      public void initEventAndData() {
            goTo = getIntent().getIntExtra("go", 1);
            regino = getIntent().getStringExtra("registno");
            if (!TextUtils.isEmpty(regino)) {
                  ((TextView) findViewById(R.id.registno)).setText(regino);
                  ((LinearLayout) findViewById(R.id.ll_registno)).setVisibility(View.VISIBLE);
            } else {
                  ((LinearLayout) findViewById(R.id.ll_registno)).setVisibility(View.GONE);
            }
            ((TextView) findViewById(R.id.carno)).setText(getIntent().getStringExtra("carno"));
            ((TextView) findViewById(R.id.beck)).setOnClickListener(view -> onBackClicked(this, view));
            ((AnalysysAgentEventsTV) findViewById(R.id.goout)).setOnClickListener(view -> onExitClicked(this, view));
      }
      
      private static final void onBackClicked(com.syririx.jiaanpei.model.carinfo.EndActivity activity, android.view.View view) {
            Analytics.Tracker.Companion companion = Analytics.Tracker.Companion;
            Context baseContext = activity.getBaseContext();
            companion.handleBack(baseContext);
            activity.finish();
      }
      
      private static final void onExitClicked(com.syririx.jiaanpei.model.carinfo.EndActivity activity, android.view.View view) {
            if (activity.getGoto() == 2) {
                  EventBus.getDefault().post(new GoOutEvent("2"));
            } else {
                  EventBus.getDefault().post(new GoOutEvent("1"));
            }
            activity.finish();
      }
      
      @java.lang.Override
      @NotNull
      public java.lang.String getCenterTitle() {
            return "发布成功";
      }
      
      @java.lang.Override
      public int getLayout() {
            return R.layout.ac_end;
      }
}
