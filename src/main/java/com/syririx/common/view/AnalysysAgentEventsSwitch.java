/*
 * A Switch that sends analytics events when a finger first touches it, using strings from XML
 * attributes. The constructor copies the attributes into public fields, and onTouchEvent uses them
 * on ACTION_DOWN and then passes every event to Switch, so toggling works as normal. The press is
 * counted whether or not the gesture ends up changing the switch state.
 */
package com.syririx.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Switch;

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
public class AnalysysAgentEventsSwitch extends Switch {

    /**
     * Public fields; changing them in code changes what the next press sends.
     */
    public Context context;
    public String eventName;
    public String eventValue;
    public String category;
    public String action;
    public String label;
    public String bbValue;

    public AnalysysAgentEventsSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // A missing attribute is read as null, and onTouchEvent sends no event whose key is null
        // or empty.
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
        // This local hides the action field, read below as this.action.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // eventValue is sent as the Umeng event id; eventName is only logged.
                if (!TextUtils.isEmpty(eventValue)) {
                    MobclickAgent.onEvent(context, eventValue);
                    Log.i("AnalysysAgentEventsLL", eventName +"==="+ eventValue);
                }
                // Sent independently of the Umeng call, so a single press can produce two events.
                if (!TextUtils.isEmpty(category)) {
                    AnalyticsManager.getInstance().sendEvent(context, category, this.action, label, bbValue);
                }
                break;
            default:
                break;
        }
        // Tracking runs before Switch sees the event, so it happens on press, before any toggle or
        // release.
        return super.onTouchEvent(event);
    }
}
