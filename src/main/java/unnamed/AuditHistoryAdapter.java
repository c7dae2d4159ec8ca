/*
 * Shows audit history in a RecyclerView, with one row for each DefLossRemarkHistoryVo in the base
 * adapter's mList. onCreateVH and onBindVH only forward to createHolder and bindHolder. The row at
 * position 0 is styled as the current step, and every later row as a past step. Row text comes
 * from the record's link code, operation code, update time and remark.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class AuditHistoryAdapter extends BaseVMAdapter {

    public AuditHistoryAdapter(Context context) {
        super(context);
    }

    /**
     * Inflates with attachToRoot false so that RecyclerView can attach the row itself, then wraps
     * the view in a data binding holder.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder;
        ViewDataBinding itemBinding = DataBindingUtil.bind(inflater.inflate(
                R.layout.eval_bds_popup_window_audit_item, parent, false));
        holder = new BaseViewHolder(itemBinding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Both branches set all three views because recycled rows keep the previous row's icons
        // and colour. Position 0 gets the current icon and the darker line, and any other position
        // gets the history icon and the lighter line.
        if (position == 0) {
            binding.getRoot().findViewById(R.id.audit_iv_cur).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.audit_iv_his).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.position_line).setBackgroundColor(mContext.getResources().getColor(R.color.eval_bds_color_3A62FF));
        } else {
            binding.getRoot().findViewById(R.id.audit_iv_cur).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.audit_iv_his).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.position_line).setBackgroundColor(mContext.getResources().getColor(R.color.eval_bds_color_BAD1FF));
        }
        DefLossRemarkHistoryVo bean = (DefLossRemarkHistoryVo) mList.get(position);

        TextView auditName = binding.getRoot().findViewById(R.id.audit_name);
        TextView auditTime = binding.getRoot().findViewById(R.id.audit_time);
        TextView auditContent = binding.getRoot().findViewById(R.id.audit_content);
        TextView auditMark = binding.getRoot().findViewById(R.id.audit_mark);
        // Link code "01" gets the repair shop submission label; any other value, including null,
        // gets the auditor review label.
        if ("01".equals(bean.getCurrentLink())) {
            auditName.setText("修理厂提交");
        } else {
            auditName.setText("审核员审核");
        }
        auditTime.setText(bean.getUpdateTime());
        // Operation codes "01" to "06" each map to a fixed label; null or unknown codes fall
        // through to the placeholder text.
        if ("01".equals(bean.getCurrentOperate())) {
            auditContent.setText("提交审核");
        } else if ("02".equals(bean.getCurrentOperate())) {
            auditContent.setText("审核通过");
        } else if ("03".equals(bean.getCurrentOperate())) {
            auditContent.setText("审核退回");
        } else if ("04".equals(bean.getCurrentOperate())) {
            auditContent.setText("注销");
        } else if ("05".equals(bean.getCurrentOperate())) {
            auditContent.setText("删除");
        } else if ("06".equals(bean.getCurrentOperate())) {
            auditContent.setText("级移交");
        } else {
            auditContent.setText("暂无");

        }
        auditMark.setText(bean.getRemark());

        // Runs the pending binding work now rather than on the next frame, so the recycled row is
        // complete before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
