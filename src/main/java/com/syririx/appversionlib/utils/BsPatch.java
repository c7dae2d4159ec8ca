package com.syririx.appversionlib.utils;

/**
 * Exposes a native patch function from the "bspatch" library, which is loaded when the class
 * initializes.
 */
public class BsPatch {
    static {
        System.loadLibrary("bspatch");
    }

    public static native int patch(String oldPath, String newPath, String patch);
}
