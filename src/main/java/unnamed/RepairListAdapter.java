/*
 * Binds repair items (RepairInfo) to RecyclerView rows. It first passes the item and the shared
 * presenter to data binding, then sets visibility, icons, texts and backgrounds by hand. The
 * manual styling depends on the business type read from EvalOrderSession, on the status fields of
 * the TaskInfo given through setTaskInfo, and on the item's evalOpinion code. A text watcher on
 * the price field resets an emptied price to zero, flags later edits for saving and posts a
 * ToggleEvent on EventBus. setTaskInfo and setPriceInputVisible are read during each bind, so they
 * affect only rows bound after they are called.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import androidx.databinding.DataBindingUtil;

public class RepairListAdapter extends BaseVMAdapter<RepairInfo, RecyclerView.ViewHolder> {

    /**
     * Set through setTaskInfo. While it is null, bindItemHolder skips all status-based styling and
     * applies only the business-type and sheet-metal rules.
     */
    private TaskInfo taskInfo;
    /** 是否显示价格输入框 */
    private boolean showPriceInput = true;

    private EvalTracker tracker = new EvalTracker();

    public RepairListAdapter(Context context) {
        super(context);
    }

    /**
     * 根据不同的损失等级,显示不同的损失等级文本
     */
    private void setDamageLevelText(TextView damageLevelText, String damageLevel){
        // Codes 01 to 03 are general damage grades and 11 to 15 are paint grades. Any other code
        // leaves the view's text as it was. A null code would throw from the string switch, which
        // is why the caller checks for null and empty first.
        switch(damageLevel){
            case "01":
                damageLevelText.setText("轻微");
                break;
            case "02":
                damageLevelText.setText("一般");
                break;
            case "03":
                damageLevelText.setText("较重");
                break;
            case "11":
                damageLevelText.setText("新件喷漆");
                break;
            case "12":
                damageLevelText.setText("划伤喷漆");
                break;
            case "13":
                damageLevelText.setText("轻度损伤喷漆");
                break;
            case "14":
                damageLevelText.setText("中度损伤喷漆");
                break;
            case "15":
                damageLevelText.setText("重度损伤喷漆");
                break;

            default:
                break;
        }
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the row itself, and
        // then attaches a data binding to the inflated view.
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_repair_repair_list_item, parent, false));
        return new BaseViewHolder(binding);
    }

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their styling until
     * they are rebound.
     */
    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Resets any scroll offset left on a recycled row so it starts at its origin.
        binding.getRoot().scrollTo(0, 0);
        binding.setVariable(BR.repairInfo, mList.get(position));
        binding.setVariable(BR.presenter, ItemPresenter);
        View bindRoot = binding.getRoot();
        // Declared final so the anonymous watcher below can capture it; each bind creates a new
        // watcher tied to this item.
        final RepairInfo repairInfo = mList.get(position);
        final ImageView noticeIcon = bindRoot.findViewById(R.id.notice_icon);
        LinearLayout orderParentLayout = bindRoot.findViewById(R.id.order_parent_layout);
        LinearLayout orderChildLayout = bindRoot.findViewById(R.id.order_child_layout);
        TextView partStatus = bindRoot.findViewById(R.id.part_status);
        LinearLayout addSuggestLayout = bindRoot.findViewById(R.id.add_suggest_layout);
        final TextView addSuggestText = bindRoot.findViewById(R.id.add_suggest_tv);
        final EditText repairPriceEdit = bindRoot.findViewById(R.id.repair_price_et);
        final TextView repairPriceText = bindRoot.findViewById(R.id.repair_price_tv);
        // Hands the price field, this item and a fresh watcher to replaceTextWatcher. The watcher
        // writes only to the item captured here.
        replaceTextWatcher(repairPriceEdit, repairInfo, new TextWatcher() {

            // The first afterTextChanged this watcher sees does not mark needSave; from the second
            // call on, needSave is set to "1".
            public boolean firstChange = true;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets evalPrice to 0.0; non-empty text is not parsed here.
                if(TextUtils.isEmpty(s.toString())){
                    repairInfo.setEvalPrice(0.0);
                }
                if(firstChange == false){
                    repairInfo.setNeedSave("1");
                }
                firstChange = false;
                // Posted on every text change, including the first one, which does not set
                // needSave.
                EventBus.post(new ToggleEvent());
            }
        });

        // Business type "02" shows both price views and any other type hides them; the status
        // branches further down may override this for type "02". This call needs a non-null
        // business type, unlike the null-safe comparisons later.
        if (EvalOrderSession.getInstance().getBusinessType().equals("02")) {
            repairPriceEdit.setVisibility(View.VISIBLE);
            repairPriceText.setVisibility(View.VISIBLE);
        } else {
            repairPriceEdit.setVisibility(View.GONE);
            repairPriceText.setVisibility(View.GONE);
        }

        // The part status label appears only when the repair group name contains "钣金".
        // getRepairDamageLevel wins over getAssDamageLevel: e.g. a repair level of "" and an ass
        // level of "12" show 划伤喷漆. If both are empty, the label is hidden.
        if(repairInfo.getRepairGroupName() != null ){
            if(repairInfo.getRepairGroupName().contains("钣金")){  //钣金级别要显示
                if(repairInfo.getRepairDamageLevel() != null && !repairInfo.getRepairDamageLevel().isEmpty()){ //定损级别有值取定损级别
                    partStatus.setVisibility(View.VISIBLE);
                    setDamageLevelText(partStatus, repairInfo.getRepairDamageLevel());
                }else if(repairInfo.getAssDamageLevel() != null && !repairInfo.getAssDamageLevel().isEmpty()){
                    partStatus.setVisibility(View.VISIBLE);
                    setDamageLevelText(partStatus, repairInfo.getAssDamageLevel());
                }else{
                    partStatus.setVisibility(View.GONE);
                }
            }else{  //非钣金不显示等级
                partStatus.setVisibility(View.GONE);
            }
        }else{
            partStatus.setVisibility(View.GONE);
        }

        // Read again here; the later comparisons put the constant first, so they are null-safe.
        final String businessType = EvalOrderSession.getInstance().getBusinessType();
        final TextView repairNewAddTag = bindRoot.findViewById(R.id.repair_new_add_tag);
        // For business type "01", the new-add tag shows only when addLink is "02"; an empty
        // addLink or any other value hides it. For other business types, its visibility is not
        // changed here.
        if("01".equals(businessType)){
            if(!TextUtils.isEmpty(repairInfo.getAddLink())){
                if("02".equals(repairInfo.getAddLink())){
                    repairNewAddTag.setVisibility(View.VISIBLE);
                }else{
                    repairNewAddTag.setVisibility(View.GONE);
                }
            }else {
                repairNewAddTag.setVisibility(View.GONE);
            }
        }

        if(taskInfo != null){
            //处理显示逻辑
            if("01".equals(businessType)){
                // For business type "01", the icon follows getAssTwoStatus. "10" or "99" hide it,
                // "20" shows the pass icon, and "21" decides per item opinion; any other status
                // leaves the icon and backgrounds untouched.
                if("10".equals(taskInfo.getAssTwoStatus()) || "99".equals(taskInfo.getAssTwoStatus())){
                    noticeIcon.setVisibility(View.GONE);
                }else if("20".equals(taskInfo.getAssTwoStatus())){
                    noticeIcon.setVisibility(View.VISIBLE);
                    noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                    // Null-checked because findViewById returns null when the row has no such id.
                    // It is shown or hidden by showPriceInput, and only in this status.
                    LinearLayout assPriceLayout = bindRoot.findViewById(R.id.ass_price_layout);
                    if(assPriceLayout != null){
                        if(!showPriceInput){
                            assPriceLayout.setVisibility(View.GONE);
                        }else {
                            assPriceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }else if("21".equals(taskInfo.getAssTwoStatus())){
                    // Status "21" resets both backgrounds to the normal look first, so only
                    // opinions "1", "2" and "3" replace them below.
                    orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                    orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    RelativeLayout assLayout = bindRoot.findViewById(R.id.ass_layout);
                    TextView partOpinionText = bindRoot.findViewById(R.id.part_opinion_tv);
                    // Opinion "0" shows the pass icon and hides the opinion area; an empty opinion
                    // only hides the area and leaves the icon as it was.
                    if("0".equals(repairInfo.getEvalOpinion())){
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                        assLayout.setVisibility(View.GONE);
                    }else if(TextUtils.isEmpty(repairInfo.getEvalOpinion())){
                        assLayout.setVisibility(View.GONE);
                    } else {
                        // Any non-empty opinion other than "0" shows the area. Only "1", "2" and
                        // "3" also set the label, icon and backgrounds, and "3" uses the delete
                        // icon, colour and background.
                        assLayout.setVisibility(View.VISIBLE);
                        if("1".equals(repairInfo.getEvalOpinion())){
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionText.setText("异议");
                            partOpinionText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        }else if("2".equals(repairInfo.getEvalOpinion())){
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionText.setText("建议修复");
                            partOpinionText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        }else if("3".equals(repairInfo.getEvalOpinion())){
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionText.setText("建议剔除");
                            partOpinionText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        }
                    }
                }
            }else if("02".equals(businessType)){
                // Business type "02" shows the suggestion area, resets both backgrounds and clears
                // the suggestion text, so an opinion outside 0 to 3 leaves it blank on the normal
                // background.
                addSuggestLayout.setVisibility(View.VISIBLE);
                orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                addSuggestText.setText("");
                // getEvalTwoStatus "10" keeps the row editable: suggestion enabled, price edit
                // shown, price text hidden and no icon. Opinion codes then set the label, colour
                // and background: "0" gives 通过 on normal backgrounds, "1" 异议 and "2" 建议修复 on the
                // objection background, and "3" 建议剔除 on the delete background.
                if("10".equals(taskInfo.getEvalTwoStatus())){
                    addSuggestText.setEnabled(true);
                    repairPriceEdit.setVisibility(View.VISIBLE);
                    repairPriceText.setVisibility(View.GONE);
                    noticeIcon.setVisibility(View.GONE);
                    if("0".equals(repairInfo.getEvalOpinion())){
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestText.setText("通过");
                    }else if("1".equals(repairInfo.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("异议");
                    }else if("2".equals(repairInfo.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议修复");
                    }else if("3".equals(repairInfo.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议剔除");
                    }
                }else if("20".equals(taskInfo.getEvalTwoStatus())){
                    // Status "20" locks the row: the suggestion is disabled, the price is shown
                    // only as text, and the pass icon shows whatever the opinion. Opinion codes
                    // map as in status "10".
                    addSuggestText.setEnabled(false);
                    repairPriceEdit.setVisibility(View.GONE);
                    repairPriceText.setVisibility(View.VISIBLE);
                    noticeIcon.setVisibility(View.VISIBLE);
                    noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                    if("0".equals(repairInfo.getEvalOpinion())){
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestText.setText("通过");
                    }else if("1".equals(repairInfo.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("异议");
                    }else if("2".equals(repairInfo.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议修复");
                    }else if("3".equals(repairInfo.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议剔除");
                    }
                }else if("21".equals(taskInfo.getEvalTwoStatus())){
                    // Status "21" also locks the row, but the icon is set per opinion: pass for
                    // "0", notice for "1" and "2", delete for "3". For any other opinion, the icon
                    // is left as it was.
                    addSuggestText.setEnabled(false);
                    repairPriceEdit.setVisibility(View.GONE);
                    repairPriceText.setVisibility(View.VISIBLE);
                    if("0".equals(repairInfo.getEvalOpinion())){
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestText.setText("通过");
                    }else if("1".equals(repairInfo.getEvalOpinion())){
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("异议");
                    }else if("2".equals(repairInfo.getEvalOpinion())){
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议修复");
                    }else if("3".equals(repairInfo.getEvalOpinion())){
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议剔除");
                    }
                }
            }
        }
        // Applies the repairInfo and presenter variables set at the start now, instead of waiting
        // for the next frame.
        binding.executePendingBindings();
    }

    /**
     * Read only when the business type is "01" and getAssTwoStatus is "20"; rows keep their state
     * until rebound.
     */
    public void setPriceInputVisible(boolean b) {
        this.showPriceInput = b;
    }

    /**
     * RecyclerView's bind callback. The cast assumes every holder came from onCreateVH, which
     * builds only BaseViewHolder.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int pos) {
        bindItemHolder((BaseViewHolder)holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
