/*
 * Binds AssociatedOrderActivity's RecyclerView and Toolbar fields to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Construction must come first, and unbind may run only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssociatedOrderActivity_ViewBinding implements Unbinder {
    private AssociatedOrderActivity target;

    @UiThread
    public AssociatedOrderActivity_ViewBinding(AssociatedOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssociatedOrderActivity_ViewBinding(AssociatedOrderActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if no view has this id or the view has another type. The
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociatedOrderActivity target = this.target;
        // A second unbind fails fast rather than silently nulling fields that may have been
        // rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.toolbar = null;
    }
}
