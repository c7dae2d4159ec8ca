/*
 * A CardView that sends analytics events on each touch-down it receives, configured by strings
 * from XML attributes. The constructor stores the attributes in public fields, and onTouchEvent
 * reads them on ACTION_DOWN before passing the event to CardView unchanged. A press that a child
 * view handles itself never reaches this onTouchEvent, so only touches the card receives are
 * tracked.
 */
package com.syririx.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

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
public class AnalysysAgentEventsCardView extends CardView {

    /**
     * Public and writable, so code can change what the next touch-down reports.
     */
    public Context context;
    public String eventName;
    public String eventValue;
    public String category;
    public String action;
    public String label;
    public String bbValue;

    public AnalysysAgentEventsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // A missing attribute yields null, which the isEmpty checks in onTouchEvent treat as no
        // event to send.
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
        // The local shadows the action field; the field is read as this.action.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // eventValue is sent as the Umeng event id; eventName only appears in the log
                // line.
                if (!TextUtils.isEmpty(eventValue)) {
                    MobclickAgent.onEvent(context, eventValue);
                    Log.i("AnalysysAgentEventsLL", eventName +"==="+ eventValue);
                }
                // Independent of the check above: a non-empty category sends an AnalyticsManager
                // event, so a touch may send two, one or no events.
                if (!TextUtils.isEmpty(category)) {
                    AnalyticsManager.getInstance().sendEvent(context, category, this.action, label, bbValue);
                }
                break;
            default:
                break;
        }
        // If CardView does not consume ACTION_DOWN, later events of the gesture do not come back
        // here, but the events have already been sent on the press.
        return super.onTouchEvent(event);
    }
}
