/*
 * Builds one single-line TextView per item inside a ViewFlipper and flips through them every
 * INTERVAL milliseconds when there is more than one. startWithList replaces all content, and each
 * line reports its position to the click listener.
 */
package com.syririx.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker: shows the given items one after another, each for a few seconds. Items are
 * IMarqueeItem (their marqueeMessage) or anything else (its text form).
 */
public class MarqueeView<T> extends ViewFlipper {

    private static final int INTERVAL = 3000;

    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<T> list) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        // If the caller passes the list returned by getMessages, items.clear() would empty it
        // before it is copied back, so it is copied first.
        if (list == items) {
            list = new ArrayList<>(list);
        }
        items.clear();
        // A null or empty list leaves the view blank, with no flipping.
        if (list == null || list.isEmpty()) {
            return;
        }
        items.addAll(list);
        for (int i = 0; i < items.size(); i++) {
            // Captured per line so that a click reports that line's index.
            final int position = i;
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            T item = items.get(i);
            line.setText(item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : String.valueOf(item));
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(line);
        }
        // A single item stays in place without flipping.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public List<T> getMessages() {
        // Returns the internal list itself; changing it does not rebuild the lines.
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
