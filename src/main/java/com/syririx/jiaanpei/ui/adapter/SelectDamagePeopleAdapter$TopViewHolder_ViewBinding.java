/*
 * Attaches the damage-name text view and the check-mark image view of a SelectDamagePeopleAdapter
 * row to its holder, and detaches them on unbind. The checkBox field is typed as an ImageView in
 * the holder, so the lookup casts the view with that id to ImageView.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class SelectDamagePeopleAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private SelectDamagePeopleAdapter.TopViewHolder target;

    @UiThread
    public SelectDamagePeopleAdapter$TopViewHolder_ViewBinding(SelectDamagePeopleAdapter.TopViewHolder target, View source) {
        this.target = target;

        target.tv_damageName = Utils.findRequiredViewAsType(source, R.id.tv_damageName, "field 'tv_damageName'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDamagePeopleAdapter.TopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind throw.
        this.target = null;

        target.tv_damageName= null;
        target.checkBox= null;
    }
}
