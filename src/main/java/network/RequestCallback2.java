/*
 * A callback contract for a network request, covering the response status with headers, data
 * chunks and a finish event.
 */
package network;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface RequestCallback2 {
    void onResponseCode(int code, Map<String, List<String>> headers);

    void onData(int i, int i2, ByteArray byteArray);

    void onFinish(DefaultFinishEvent defaultFinishEvent);
}
