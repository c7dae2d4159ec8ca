package com.jy.eval.photopicklib.intent;

import android.content.Context;
import android.content.Intent;

import com.jy.eval.bds.image.view.TaiPingGridActivity;

import java.util.ArrayList;

/**
 * Shows the picked photos (extras "paths" and "position", as TaiPingGridActivity reads them).
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, TaiPingGridActivity.class);
    }

    public void setCurrentItem(int position) {
        putExtra("position", position);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra("paths", paths);
    }
}
