// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
// Only the type and its two nested enums are named by the app (listeners/ConferenceListenerDefaults).
package com.hyphenate;

public interface EMConferenceListener {
    /** The app names the type only (its values are not used). */
    enum StreamState {
    }

    /** The app names the type only (its values are not used). */
    enum StreamFrameType {
    }
}
