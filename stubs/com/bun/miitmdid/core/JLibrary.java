// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor AAR, no Maven artifact). No device-id service
// exists in this build: InitSdk answers "manufacturer not supported" and never calls OnSupport.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    /** Loads the SDK's native part; there is none here. */
    public static void InitEntry(Context context) {
    }
}
