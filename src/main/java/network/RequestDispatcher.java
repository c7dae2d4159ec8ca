/*
 * Submits request tasks; each task bundles an anet Request with its RequestCallback2.
 */
package network;

import anet.channel.request.Request;

import java.util.concurrent.Future;

public interface RequestDispatcher {
    /**
     * The returned Future is raw, so its result type is unchecked.
     */
    Future submit(RequestTask requestTask);

    public interface RequestTask {
        Future start(Request request, RequestCallback2 callback);

        RequestCallback2 callback();

        Request request();
    }
}
