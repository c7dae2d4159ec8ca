/*
 * Looks up the count label in a header row's view, stores it in HeaderViewHolder, and clears it on
 * unbind. The lookup throws if R.id.tv_part_count is absent or is not a TextView. Calling unbind
 * twice throws because target has already been set to null.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssistPartSection$HeaderViewHolder_ViewBinding implements Unbinder {
    private AssistPartSection.HeaderViewHolder target;

    @UiThread
    public AssistPartSection$HeaderViewHolder_ViewBinding(AssistPartSection.HeaderViewHolder target,
            View source) {
        this.target = target;

        target.tvPartCount = Utils.findRequiredViewAsType(source, R.id.tv_part_count, "field 'tvPartCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistPartSection.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartCount = null;
    }
}
