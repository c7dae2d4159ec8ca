/*
 * Binds Java method signatures to native code in the ralvitec library. The static block loads that
 * library when the class initializes, so it is present before any of these methods can run.
 */
package com.ralvitec;

public class Ai {

    public native int init(byte[] bytes);
    public native int release(byte[] bytes);
    public native int scencedetect(byte[] sourcedata, byte[] configdata,int datalength, int configdatalength );
    public native int nv21torgb(byte[] yuvdata, int datalength,int format , byte[] rgbData);
    public native String platerecognize(byte[] sourcedata, byte[] configdata,int datalength,int format);
    public native String vinrecognize(byte[] sourcedata,byte[] configdata,int datalength,int format);
    public native int cropimage(byte[] sourcedata,int datalength,int width,byte[] rgbimage,int left,int top,int right,int bottom);

    static {
        System.loadLibrary("ralvitec");
    }
}
