/*
 * Static helper that passes a context and app id to SpeechUtility.createUtility to set up the
 * speech SDK.
 */
package unnamed;

import android.content.Context;

import com.iflytek.cloud.SpeechUtility;

public class SpeechSdkInitializer {

    public static void initSpeechSdk(Context context, String appId){

        SpeechUtility.createUtility(context, appId);
    }
}
