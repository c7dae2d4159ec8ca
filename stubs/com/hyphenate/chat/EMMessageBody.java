// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the served 3.9.2 AAR cannot run on the JVM
// (native core libhyphenate.so for Android ABIs only, classes fail the JVM verifier), so the members the app calls are written here.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
