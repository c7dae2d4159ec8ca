// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor AAR, no Maven artifact). No device-id service
// exists in this build: InitSdk answers "manufacturer not supported" and never calls OnSupport.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return new MdidSdk().InitSdk(context, listener);
    }
}
