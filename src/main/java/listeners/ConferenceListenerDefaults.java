/*
 * Supplies an empty body for each optional EMConferenceListener callback as a static method that
 * takes the listener first and the event's own arguments after it. Each method returns at once,
 * ignoring the listener and every argument, so routing a callback here discards that event. The
 * methods share no state and may be called in any order or from any thread.
 */
package listeners;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.chat.EMConferenceAttribute;
import com.hyphenate.chat.EMLiveConfig;

/**
 * 会议事件监听接口的默认实现
 */
public final class ConferenceListenerDefaults {
    public static void $default$onStreamStateUpdated(EMConferenceListener listener, String s,
            EMConferenceListener.StreamState streamState) {

    }

    public static void $default$onMuteAll(EMConferenceListener listener, boolean b) {

    }

    public static void $default$onMute(EMConferenceListener listener, String s, String s1) {

    }

    public static void $default$onUnMute(EMConferenceListener listener, String s, String s1) {

    }

    public static void $default$onAttributesUpdated(EMConferenceListener listener,
            EMConferenceAttribute[] emConferenceAttributes) {

    }

    public static void $default$onReqAdmin(EMConferenceListener listener, String s, String s1, String s2) {

    }

    public static void $default$onReqSpeaker(EMConferenceListener listener, String s, String s1, String s2) {

    }

    public static void $default$onAdminAdded(EMConferenceListener listener, String s) {

    }

    public static void $default$onAdminRemoved(EMConferenceListener listener, String s) {

    }

    public static void $default$onApplySpeakerRefused(EMConferenceListener listener, String s, String s1) {

    }

    public static void $default$onApplyAdminRefused(EMConferenceListener listener, String s, String s1) {

    }

    /**
     * The failure callbacks for publishing, updating and desktop publishing take an int and a
     * string alike, and discard both, so a failure routed here leaves no log or trace.
     */
    public static void $default$onPubStreamFailed(EMConferenceListener listener, int i, String s) {

    }

    public static void $default$onUpdateStreamFailed(EMConferenceListener listener, int i, String s) {

    }

    public static void $default$onPubDesktopStreamFailed(EMConferenceListener listener, int i, String s) {

    }

    public static void $default$onGetLocalStreamId(EMConferenceListener listener, String s, String s1) {

    }

    /**
     * Both first-frame callbacks, received and sent, are ignored whatever StreamFrameType is
     * passed.
     */
    public static void $default$onFirstFrameRecived(EMConferenceListener listener, String s,
            EMConferenceListener.StreamFrameType streamFrameType) {

    }

    public static void $default$onFirstFrameSent(EMConferenceListener listener, String s,
            EMConferenceListener.StreamFrameType streamFrameType) {

    }

    public static void $default$onGetLivecfg(EMConferenceListener listener, EMLiveConfig emLiveConfig) {

    }
}
