/*
 * Finds the brand, plate, part-list name and date text views in a SaveHistoryListAdapter row and
 * stores them on the holder, then nulls them again on unbind. Each lookup is required, so a row
 * layout missing any of these ids throws during binding rather than at first use.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class SaveHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SaveHistoryListAdapter.ViewHolder target;

    @UiThread
    public SaveHistoryListAdapter$ViewHolder_ViewBinding(SaveHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvPartListName = Utils.findRequiredViewAsType(source, R.id.tv_part_list_name, "field 'tvPartListName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveHistoryListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // twice.
        this.target = null;

        target.tvBrand = null;
        target.tvPlate = null;
        target.tvPartListName = null;
        target.tvDate = null;
    }
}
