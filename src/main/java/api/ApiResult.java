package api;

import java.io.Serializable;

/**
 * Answer of the recognition service that carries only its head (error code and message).
 */
public class ApiResult implements Serializable {
    private ResponseHead head;

    public ResponseHead getHead() {
        return head;
    }
}
