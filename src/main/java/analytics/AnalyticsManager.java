/*
 * Process-wide singleton that forwards page and event reports to the AnalyticsTracker singleton.
 * Both report methods return without sending when Context is null, and pass callbacks with empty
 * bodies, so success and failure are both discarded. It also holds one AnalyticsEvent client
 * reference through its setter and getter.
 */
package analytics;

import android.content.Context;

import analytics2.AnalyticsTracker;

import callback.ResultCallback;

import tracking.AnalyticsEvent;
import model.AnalyticsResult;

public class AnalyticsManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AnalyticsManager instance = new AnalyticsManager();
    private AnalyticsEvent client;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        if (context == null) {
            return;
        }

        // The callback ignores the outcome, so a failed page report is not retried or surfaced.
        AnalyticsTracker.getInstance().sendPage(context, new ResultCallback<AnalyticsResult>() {
            @Override
            public void onSuccess(AnalyticsResult result) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    public void setClient(AnalyticsEvent client) {
        this.client = client;
    }

    public AnalyticsEvent getClient() {
        return client;
    }

    public void sendEvent(Context context, String funcKey, String paramsKey, String paramsValue, String providerCode) {
        if (context == null) {
            return;
        }

        AnalyticsTracker.getInstance().sendEvent(context, funcKey, paramsKey, paramsValue, providerCode, new ResultCallback<AnalyticsResult>() {
            @Override
            public void onSuccess(AnalyticsResult result) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
