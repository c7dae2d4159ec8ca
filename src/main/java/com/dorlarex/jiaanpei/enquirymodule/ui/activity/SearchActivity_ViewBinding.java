/*
 * Connects a SearchActivity's views to its fields and its tv_off click handler, and undoes that on
 * unbind. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each view by id in the given source, and Utils throws if a required view is
 * absent or has the wrong type. It keeps the tv_off view so unbind can detach its listener. unbind
 * clears every field it set and may run only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the target has no field for this
     * view.
     */
    private View tvOffView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
        target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
        tvOffView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on one already
        // handled, so a quick double tap calls tv_off only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_off();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchView = null;
        target.root_view = null;
        target.mSearchLayout = null;
        target.xRefreshView = null;
        target.mRecyclerView = null;
        target.llNoData = null;

        // Removing the listener drops the anonymous class's hold on the activity through the
        // captured target.
        tvOffView.setOnClickListener(null);
        tvOffView = null;
    }
}
