/*
 * Fills a RecyclerView with TaskInfo rows from a data-binding layout. Each row gets the shared
 * ItemPresenter as "assessment" and its task. The brand icon is loaded with Glide, and
 * detailView's text and color are set from the task's status codes. onCreateVH and onBindVH
 * forward to createBindingViewHolder and bindViewHolder. The status choice branches first on
 * assOneStatus ("03" or "01"), then on assTwoStatus, currentLink and directSupplyFlag; for any
 * other assOneStatus only the color is reset and no text is set in code.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class UntreatedTaskAdapter extends BaseVMAdapter<TaskInfo, RecyclerView.ViewHolder> {
    private Context context;

    public UntreatedTaskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_untreated_task_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @RequiresApi(api = 16)
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The cast holds because every holder comes from createBindingViewHolder, which always
        // inflates this item layout.
        EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding binding = (EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.assessment, ItemPresenter);
        binding.setVariable(BR.taskInfo, mList.get(position));
        TaskInfo bean = mList.get(position);
        // An empty or null brand image URL shows the placeholder.
        if (!TextUtils.isEmpty(bean.getBrandImage())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(bean.getBrandImage()).placeholder(R.mipmap.eval_bds_image_car)).skipMemoryCache(false)).into(binding.iconView);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier image
            // request cannot later replace the placeholder.
            Glide.with(mContext).clear(binding.iconView);
            binding.iconView.setImageResource(R.mipmap.eval_bds_image_car);
        }
        // Rows are recycled, so the color is reset to the default dark value first; every branch
        // below that sets no color keeps it.
        binding.detailView.setTextColor(Color.parseColor("#121314"));
        String assOneStatus = bean.getAssOneStatus();
        String assTwoStatus = bean.getAssTwoStatus();
        bean.getAssTwoStatusName();
        // An assTwoStatus of "99" under "03" shows the status name in red, whatever the link and
        // supply flag are.
        if ("03".equals(assOneStatus)) {
            if ("99".equals(assTwoStatus)) {
                binding.detailView.setTextColor(Color.parseColor("#E61E3F"));
                binding.detailView.setText(bean.getAssTwoStatusName());
            } else if (TextUtils.isEmpty(bean.getCurrentLink()) || TextUtils.isEmpty(bean.getDirectSupplyFlag())) {
                if ("20".equals(assTwoStatus)) {
                    binding.detailView.setTextColor(Color.parseColor("#269F67"));
                } else if ("99".equals(assTwoStatus)) {
                    binding.detailView.setTextColor(Color.parseColor("#E61E3F"));
                }
                binding.detailView.setText(bean.getAssTwoStatusName());
            } else if ("05".equals(bean.getCurrentLink())) {
                if ("04".equals(bean.getDirectSupplyFlag()) || "05".equals(bean.getDirectSupplyFlag())) {
                    if ("05".equals(bean.getDirectSupplyFlag())) {
                        binding.detailView.setText("已采购");
                        binding.detailView.setTextColor(Color.parseColor("#5C80C6"));
                    }
                    if ("04".equals(bean.getDirectSupplyFlag())) {
                        binding.detailView.setText("部分采购");
                        binding.detailView.setTextColor(Color.parseColor("#5C80C6"));
                    }
                } else {
                    binding.detailView.setText("定损完成");
                    binding.detailView.setTextColor(Color.parseColor("#5C80C6"));
                }
            } else {
                // For any other link, flags "01" to "05" each pick a label and color. The checks
                // are separate but a flag equals at most one code, so only one applies; any other
                // flag sets no text here.
                if ("01".equals(bean.getDirectSupplyFlag())) {
                    binding.detailView.setText("待报价");
                    binding.detailView.setTextColor(Color.parseColor("#FC8508"));
                }
                if ("02".equals(bean.getDirectSupplyFlag())) {
                    binding.detailView.setText("待选价");
                    binding.detailView.setTextColor(Color.parseColor("#A052EB"));
                }
                if ("03".equals(bean.getDirectSupplyFlag())) {
                    binding.detailView.setText("待采购");
                    binding.detailView.setTextColor(Color.parseColor("#5C80C6"));
                }
                if ("04".equals(bean.getDirectSupplyFlag())) {
                    binding.detailView.setText("部分采购");
                    binding.detailView.setTextColor(Color.parseColor("#5C80C6"));
                }
                if ("05".equals(bean.getDirectSupplyFlag())) {
                    binding.detailView.setText("已采购");
                    binding.detailView.setTextColor(Color.parseColor("#5C80C6"));
                }
            }
        } else if ("01".equals(assOneStatus)) {
            if ("00".equals(assTwoStatus)) {
                binding.detailView.setTextColor(Color.parseColor("#2A30E3"));
            } else if ("21".equals(assTwoStatus)) {
                binding.detailView.setTextColor(Color.parseColor("#DD0031"));
            }
            binding.detailView.setText(bean.getAssTwoStatusName());
        }
        // Applies the bound variables now, so a recycled row does not show the previous task's
        // values for a frame.
        binding.executePendingBindings();
    }

    @Override
    @RequiresApi(api = 16)
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return createBindingViewHolder(viewGroup, viewType);
    }
}
