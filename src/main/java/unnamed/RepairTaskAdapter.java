/*
 * Binds task rows for a RecyclerView. Each row gets the task and a presenter, the brand image
 * loaded through Glide, and a status label. The label's text and color come from the task's two
 * status codes, its current link and its direct-supply flag. createItemHolder and bindItem do the
 * work, and onCreateVH and onBindVH only forward to them for the base adapter.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.RequiresApi;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class RepairTaskAdapter extends BaseVMAdapter<TaskInfo, RecyclerView.ViewHolder> {
    private Context context;

    public RepairTaskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates the row layout through data binding and wraps it in a BaseViewHolder.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_task_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void bindItem(BaseViewHolder holder, int position) {
        TaskBindingBase binding = (TaskBindingBase) holder.getBinding();

        // ItemPresenter is bound as the assessment variable, and the task at this position as
        // taskInfo.
        binding.setVariable(BR.assessment, ItemPresenter);
        binding.setVariable(BR.taskInfo, mList.get(position));
        TaskInfo taskInfo = mList.get(position);
        // With no brand image, the placeholder image is shown.
        if (!TextUtils.isEmpty(taskInfo.getBrandImage())) {
            // The placeholder shows while the remote image loads. skipMemoryCache(false) keeps the
            // in-memory cache in use.
            Glide.with(mContext).load(taskInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_image_car).skipMemoryCache(false).into(binding.ivTaskStatus);
        } else {
            Glide.with(mContext).load(R.mipmap.eval_bds_image_car).into(binding.ivTaskStatus);
        }

        // The color is reset first because holders are reused. Any branch that sets no color, or
        // no branch at all, leaves this default in place.
        binding.tvTaskCount.setTextColor(Color.parseColor("#121314"));

        final String assOneStatus = taskInfo.getAssOneStatus();
        final String assTwoStatus = taskInfo.getAssTwoStatus();
        String assTwoStatusName = taskInfo.getAssTwoStatusName();
        // When assOneStatus is "03" and assTwoStatus is "99", the status name is shown in its own
        // color, whatever the link and supply flag are.
        if ("03".equals(assOneStatus)) {
            if ("99".equals(assTwoStatus)) {
                binding.tvTaskCount.setTextColor(Color.parseColor("#E61E3F"));
                binding.tvTaskCount.setText(taskInfo.getAssTwoStatusName());
            } else {
                // The link-based labels apply only when both the current link and the
                // direct-supply flag are non-empty. Otherwise the label falls back to
                // assTwoStatusName.
                if (!TextUtils.isEmpty(taskInfo.getCurrentLink()) && !TextUtils.isEmpty(taskInfo.getDirectSupplyFlag())) {
                    //当前环节
                    if ("05".equals(taskInfo.getCurrentLink())) {
                        if (!"04".equals(taskInfo.getDirectSupplyFlag()) && !"05".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.tvTaskCount.setText("定损完成");
                            binding.tvTaskCount.setTextColor(Color.parseColor("#5C80C6"));
                        } else {
                            if ("05".equals(taskInfo.getDirectSupplyFlag())) {
                                binding.tvTaskCount.setText("已采购");
                                binding.tvTaskCount.setTextColor(Color.parseColor("#5C80C6"));
                            }
                            if ("04".equals(taskInfo.getDirectSupplyFlag())) {
                                binding.tvTaskCount.setText("部分采购");
                                binding.tvTaskCount.setTextColor(Color.parseColor("#5C80C6"));
                            }
                        }
                    } else {
                        // At any other link, each flag from "01" to "05" has its own label and
                        // color. The checks are separate ifs, but only one can match a given flag.
                        // Other flag values set no text here.
                        if ("01".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.tvTaskCount.setText("待报价");
                            binding.tvTaskCount.setTextColor(Color.parseColor("#FC8508"));
                        }
                        if ("02".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.tvTaskCount.setText("待选价");
                            binding.tvTaskCount.setTextColor(Color.parseColor("#A052EB"));
                        }
                        if ("03".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.tvTaskCount.setText("待采购");
                            binding.tvTaskCount.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if ("04".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.tvTaskCount.setText("部分采购");
                            binding.tvTaskCount.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if ("05".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.tvTaskCount.setText("已采购");
                            binding.tvTaskCount.setTextColor(Color.parseColor("#5C80C6"));
                        }
                    }

                } else {
                    if ("20".equals(assTwoStatus)) {
                        binding.tvTaskCount.setTextColor(Color.parseColor("#269F67"));
                    } else if ("99".equals(assTwoStatus)) {
                        binding.tvTaskCount.setTextColor(Color.parseColor("#E61E3F"));
                    }
                    binding.tvTaskCount.setText(taskInfo.getAssTwoStatusName());
                }

            }
        } else if ("01".equals(assOneStatus)) {
            if ("00".equals(assTwoStatus)) {
                binding.tvTaskCount.setTextColor(Color.parseColor("#2A30E3"));
            } else if ("21".equals(assTwoStatus)) {
                binding.tvTaskCount.setTextColor(Color.parseColor("#DD0031"));
            }
            binding.tvTaskCount.setText(taskInfo.getAssTwoStatusName());
        }

        // Applies the bound variables at once, so the row is correct before it is drawn or
        // measured.
        binding.executePendingBindings();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
