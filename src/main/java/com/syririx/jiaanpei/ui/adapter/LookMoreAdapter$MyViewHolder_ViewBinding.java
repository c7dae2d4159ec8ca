/*
 * Fills the view fields of a LookMoreAdapter.MyViewHolder from its item layout, and clears them
 * again on unbind. The photo view is cast to ImageView and the count label to TextView. mRootView
 * stays a plain View, found by the rootView id of another package's resource class. Each lookup
 * requires the view to exist.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LookMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private LookMoreAdapter.MyViewHolder target;

    @UiThread
    public LookMoreAdapter$MyViewHolder_ViewBinding(LookMoreAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.ivDisPlayItemPhoto = Utils.findRequiredViewAsType(source, R.id.ivDisPlayItemPhoto,
                "field 'ivDisPlayItemPhoto'", ImageView.class);
        target.mRootView = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.rootView, "field 'mRootView'");
        target.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookMoreAdapter.MyViewHolder target = this.target;
        // Only the first unbind succeeds. After it, target is null and a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivDisPlayItemPhoto = null;
        target.mRootView = null;
        target.tv_photo_count = null;
    }
}
