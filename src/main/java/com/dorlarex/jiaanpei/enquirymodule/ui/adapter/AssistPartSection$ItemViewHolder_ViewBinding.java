/*
 * Fills the seven view fields of an AssistPartSection.ItemViewHolder from one part row's view and
 * nulls them all on unbind. Each lookup goes through Utils, which throws and names the field when
 * an id is missing or has the wrong view type, so the item layout must contain all seven ids.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AssistPartSection$ItemViewHolder_ViewBinding implements Unbinder {
    private AssistPartSection.ItemViewHolder target;

    @UiThread
    public AssistPartSection$ItemViewHolder_ViewBinding(AssistPartSection.ItemViewHolder target,
            View source) {
        this.target = target;

        // The names in the messages match the ItemViewHolder fields, so a failed lookup points
        // straight at the annotated field.
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.ivReferenceType = Utils.findRequiredViewAsType(source, R.id.iv_reference_type, "field 'ivReferenceType'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistPartSection.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields a
        // second time.
        this.target = null;

        target.tvPartName = null;
        target.tvPartOe = null;
        target.ivReferenceType = null;
        target.tvPartNum = null;
        target.llRemark = null;
        target.ivPic = null;
        target.tvRemark = null;
    }
}
