/*
 * Fills the three view fields of an ImageTagAdapter.MyViewHolder from its item layout, and clears
 * them on unbind. The photo view and tag view are looked up by id and cast to ImageView. mRootView
 * is looked up as a plain View, using the rootView id from another package's resource class.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ImageTagAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ImageTagAdapter.MyViewHolder target;

    @UiThread
    public ImageTagAdapter$MyViewHolder_ViewBinding(ImageTagAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.ivDisPlayItemPhoto = Utils.findRequiredViewAsType(source, R.id.ivDisPlayItemPhoto,
                "field 'ivDisPlayItemPhoto'", ImageView.class);
        target.mRootView = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.rootView, "field 'mRootView'");
        target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageTagAdapter.MyViewHolder target = this.target;
        // unbind can run only once; a later call throws because target was set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivDisPlayItemPhoto = null;
        target.mRootView = null;
        target.iv_tag = null;
    }
}
