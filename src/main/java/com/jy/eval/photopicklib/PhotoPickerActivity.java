package com.jy.eval.photopicklib;

/**
 * The album picker started through PhotoPickerIntent; it is the same multi-select album screen as
 * PhotoPickerLoadActivity.
 */
public class PhotoPickerActivity extends PhotoPickerLoadActivity {
}
