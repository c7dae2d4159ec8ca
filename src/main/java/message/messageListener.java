package message;

/**
 * Posted when the matched-order payment page closes: the payment status it ended with and a code.
 */
public class messageListener {
    private final String status;
    private final int code;

    public messageListener(String status, int code) {
        this.status = status;
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }
}
