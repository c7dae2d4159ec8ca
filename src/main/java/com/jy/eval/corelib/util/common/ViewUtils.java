package com.jy.eval.corelib.util.common;

import android.text.method.TransformationMethod;

/**
 * View helpers of the module.
 */
public class ViewUtils {

    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils getViewUtils() {
        return INSTANCE;
    }

    /**
     * The transformation of the module's code inputs: lower-case letters shown as upper case.
     */
    public TransformationMethod getTransformationMethod() {
        return ValidateUtil.inputLowerToUpper;
    }
}
