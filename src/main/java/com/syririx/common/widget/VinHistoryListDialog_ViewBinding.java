/*
 * Binds the dialog's RecyclerView and close ImageView fields by looking them up by id in a source
 * view, and clears them again on unbind. The one-argument constructor searches the dialog window's
 * decor view, and the two-argument one searches whatever view it is given.
 */
package com.syririx.common.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class VinHistoryListDialog_ViewBinding implements Unbinder {
    private VinHistoryListDialog target;

    @UiThread
    public VinHistoryListDialog_ViewBinding(VinHistoryListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VinHistoryListDialog_ViewBinding(VinHistoryListDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VinHistoryListDialog target = this.target;
        // A second unbind call throws, because the first one nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btn_close = null;
    }
}
