package com.jy.eval.bds.task.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout of the task and part lists (tags wrapping to new lines); see
 * com.jy.eval.corelib.view.FlowLayout.
 */
public class FlowLayout extends com.jy.eval.corelib.view.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
