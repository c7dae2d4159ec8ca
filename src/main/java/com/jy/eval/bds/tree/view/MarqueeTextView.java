package com.jy.eval.bds.tree.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终报告已获得焦点，使跑马灯效果持续滚动
 */
public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Constructor 构建器
     * @param context
     */
    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * Constructor 构建器
     * @param context
     * @param attrs
     */
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor 构建器
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public MarqueeTextView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A TextView marquee only scrolls while the view is focused. Always reporting focus keeps it
     * scrolling, even while another view actually holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
