package com.jy.eval.bds.image.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable picture of the picture display screen: it can be dragged and pinched like
 * PinchImageView.
 */
public class DragImageView extends PinchImageView {

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
