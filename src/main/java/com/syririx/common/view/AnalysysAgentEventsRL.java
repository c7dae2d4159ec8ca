/*
 * A RelativeLayout that reports analytics whenever it receives a touch-down, driven by strings set
 * as XML attributes. The constructor stores the attributes in public fields; onTouchEvent reads
 * them on ACTION_DOWN, sends up to two events and then lets RelativeLayout handle the touch. A
 * press consumed by a child view does not reach this onTouchEvent and is not tracked.
 */
package com.syririx.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.syririx.common.R;
import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsManager;

//用法 自定义属性有以下：
//    <declare-styleable name = "AnalysysAgentEvents" >
//        <attr name="eventname" format="string" />
//        <attr name="eventvalue" format="string" />
//        <attr name="category" format="string" />
//        <attr name="action" format="string" />
//        <attr name="label" format="string" />
//        <attr name="bbValue" format="string" />
//    </declare-styleable >
public class AnalysysAgentEventsRL extends RelativeLayout {

    /**
     * Public and writable; changes take effect on the next touch-down.
     */
    public Context context;
    public String eventName;
    public String eventValue;
    public String category;
    public String action;
    public String label;
    public String bbValue;

    public AnalysysAgentEventsRL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Unset attributes come back as null, which makes the matching event in onTouchEvent be
        // skipped.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnalysysAgentEvents);
        eventName = a.getString(R.styleable.AnalysysAgentEvents_eventname);
        eventValue = a.getString(R.styleable.AnalysysAgentEvents_eventvalue);
        category = a.getString(R.styleable.AnalysysAgentEvents_category);
        action = a.getString(R.styleable.AnalysysAgentEvents_action);
        label = a.getString(R.styleable.AnalysysAgentEvents_label);
        bbValue = a.getString(R.styleable.AnalysysAgentEvents_bbValue);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The local shadows the action field, so the field is read as this.action.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // The Umeng event is keyed by eventValue; eventName goes only to the log.
                if (!TextUtils.isEmpty(eventValue)) {
                    MobclickAgent.onEvent(context, eventValue);
                    Log.i("AnalysysAgentEventsLL", eventName +"==="+ eventValue);
                }
                // An independent second event through AnalyticsManager, sent whenever category is
                // non-empty.
                if (!TextUtils.isEmpty(category)) {
                    AnalyticsManager.getInstance().sendEvent(context, category, this.action, label, bbValue);
                }
                break;
            default:
                break;
        }
        // When RelativeLayout does not consume ACTION_DOWN, later events of the gesture go
        // elsewhere, but the events have already been sent on the press.
        return super.onTouchEvent(event);
    }
}
