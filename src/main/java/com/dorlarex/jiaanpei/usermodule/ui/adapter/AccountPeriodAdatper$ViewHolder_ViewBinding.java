/*
 * Connects an AccountPeriodAdatper.ViewHolder to its row layout. The constructor looks up nine
 * views under the given source view by resource id and assigns each one to the matching public
 * field of the holder. unbind later sets every one of those fields back to null. Several field
 * names differ from their ids, such as tv_licenseNo from tv_carNumber and tv_outstandingAmount
 * from tv_account_period, so a renamed id has to be changed both here and in the holder's
 * annotations.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AccountPeriodAdatper$ViewHolder_ViewBinding implements Unbinder {

    private AccountPeriodAdatper.ViewHolder holder;

    @UiThread
    public AccountPeriodAdatper$ViewHolder_ViewBinding(AccountPeriodAdatper.ViewHolder holder, View source) {
        // The holder is kept so unbind can reach the same fields later; it stays set until unbind
        // runs.
        this.holder = holder;

        // findRequiredViewAsType throws if the id is not found under source or the view has
        // another type, and the quoted text names the field in that error.
        holder.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        holder.tv_licenseNo = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_licenseNo'", TextView.class);
        holder.tv_refundStatus = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_refundStatus'", TextView.class);
        holder.tv_orderPartsNumInfo = Utils.findRequiredViewAsType(source, R.id.tv_allNumber, "field 'tv_orderPartsNumInfo'", TextView.class);
        holder.tv_totalSum = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tv_totalSum'", TextView.class);
        holder.tv_refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_callbackMoney, "field 'tv_refundAmount'", TextView.class);
        holder.tv_outstandingAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_period, "field 'tv_outstandingAmount'", TextView.class);
        holder.bt_now_repayment = Utils.findRequiredViewAsType(source, R.id.bt_now_repayment, "field 'bt_now_repayment'", Button.class);
        holder.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountPeriodAdatper.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so a second unbind call hits the null
            // check above and throws instead of clearing twice.
            this.holder = null;
            holder.checkbox = null;
            holder.tv_licenseNo = null;
            holder.tv_refundStatus = null;
            holder.tv_orderPartsNumInfo = null;
            holder.tv_totalSum = null;
            holder.tv_refundAmount = null;
            holder.tv_outstandingAmount = null;
            holder.bt_now_repayment = null;
            holder.tv_date = null;
        }
    }
}
