// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor Msc.jar, no Maven artifact).
// Recognition runs in iFlytek's cloud, which this build cannot reach: a recognizer is created and keeps
// its parameters, but listening fails with ERROR_NO_NETWORK and no text is ever recognised.
package com.iflytek.cloud;

/** A piece of recognised text (JSON or plain, as RESULT_TYPE asked). */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
