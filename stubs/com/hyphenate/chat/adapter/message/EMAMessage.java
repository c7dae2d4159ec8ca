// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
// EMAMessage is the SDK's native message object behind EMMessage; EMMessage keeps the fields itself here.
package com.hyphenate.chat.adapter.message;

public class EMAMessage {
    public EMAMessage() {
    }
}
