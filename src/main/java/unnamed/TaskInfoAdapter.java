/*
 * RecyclerView adapter for task rows. It loads each brand image with Glide, binds the task and
 * presenter, and sets the label and colour of a status text from the task's status codes. The
 * label logic applies only when evalOneStatus is "02". Within that, a "99" second status wins;
 * otherwise link and direct-supply flag decide when both are present, and failing that the
 * second-status name is shown. setSearchParams can turn on keyword highlighting in the licence
 * text for later binds.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.common.TextManager;

import androidx.databinding.DataBindingUtil;

public class TaskInfoAdapter extends BaseVMAdapter {
    private Context context;
    /**
     * Set together by setSearchParams and used on each later bind, so existing rows change only
     * after the adapter is refreshed.
     */
    private boolean highlightSearch = false;
    private String  searchKeyword;

    public TaskInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_eval_task_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        TaskInfoBinding binding = (TaskInfoBinding) holder.getBinding();
        TaskInfo taskInfo = (TaskInfo) mList.get(position);

        // Glide loads only when the brand image URL is non-empty; otherwise the row shows the placeholder.
        if(!TextUtils.isEmpty(taskInfo.getBrandImage())) {
            Glide.with(mContext).
                    load(taskInfo.getBrandImage()).
                    placeholder(R.mipmap.eval_bds_image_car)
                    .skipMemoryCache(false)
                    .into(binding.iconImage);
        } else {
            // Clearing cancels any Glide load still aimed at this recycled view, so an older row's
            // image cannot replace the placeholder.
            Glide.with(mContext).clear(binding.iconImage);
            binding.iconImage.setImageResource(R.mipmap.eval_bds_image_car);
        }
        binding.setVariable(BR.assessment, ItemPresenter);
        binding.setVariable(BR.taskInfo, mList.get(position));
        String evalOneStatus = taskInfo.getEvalOneStatus();
        String evalTwoStatus = taskInfo.getEvalTwoStatus();
        String evalTwoStatusName = taskInfo.getEvalTwoStatusName();
        // Reset to the default colour on every bind because holders are recycled and only some
        // branches below set a colour.
        binding.detailText.setTextColor(Color.parseColor("#121314"));
        if("02".equals(evalOneStatus)) {
            // Second status "99" overrides the supply-flag logic and shows the status name in its
            // own colour.
            if("99".equals(evalTwoStatus)) {
                binding.detailText.setTextColor(Color.parseColor("#E61E3F"));
                binding.detailText.setText(evalTwoStatusName);
            } else {

                // Supply labels are used only when both the current link and the direct-supply
                // flag are non-empty.
                if(!TextUtils.isEmpty(taskInfo.getCurrentLink()) && !TextUtils.isEmpty(taskInfo.getDirectSupplyFlag())){
                    // Link "05" has its own mapping below. Any other non-empty link maps flags 01
                    // to 05 each to a label and colour, and a flag outside that range sets no text
                    // and keeps the default colour.
                    if("05".equals(taskInfo.getCurrentLink())){
                        // With link "05", flag "04" shows the partial-purchase label, "05" the
                        // purchased label, and any other flag shows loss assessment done.
                        if("04".equals(taskInfo.getDirectSupplyFlag())|| "05".equals(taskInfo.getDirectSupplyFlag())){
                            if("05".equals(taskInfo.getDirectSupplyFlag())) {
                                binding.detailText.setText("已采购");
                                binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                            }
                            if("04".equals(taskInfo.getDirectSupplyFlag())) {
                                binding.detailText.setText("部分采购");
                                binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                            }
                        }else{ //已定损
                            // Example: link "05" with flag "02" lands here, whereas link "03" with
                            // flag "02" shows 待选价.
                            binding.detailText.setText("定损完成");
                            binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                        }

                    }else{
                        /**
                         * "01", 待报价
                         * "02", 待选价
                         * "03", 待采购
                         * "04", 部分采购
                         * "05", 已采购
                         */
                        if("01".equals(taskInfo.getDirectSupplyFlag())){ //待报价
                            binding.detailText.setText("待报价");
                            binding.detailText.setTextColor(Color.parseColor("#FC8508"));
                        }
                        if("02".equals(taskInfo.getDirectSupplyFlag())) { //待选价
                            binding.detailText.setText("待选价");
                            binding.detailText.setTextColor(Color.parseColor("#A052EB"));
                        }
                        if("03".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.detailText.setText("待采购");
                            binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if("04".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.detailText.setText("部分采购");
                            binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if("05".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.detailText.setText("已采购");
                            binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                        }

                    }


                }else{
                    // Without both link and flag, "20" and "21" get their own colours, any other
                    // code keeps the default, and the status name is shown in every case.
                    if("20".equals(evalTwoStatus)) {
                        binding.detailText.setTextColor(Color.parseColor("#5C80C6"));
                    } else if("21".equals(evalTwoStatus)) {
                        binding.detailText.setTextColor(Color.parseColor("#E61E3F"));
                    }
                    binding.detailText.setText(evalTwoStatusName);
                }

            }
        }

        // With highlighting on, TextManager.findSearch marks searchKeyword inside the licence
        // number in #FF0000; otherwise the plain number is shown.
        if (highlightSearch) {
            binding.remarkText.setText(TextManager.findSearch(Color.parseColor("#FF0000"), taskInfo.getLicenseNo(), searchKeyword));
        } else {
            binding.remarkText.setText(taskInfo.getLicenseNo());
        }
        // Applies the data-binding variables now so the row is complete before it is drawn.
        binding.executePendingBindings();
    }

    /**
     * Only stores the values; the caller must refresh the adapter for visible rows to change.
     */
    public void setSearchParams(boolean highlightSearch, String searchKeyword) {
        this.highlightSearch = highlightSearch;
        this.searchKeyword = searchKeyword;
    }

}
