package ui.listener;

import android.view.View;

/**
 * Click listener that drops a click coming too soon after the last one it passed on.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onValidClick(v);
    }

    public abstract void onValidClick(View view);
}
