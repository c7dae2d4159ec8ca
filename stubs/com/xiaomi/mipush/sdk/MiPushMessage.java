// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk, not served by Maven Central).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A push message; content is the payload the sender put in it. */
public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
