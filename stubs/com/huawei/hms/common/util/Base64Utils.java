// Stand-in for HMS Base64Utils (com.huawei.hms:base, Huawei's repository only, not served by Maven Central).
package com.huawei.hms.common.util;

import java.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    /** Standard Base64 (RFC 4648) of the bytes, without line breaks. */
    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
