/*
 * Fills the name text view and the two image views img and img1 of an OEAdapter.MyViewHolder from
 * its item layout by id, and nulls them on unbind. Each lookup requires the view to exist with the
 * expected type.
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

public class OEAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private OEAdapter.MyViewHolder target;

    @UiThread
    public OEAdapter$MyViewHolder_ViewBinding(OEAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OEAdapter.MyViewHolder target = this.target;
        if (target == null) {
            // unbind succeeds only once; a second call throws because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.name = null;
        target.img = null;
        target.img1 = null;
    }
}
