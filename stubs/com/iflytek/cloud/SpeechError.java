// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor Msc.jar, no Maven artifact).
// Recognition runs in iFlytek's cloud, which this build cannot reach: a recognizer is created and keeps
// its parameters, but listening fails with ERROR_NO_NETWORK and no text is ever recognised.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }

    /** The description, with the error code appended when withCode is true. */
    public String getPlainDescription(boolean withCode) {
        return withCode ? description + ".(错误码:" + errorCode + ")" : description;
    }
}
