/*
 * Connects an AgreementAdapter.ViewHolder to its row layout by looking up five text views by id
 * under the source view and assigning them to the holder's fields. unbind sets those fields back
 * to null and may run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AgreementAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AgreementAdapter.ViewHolder holder;

    @UiThread
    public AgreementAdapter$ViewHolder_ViewBinding(AgreementAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if the id is not found under source or the view is not a TextView,
        // and names the field in the error.
        holder.tv_agreementName = Utils.findRequiredViewAsType(source, R.id.tv_agreementName, "field 'tv_agreementName'", TextView.class);
        holder.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        holder.tv_agreementId = Utils.findRequiredViewAsType(source, R.id.tv_agreementId, "field 'tv_agreementId'", TextView.class);
        holder.tv_signTime = Utils.findRequiredViewAsType(source, R.id.tv_signTime, "field 'tv_signTime'", TextView.class);
        holder.tv_toWeb = Utils.findRequiredViewAsType(source, R.id.tv_toWeb, "field 'tv_toWeb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared first, so a second unbind call fails the null check above
            // instead of clearing again.
            this.holder = null;
            holder.tv_agreementName = null;
            holder.tv_status = null;
            holder.tv_agreementId = null;
            holder.tv_signTime = null;
            holder.tv_toWeb = null;
        }
    }
}
