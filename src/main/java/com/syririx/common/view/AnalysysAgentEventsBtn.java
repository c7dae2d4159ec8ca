/*
 * A Button that sends analytics events whenever a finger first touches it, driven by strings set
 * as XML attributes. The constructor copies the attributes into public fields, and onTouchEvent
 * reads them on ACTION_DOWN, sends up to two events, then hands the touch to Button for its normal
 * press and click behavior.
 */
package com.syririx.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.syririx.common.R;
import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsManager;

//用法按钮用这个 自定义属性有以下：
//    <declare-styleable name = "AnalysysAgentEvents" >
//        <attr name="eventname" format="string" />
//        <attr name="eventvalue" format="string" />
//        <attr name="category" format="string" />
//        <attr name="action" format="string" />
//        <attr name="label" format="string" />
//        <attr name="bbValue" format="string" />
//    </declare-styleable >
public class AnalysysAgentEventsBtn extends Button {

    /**
     * Public and mutable: changing these in code alters what the next press sends.
     */
    public Context context;
    public String eventName;
    public String eventValue;
    public String category;
    public String action;
    public String label;
    public String bbValue;

    public AnalysysAgentEventsBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes left out of the XML come back as null, which the empty checks in onTouchEvent
        // treat as "send nothing".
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
        // This local shadows the action field, which is why the field is read as this.action
        // below.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // eventValue becomes the Umeng event id; eventName is only logged.
                if (!TextUtils.isEmpty(eventValue)) {
                    MobclickAgent.onEvent(context, eventValue);
                    Log.i("AnalysysAgentEventsLL", eventName +"==="+ eventValue);
                }
                // A non-empty category sends a second event through AnalyticsManager; the two
                // checks are independent, so one press can send both, one or neither.
                if (!TextUtils.isEmpty(category)) {
                    AnalyticsManager.getInstance().sendEvent(context, category, this.action, label, bbValue);
                }
                break;
            default:
                break;
        }
        // Events go out on press, not on click, so a press that is later cancelled, for example by
        // a scroll, is still counted.
        return super.onTouchEvent(event);
    }
}
