/*
 * Starts the device-identifier SDK through MdidSdkHelper with this object as the listener, then
 * logs the status code it returns. The SDK later calls OnSupport, which passes the OAID, or an
 * empty string, to the AppIdsUpdater given to the constructor. The result can arrive after
 * getDeviceIds has returned, and on a worker thread.
 */
package com.syririx.jiaanpei.app;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import logging.AppLogger;

import androidx.annotation.NonNull;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        // 通过反射调用
        int nres = CallFromReflect(cxt);
        long timeElapsed = System.currentTimeMillis() - timeStart;
        // Each known status code only writes a log line; nothing reaches the listener from here.
        if (nres == 1008612) {
            AppLogger.d("不支持的设备 ");
        } else if (nres == 1008613) {
            AppLogger.d("加载配置文件出错 ");
        } else if (nres == 1008611) {
            AppLogger.d("不支持的设备厂商 ");
        } else if (nres == 1008614) {
            AppLogger.d("获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程 ");
        } else if (nres == 1008615) {
            AppLogger.d("反射调用出错 ");
        }

        AppLogger.d("return value: " + String.valueOf(nres));

    }

    // 直接调用sdk
    private int DirectCall(Context cxt) {
        int nres;
        MdidSdk sdk = new MdidSdk();
        nres = sdk.InitSdk(cxt, this);
        return nres;
    }

    // 通过反射调用sdk
    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    // 获取设备ids
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        try {
            String oaid = _supplier.getOAID();
            String ids = "";
            // ids stays empty when support is false or the OAID is null, so the listener always
            // receives a non-null string.
            if (isSupport && oaid != null) {
                ids += oaid;
            }

            if (_listener != null) {
                _listener.OnIdsAvalid(ids);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AppIdsUpdater
    {
        void OnIdsAvalid(@NonNull String ids);
    }

}
