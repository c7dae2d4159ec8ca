/*
 * Builds an explicit intent for PhotoPickerActivity; each setter only adds one of the extras named
 * below.
 */
package com.jy.eval.photopicklib.intent;

import android.content.Context;
import android.content.Intent;

import com.jy.eval.photopicklib.PhotoPickerActivity;

import unnamed.SelectionMode;

/**
 * Starts the album picker for a result. Extras: select_count_mode (0 single, 1 multi),
 * show_camera, max_select_count.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectionMode(SelectionMode mode) {
        // The mode's toString must give a decimal integer, or Integer.parseInt throws
        // NumberFormatException.
        putExtra("select_count_mode", Integer.parseInt(mode.toString()));
    }

    public void setShowCamera(boolean showCamera) {
        putExtra("show_camera", showCamera);
    }

    public void setMaxTotal(int maxTotal) {
        putExtra("max_select_count", maxTotal);
    }
}
