package com.syririx.jiaanpei;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric's context, binding a service as Android does, in every test from its start (robolectric.properties
 * names it): a service that the manifest doesn't declare, as the Umeng push SDK's own here, is not bound. Robolectric
 * connects any binding, the SDK's with a null name its callback fails on, and the SDK's threads outlive their test:
 * a setting of the test's own came after their first binds in the next test.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowServiceBinding extends ShadowContextImpl {

    @RealObject
    private Context context;

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        return declared(service) && super.bindService(service, connection, flags);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, int flags, Executor executor, ServiceConnection connection) {
        return declared(service) && super.bindService(service, flags, executor, connection);
    }

    private boolean declared(Intent service) {
        return context.getPackageManager().resolveService(service, 0) != null;
    }
}
