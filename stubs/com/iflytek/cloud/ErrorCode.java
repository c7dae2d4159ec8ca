// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor Msc.jar, no Maven artifact).
// Recognition runs in iFlytek's cloud, which this build cannot reach: a recognizer is created and keeps
// its parameters, but listening fails with ERROR_NO_NETWORK and no text is ever recognised.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No connection to the speech service. */
    public static final int ERROR_NO_NETWORK = 20001;
}
