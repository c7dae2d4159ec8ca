package app.net;

import android.content.Context;

import com.syririx.common.net.business.HttpAsyncNextListener;

/**
 * The loaders' subscriber with a loading dialog (shown unless showProgress is false).
 */
public abstract class ProgressSubscriber<T> extends HttpAsyncNextListener<T> {

    public ProgressSubscriber(Context context) {
        super(context);
    }

    public ProgressSubscriber(Context context, boolean showProgress) {
        super(context, showProgress);
    }
}
