/*
 * Finds the car number, registration number and registration time text views, the three layouts
 * that wrap them, and the divider view in a VinHistoryListAdapter row. It stores them on the
 * holder and clears them all on unbind. The divider is looked up as a plain View with no cast,
 * while the others are cast to TextView or LinearLayout. Any missing id throws during binding.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class VinHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VinHistoryListAdapter.ViewHolder target;

    @UiThread
    public VinHistoryListAdapter$ViewHolder_ViewBinding(VinHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", TextView.class);
        target.llCarNo = Utils.findRequiredViewAsType(source, R.id.ll_carNo, "field 'llCarNo'", LinearLayout.class);
        target.tvRegistNo = Utils.findRequiredViewAsType(source, R.id.tv_registNo, "field 'tvRegistNo'", TextView.class);
        target.llRegistNo = Utils.findRequiredViewAsType(source, R.id.ll_registNo, "field 'llRegistNo'", LinearLayout.class);
        target.tvRegistTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tvRegistTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.div = Utils.findRequiredView(source, R.id.div, "field 'div'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VinHistoryListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields makes a second unbind throw with the
        // message above.
        this.target = null;

        target.tvCarNo = null;
        target.llCarNo = null;
        target.tvRegistNo = null;
        target.llRegistNo = null;
        target.tvRegistTime = null;
        target.llTime = null;
        target.div = null;
    }
}
