package com.jy.eval.photopicklib.intent;

import android.content.Context;
import android.content.Intent;

import com.jy.eval.photopicklib.PhotoPickerLoadActivity;

import unnamed.SelectionMode;

/**
 * Starts PhotoPickerLoadActivity, which imports the picked album photos into the order's image
 * centre. Extras: select_count_mode (0 single, 1 multi), show_camera, max_select_count.
 */
public class PhotoPickerLoadIntent extends Intent {

    public PhotoPickerLoadIntent(Context context) {
        super(context, PhotoPickerLoadActivity.class);
    }

    public void setSelectMode(SelectionMode mode) {
        putExtra("select_count_mode", Integer.parseInt(mode.toString()));
    }

    public void setSingleMode(boolean single) {
        putExtra("select_count_mode", single ? 0 : 1);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra("show_camera", showCamera);
    }

    public void setMaxCount(int maxCount) {
        putExtra("max_select_count", maxCount);
    }
}
