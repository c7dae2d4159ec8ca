/*
 * Binds the check, name and list views of a CartGroupAdapter.TopViewHolder row by id when
 * ButterKnife.bind runs for that holder, and clears them on unbind, which may be called only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

public class CartGroupAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private CartGroupAdapter.TopViewHolder target;

    @UiThread
    public CartGroupAdapter$TopViewHolder_ViewBinding(CartGroupAdapter.TopViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartGroupAdapter.TopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated unbind throw above instead of running twice.
            this.target = null;
            target.check = null;
            target.name = null;
            target.list = null;
        }
    }
}
