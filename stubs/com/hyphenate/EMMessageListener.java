// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
