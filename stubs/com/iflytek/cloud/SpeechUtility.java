// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor Msc.jar, no Maven artifact).
// Recognition runs in iFlytek's cloud, which this build cannot reach: a recognizer is created and keeps
// its parameters, but listening fails with ERROR_NO_NETWORK and no text is ever recognised.
package com.iflytek.cloud;

import android.content.Context;

/** The SDK's process-wide set-up (app id and other parameters); recognizers need it. */
public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public boolean destroy() {
        synchronized (SpeechUtility.class) {
            if (utility == this) {
                utility = null;
            }
        }
        return true;
    }
}
