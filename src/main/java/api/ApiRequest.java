package api;

import java.io.Serializable;

/**
 * Request envelope of the recognition service: the call's body.
 */
public class ApiRequest<T> implements Serializable {
    private final T body;

    public ApiRequest(T body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "ApiRequest{body=" + body + '}';
    }
}
