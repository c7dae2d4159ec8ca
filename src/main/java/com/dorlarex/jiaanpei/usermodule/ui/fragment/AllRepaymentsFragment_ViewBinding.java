/*
 * Binds AllRepaymentsFragment's three view fields to the views with matching ids inside the given
 * root, and clears them again on unbind. findRequiredViewAsType throws when a view is missing or
 * of another type, and unbind nulls its target first so a second call throws
 * IllegalStateException.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;

public class AllRepaymentsFragment_ViewBinding implements Unbinder {
    private AllRepaymentsFragment target;


    @UiThread
    public AllRepaymentsFragment_ViewBinding(AllRepaymentsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.tv_listHint = Utils.findRequiredViewAsType(source, R.id.tv_listHint, "field 'tv_listHint'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is nulled.
        AllRepaymentsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Dropping the view references keeps the fragment from holding a destroyed view hierarchy.
        target.mRecyclerView = null;
        target.xRefreshView = null;
        target.tv_listHint = null;
    }
}
