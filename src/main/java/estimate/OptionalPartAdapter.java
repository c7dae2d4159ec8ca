/*
 * Binds each EstPartBean to a row through BaseQuickAdapter: convert fills the name and OE text,
 * and the add view is registered as a child-click view so the host's child-click listener receives
 * taps on it.
 */
package estimate;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvitec.bargainrepair.R;

import java.util.List;

import app.model.EstPartBean;

/**
 * 估损详情的可选零件列表：名称、OE号和“添加”按钮（点击移入估损列表，见 EstimateDetailsActivity）。
 */
public class OptionalPartAdapter extends BaseQuickAdapter<EstPartBean, BaseViewHolder> {

    public OptionalPartAdapter(int layoutResId, @Nullable List<EstPartBean> data) {
        super(layoutResId, data);
        // Without this registration, taps on the add view do not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.item_estOpt_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, EstPartBean bean) {
        // Both text views are looked up by id in the row layout passed to the constructor, so that
        // layout must contain both ids.
        holder.setText(R.id.item_estDet_name, bean.getPartName())
                .setText(R.id.item_estDet_oe, "OE号:" + bean.getPartOeCode());
    }
}
