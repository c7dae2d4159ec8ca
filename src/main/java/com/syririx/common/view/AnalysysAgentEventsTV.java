/*
 * A TextView that reports analytics on each touch-down it receives, configured by strings read
 * from XML attributes. The constructor stores the attributes in public fields, and onTouchEvent
 * sends up to two events on ACTION_DOWN, then hands the event to TextView for its normal handling.
 */
package com.syririx.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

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
public class AnalysysAgentEventsTV extends TextView {

    /**
     * Public and mutable; assigning them changes the events sent by later presses.
     */
    public Context context;
    public String eventName;
    public String eventValue;
    public String category;
    public String action;
    public String label;
    public String bbValue;

    public AnalysysAgentEventsTV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes left out of the layout are read as null, and the checks in onTouchEvent skip
        // an event whose key is null or empty.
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
        // The local shadows the action field, which is therefore used as this.action.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // eventValue is the Umeng event id; eventName goes only into the log message.
                if (!TextUtils.isEmpty(eventValue)) {
                    MobclickAgent.onEvent(context, eventValue);
                    Log.i("AnalysysAgentEventsLL", eventName +"==="+ eventValue);
                }
                // Independent of the check above: a non-empty category also sends an
                // AnalyticsManager event for the same press.
                if (!TextUtils.isEmpty(category)) {
                    AnalyticsManager.getInstance().sendEvent(context, category, this.action, label, bbValue);
                }
                break;
            default:
                break;
        }
        // If TextView does not consume ACTION_DOWN, the rest of the gesture is not delivered here,
        // but the events were already sent on the press.
        return super.onTouchEvent(event);
    }
}
