/*
 * An ImageBadgeView from the ru.nikartm support library that also sends analytics events on
 * touch-down, set up from XML attributes. The constructor reads the strings into public fields,
 * and onTouchEvent uses them on ACTION_DOWN, sends up to two events and then leaves drawing, badge
 * and touch handling to ImageBadgeView.
 */
package com.syririx.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.syririx.common.R;
import com.umeng.analytics.MobclickAgent;

import analytics.AnalyticsManager;

import ru.nikartm.support.ImageBadgeView;

//用法 自定义属性有以下：
//    <declare-styleable name = "AnalysysAgentEvents" >
//        <attr name="eventname" format="string" />
//        <attr name="eventvalue" format="string" />
//        <attr name="category" format="string" />
//        <attr name="action" format="string" />
//        <attr name="label" format="string" />
//        <attr name="bbValue" format="string" />
//    </declare-styleable >
public class AnalysysAgentEventsImageBadgeView extends ImageBadgeView {

    /**
     * Public and mutable, so code can retarget the events sent by later presses.
     */
    public Context context;
    public String eventName;
    public String eventValue;
    public String category;
    public String action;
    public String label;
    public String bbValue;

    public AnalysysAgentEventsImageBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // A missing attribute gives null; the isEmpty checks in onTouchEvent then skip that event.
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
        // The local hides the action field, which is therefore read as this.action.
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // The Umeng event id is eventValue; eventName is only written to the log.
                if (!TextUtils.isEmpty(eventValue)) {
                    MobclickAgent.onEvent(context, eventValue);
                    Log.i("AnalysysAgentEventsLL", eventName +"==="+ eventValue);
                }
                // Sent whenever category is non-empty, regardless of the Umeng call above, so a
                // single press can report to both.
                if (!TextUtils.isEmpty(category)) {
                    AnalyticsManager.getInstance().sendEvent(context, category, this.action, label, bbValue);
                }
                break;
            default:
                break;
        }
        // The touch is always passed on after tracking; if super does not consume ACTION_DOWN, no
        // further events of the gesture arrive here, but the press was already counted.
        return super.onTouchEvent(event);
    }
}
