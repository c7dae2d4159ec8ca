// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor AAR, no Maven artifact). No device-id service
// exists in this build: InitSdk answers "manufacturer not supported" and never calls OnSupport.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdk {
    /** The SDK's INIT_ERROR_MANUFACTURER_NOSUPPORT. */
    private static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;

    public MdidSdk() {
    }

    public int InitSdk(Context context, IIdentifierListener listener) {
        return INIT_ERROR_MANUFACTURER_NOSUPPORT;
    }
}
