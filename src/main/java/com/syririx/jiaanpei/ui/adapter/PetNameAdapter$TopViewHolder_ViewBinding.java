/*
 * Attaches the name text view of a PetNameAdapter row holder and detaches it on unbind. The
 * constructor looks the view up in the row by id and stores it on the holder. unbind nulls that
 * field.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class PetNameAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private PetNameAdapter.TopViewHolder target;

    @UiThread
    public PetNameAdapter$TopViewHolder_ViewBinding(PetNameAdapter.TopViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PetNameAdapter.TopViewHolder target = this.target;
        // Because target is nulled on the first call, any second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name= null;


    }
}
