/*
 * Fills the name and detail text views of a MyNewSelectVinAdapter.MyViewHolder from its item
 * layout by id, and clears both fields on unbind. Each lookup requires a TextView with that id to
 * exist. The binding keeps its target until unbind is called.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyNewSelectVinAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyNewSelectVinAdapter.MyViewHolder target;

    @UiThread
    public MyNewSelectVinAdapter$MyViewHolder_ViewBinding(MyNewSelectVinAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNewSelectVinAdapter.MyViewHolder target = this.target;
        // A repeat unbind throws, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.name = null;
        target.detail = null;
    }
}
