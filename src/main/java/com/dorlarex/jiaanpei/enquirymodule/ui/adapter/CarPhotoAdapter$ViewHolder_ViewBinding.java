/*
 * Binds the pic and delete ImageViews of a CarPhotoAdapter.ViewHolder from its row view and nulls
 * them on unbind. Both lookups throw if an id is missing or is not an ImageView. unbind throws if
 * called a second time, because target has already been cleared.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CarPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarPhotoAdapter.ViewHolder target;

    @UiThread
    public CarPhotoAdapter$ViewHolder_ViewBinding(CarPhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarPhotoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pic = null;
        target.delete = null;
    }
}
