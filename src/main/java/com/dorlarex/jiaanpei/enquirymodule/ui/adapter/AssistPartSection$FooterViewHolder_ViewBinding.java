/*
 * Looks up the update button in a footer row's view, stores it in FooterViewHolder, and clears it
 * again on unbind. The lookup throws if R.id.btn_update_part is missing or is not a Button. A
 * second unbind throws because target is already null.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssistPartSection$FooterViewHolder_ViewBinding implements Unbinder {
    private AssistPartSection.FooterViewHolder target;

    @UiThread
    public AssistPartSection$FooterViewHolder_ViewBinding(AssistPartSection.FooterViewHolder target,
            View source) {
        this.target = target;

        target.btnUpdatePart = Utils.findRequiredViewAsType(source, R.id.btn_update_part, "field 'btnUpdatePart'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistPartSection.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnUpdatePart = null;
    }
}
