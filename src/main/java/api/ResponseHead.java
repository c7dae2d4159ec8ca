package api;

import java.io.Serializable;

/**
 * Head of the recognition service's answers (claim.model.*): error code and message.
 */
public class ResponseHead implements Serializable {
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ResponseHead{errorCode='" + errorCode + "', errorMessage='" + errorMessage + "'}";
    }
}
