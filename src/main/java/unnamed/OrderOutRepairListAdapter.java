/*
 * Binds each OutRepairInfo row of a RecyclerView list. It rounds and defaults the prices, attaches
 * two text watchers to the price fields, and styles the row from three inputs: the session's
 * business type ("01" or "02"), the status codes in the TaskInfo given to setTaskInfo, and the
 * item's evaluation opinion. onCreateVH delegates to createItemHolder and onBindVH delegates to
 * bindItem, so every row takes the same path. The taskInfo and assPriceVisible fields are read on
 * each bind, but their setters only store the value, so a change appears only once rows are bound
 * again. Because holders are reused, each watcher is kept in a view tag and removed before the
 * next bind adds its own.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;

import android.content.Context;
import android.content.res.Resources;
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
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import java.math.BigDecimal;

import androidx.databinding.DataBindingUtil;

public class OrderOutRepairListAdapter extends BaseVMAdapter<OutRepairInfo, RecyclerView.ViewHolder> {

    public OrderOutRepairListAdapter(Context context) {
        super(context);
    }

    /**
     * Defaults to true. It is read only when the type is "01" and the task's assTwoStatus is "20",
     * where it shows or hides the ass_price_layout row.
     */
    private boolean assPriceVisible = true;

    /**
     * Inflates the row using the parent only for layout parameters, without attaching it, and
     * wraps its binding in a BaseViewHolder. viewType is ignored, so all rows share one layout.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(
                inflater.inflate(R.layout.eval_bds_adapter_repair_out_repair_list_item, parent, false));
        return new BaseViewHolder(binding);
    }

    /**
     * Null until setTaskInfo is called. While it is null, bindItem skips every status-based block
     * and sets only the prices, material, garage label, low-carbon tag and image.
     */
    private TaskInfo taskInfo;


    /**
     * Only stores the reference. Rows already on screen keep their old styling until they are
     * bound again.
     */
    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * Changes the bound item as well as the views: the rounded assPrice, and for type "02" a
     * defaulted evalPrice, are written back into mList before the item reaches the binding. Each
     * branch below sets only the views it names, so any view a branch leaves alone keeps the state
     * it had for the item this reused view showed before.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Rounds assPrice half-up to two decimals through BigDecimal, e.g. 3.456 becomes 3.46. The
        // next line writes it back into the model so the bound layout shows the rounded figure.
        double val = new BigDecimal(mList.get(position).getAssPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mList.get(position).setAssPrice(val);
        // For business type "02", an evalPrice of zero or less is replaced by the rounded
        // assPrice, e.g. evalPrice 0 with assPrice 3.46 gives evalPrice 3.46. A positive evalPrice
        // is kept.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType()) && mList.get(position).getEvalPrice() <= 0) {
            mList.get(position).setEvalPrice(val);
        }
        binding.setVariable(BR.info, mList.get(position));
        binding.setVariable(BR.fragment, ItemPresenter);
        View view = binding.getRoot();
        // Resets any scroll offset the reused root view kept from the row it showed before.
        view.scrollTo(0, 0);
        final EditText editText = view.findViewById(R.id.out_loss_price);
        final LinearLayout parentLayout = view.findViewById(R.id.order_parent_layout);
        final LinearLayout childLayout = view.findViewById(R.id.order_child_layout);
        TextView assMaterial = view.findViewById(R.id.assMaterial_tv);
        TextView textView = view.findViewById(R.id.out_repair_maintain);
        LinearLayout diffLayout = view.findViewById(R.id.diff_layout);
        LinearLayout normalLayout = view.findViewById(R.id.out_normal_layout);
        LinearLayout outReadLayout = view.findViewById(R.id.out_read_layout);
        LinearLayout suggestLayout = view.findViewById(R.id.add_suggest_layout);
        final TextView suggestEdit = view.findViewById(R.id.add_suggest_tv);
        final TextView editOutEvalPrice = view.findViewById(R.id.out_eval_price_et);
        TextView outEvalPrice = view.findViewById(R.id.out_eval_price_tv);
        final OutRepairInfo repairInfo = mList.get(position);
        // A reused EditText still holds the watcher added for its previous item, stored with the
        // field's own id as tag key. Removing it stops edits here from writing into that other
        // item's repairInfo.
        TextWatcher oldPriceWatcher = (TextWatcher) editText.getTag(R.id.out_loss_price);
        if (oldPriceWatcher != null) {
            editText.removeTextChangedListener(oldPriceWatcher);
        }
        // Captures this bind's repairInfo, so edits reach the item now shown. It writes a price
        // only when the text becomes empty (assPrice 0.0), since no typed digits are parsed here.
        // Every change, the first included, posts a SelectionChangedEvent.
        TextWatcher priceWatcher = new TextWatcher() {

            // only changes after the first callback mark the item as needing save
            boolean first = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    repairInfo.setAssPrice(0.0);
                }
                if (!first) {
                    repairInfo.setNeedSave("1");
                }
                first = false;
                EventBus.post(new SelectionChangedEvent());
            }
        };
        editText.addTextChangedListener(priceWatcher);
        // Stored so the next bind of this view can find and remove it.
        editText.setTag(R.id.out_loss_price, priceWatcher);
        final ImageView noticeIcon = view.findViewById(R.id.notice_icon);
        final ImageView itemRepairOutRepairImage = view.findViewById(R.id.item_out_repair_image);
        final TextView itemRepairOutRepairImageCount = view.findViewById(R.id.item_out_repair_image_count);
        final TextView itemRepairOutRepairListRemarkIcon = view.findViewById(R.id.item_repair_out_repair_list_remark_icon);
        ImageView outRepairTag = view.findViewById(R.id.out_repair_tag);
        String type = EvalOrderSession.getInstance().getBusinessType();
        // Picks the material label: type "01" always uses assMaterialType, and other types prefer
        // evalMaterialType, falling back to assMaterialType when it is empty.
        if ("01".equals(type)) {
            assMaterial.setText(EvalDictionary.getMaterialName(repairInfo.getAssMaterialType()));
        } else {
            if (TextUtils.isEmpty(repairInfo.getEvalMaterialType())) {
                assMaterial.setText(EvalDictionary.getMaterialName(repairInfo.getAssMaterialType()));
            } else {
                assMaterial.setText(EvalDictionary.getMaterialName(repairInfo.getEvalMaterialType()));
            }
        }
        // Only garageFlag "1" and "0" are handled. Any other value, or an empty one, leaves the
        // label text and tag visibility as the reused view had them.
        if (!TextUtils.isEmpty(repairInfo.getGarageFlag())) {
            switch (repairInfo.getGarageFlag()) {
                case "1":
                    textView.setText("外修");
                    outRepairTag.setVisibility(View.VISIBLE);
                    break;
                case "0":
                    textView.setText("自修");
                    outRepairTag.setVisibility(View.GONE);
                    break;
            }
        }
        // Uses the same remove-then-add handling as the loss price field, keyed on the eval price
        // field's id, so a reused view ends each bind with exactly one eval watcher.
        TextWatcher oldEvalWatcher = (TextWatcher) editOutEvalPrice.getTag(R.id.out_eval_price_et);
        if (oldEvalWatcher != null) {
            editOutEvalPrice.removeTextChangedListener(oldEvalWatcher);
        }
        // Mirrors the price watcher, but clears evalPrice instead of assPrice when the field is
        // emptied.
        TextWatcher evalWatcher = new TextWatcher() {

            // only changes after the first callback mark the item as needing save
            boolean first = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    repairInfo.setEvalPrice(0.0);
                }
                if (!first) {
                    repairInfo.setNeedSave("1");
                }
                first = false;
                EventBus.post(new SelectionChangedEvent());
            }
        };
        editOutEvalPrice.addTextChangedListener(evalWatcher);
        editOutEvalPrice.setTag(R.id.out_eval_price_et, evalWatcher);
        TextView lowCarbonNewAddTag = view.findViewById(R.id.low_carbon_new_add_tag);
        // The low-carbon add tag is set only for type "01", where it is visible only when addLink
        // is "02". For other types its visibility is left untouched.
        if ("01".equals(type)) {
            if (!TextUtils.isEmpty(repairInfo.getAddLink())) {
                if ("02".equals(repairInfo.getAddLink())) {
                    lowCarbonNewAddTag.setVisibility(View.VISIBLE);
                } else {
                    lowCarbonNewAddTag.setVisibility(View.GONE);
                }
            } else {
                lowCarbonNewAddTag.setVisibility(View.GONE);
            }
        }
        // Status styling needs taskInfo. Type "01" reads assTwoStatus and type "02" reads
        // evalTwoStatus; any other type or status code passes through with no change.
        if (taskInfo != null) {
            if ("01".equals(type)) {
                // Codes "10" and "99" give a read-only row with no notice icon and the loss price
                // field hidden.
                if ("10".equals(taskInfo.getAssTwoStatus()) || "99".equals(taskInfo.getAssTwoStatus())) {
                    noticeIcon.setVisibility(View.GONE);
                    editText.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.GONE);
                    outReadLayout.setVisibility(View.VISIBLE);
                } else if ("20".equals(taskInfo.getAssTwoStatus())) {
                    // Code "20" gives the same read-only layout, but with the pass icon.
                    noticeIcon.setVisibility(View.VISIBLE);
                    noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                    editText.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.GONE);
                    outReadLayout.setVisibility(View.VISIBLE);
                    LinearLayout assPriceLayout = view.findViewById(R.id.ass_price_layout);
                    // The layout may not contain ass_price_layout, so findViewById can return
                    // null. When the view is present, its visibility follows assPriceVisible.
                    if (assPriceLayout != null) {
                        if (!assPriceVisible) {
                            assPriceLayout.setVisibility(View.GONE);
                        } else {
                            assPriceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("21".equals(taskInfo.getAssTwoStatus())) {
                    // Code "21" starts from the normal backgrounds and the editable layout; the
                    // opinion checks below may replace the backgrounds.
                    parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                    childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    normalLayout.setVisibility(View.VISIBLE);
                    outReadLayout.setVisibility(View.GONE);

                    RelativeLayout assLayout = view.findViewById(R.id.ass_layout);
                    final TextView partOpinionTv = view.findViewById(R.id.part_opinion_tv);

                    // Opinion "0" shows the pass icon and hides the assessment box, and an empty
                    // opinion only hides the box. Any other value shows the box with the eval
                    // remark, or 暂无 when the remark is empty. Opinions "1", "2" and "3" then each
                    // set their own icon, label, colour and background.
                    if ("0".equals(repairInfo.getEvalOpinion())) {
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                        assLayout.setVisibility(View.GONE);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    } else if (TextUtils.isEmpty(repairInfo.getEvalOpinion())) {
                        assLayout.setVisibility(View.GONE);

                    } else {
                        assLayout.setVisibility(View.VISIBLE);
                        TextView partRemark = view.findViewById(R.id.part_remark);
                        partRemark.setText(TextUtils.isEmpty(repairInfo.getEvalRemark()) ? "暂无" : repairInfo.getEvalRemark());
                        if ("1".equals(repairInfo.getEvalOpinion())) {
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assLayout.setVisibility(View.VISIBLE);
                            // When the assessed and evaluated low-carbon amounts differ, the label
                            // adds the evaluated amount, e.g. ass 2 and eval 1 shows the objection
                            // text followed by 1.
                            if (repairInfo.getAssLowCarbonAmount() != repairInfo.getEvalLowCarbonAmount()) {
                                partOpinionTv.setText("异议    低碳数量：" + String.valueOf(repairInfo.getEvalLowCarbonAmount()));
                            } else {
                                partOpinionTv.setText("异议");
                            }
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            childLayout.setBackground(null);
                            parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        } else if ("2".equals(repairInfo.getEvalOpinion())) {
                            // Opinions "2" and "3" show fixed labels with no low-carbon amount;
                            // "3" uses the delete icon, colour and background.
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionTv.setText("建议修复");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            childLayout.setBackground(null);
                            parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        } else if ("3".equals(repairInfo.getEvalOpinion())) {
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionTv.setText("建议剔除");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            childLayout.setBackground(null);
                            parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        }
                    }
                }
                // For type "01" the remark icon follows assRemark.
                if (TextUtils.isEmpty(repairInfo.getAssRemark())) {
                    itemRepairOutRepairListRemarkIcon.setVisibility(View.GONE);
                } else {
                    itemRepairOutRepairListRemarkIcon.setVisibility(View.VISIBLE);
                }
            } else if ("02".equals(type)) {

                // Type "02" always uses the read-only layout with the suggestion row shown. The
                // evalTwoStatus code then decides whether the eval price and suggestion are
                // editable.
                normalLayout.setVisibility(View.GONE);
                outReadLayout.setVisibility(View.VISIBLE);
                suggestLayout.setVisibility(View.VISIBLE);
                // Code "10" makes the eval price field and the suggestion text editable, with no
                // notice icon. The difference box appears only for opinion "1".
                if ("10".equals(taskInfo.getEvalTwoStatus())) {
                    noticeIcon.setVisibility(View.GONE);
                    diffLayout.setVisibility(View.GONE);
                    editOutEvalPrice.setVisibility(View.VISIBLE);
                    outEvalPrice.setVisibility(View.GONE);
                    suggestEdit.setEnabled(true);
                    // Opinion "0" restores the normal backgrounds. Opinions "1" to "3" clear the
                    // inner background and set objection or delete styling.
                    if ("0".equals(repairInfo.getEvalOpinion())) {
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        suggestEdit.setText("通过");
                    } else if ("1".equals(repairInfo.getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("异议");
                        diffLayout.setVisibility(View.VISIBLE);
                    } else if ("2".equals(repairInfo.getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("建议修复");
                    } else if ("3".equals(repairInfo.getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("建议剔除");
                    }
                } else if ("20".equals(taskInfo.getEvalTwoStatus())) {
                    // Code "20" shows a fixed pass icon and makes the eval price and suggestion
                    // read-only. The styling for each opinion matches code "10".
                    noticeIcon.setVisibility(View.VISIBLE);
                    noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                    diffLayout.setVisibility(View.GONE);
                    editOutEvalPrice.setVisibility(View.GONE);
                    outEvalPrice.setVisibility(View.VISIBLE);
                    suggestEdit.setEnabled(false);
                    if ("0".equals(repairInfo.getEvalOpinion())) {
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        suggestEdit.setText("通过");
                    } else if ("1".equals(repairInfo.getEvalOpinion())) {
                        diffLayout.setVisibility(View.VISIBLE);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("异议");
                    } else if ("2".equals(repairInfo.getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("建议修复");
                    } else if ("3".equals(repairInfo.getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("建议剔除");
                    }
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {
                    // Code "21" is read-only like "20", but the notice icon depends on the
                    // opinion: pass for "0", notice for "1" and "2", and delete for "3". For any
                    // other opinion the icon keeps its previous state.
                    diffLayout.setVisibility(View.GONE);
                    editOutEvalPrice.setVisibility(View.GONE);
                    outEvalPrice.setVisibility(View.VISIBLE);
                    suggestEdit.setEnabled(false);
                    if ("0".equals(repairInfo.getEvalOpinion())) {
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        suggestEdit.setText("通过");
                    } else if ("1".equals(repairInfo.getEvalOpinion())) {
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        diffLayout.setVisibility(View.VISIBLE);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("异议");
                    } else if ("2".equals(repairInfo.getEvalOpinion())) {
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("建议修复");
                    } else if ("3".equals(repairInfo.getEvalOpinion())) {
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        suggestEdit.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        suggestEdit.setText("建议剔除");
                    }
                }
                // For type "02" the remark icon follows evalRemark instead.
                if (TextUtils.isEmpty(repairInfo.getEvalRemark())) {
                    itemRepairOutRepairListRemarkIcon.setVisibility(View.GONE);
                } else {
                    itemRepairOutRepairListRemarkIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        // With no image URL, a placeholder is loaded and the count is hidden, its text reset to 0.
        // Otherwise the count from getImageSize is shown and Glide loads the URL into the
        // thumbnail.
        String imageUrl = repairInfo.getLossLowCarbonImgUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(R.mipmap.eval_bds_image_none3).into(itemRepairOutRepairImage);
            itemRepairOutRepairImageCount.setText("0");
            itemRepairOutRepairImageCount.setVisibility(View.GONE);
        } else {
            itemRepairOutRepairImageCount.setVisibility(View.VISIBLE);
            itemRepairOutRepairImageCount.setText(repairInfo.getImageSize());
            Glide.with(mContext).load(imageUrl).into(itemRepairOutRepairImage);
        }
        // Applies the bound variables now rather than on the next frame. If the layout binds text
        // into either price field, that write happens here, after the watchers are attached, so it
        // arrives as their first callback and does not mark the item as needing save.
        binding.executePendingBindings();
    }

    /**
     * Only stores the flag; rows already bound keep their ass price row until they are bound
     * again.
     */
    public void setAssPriceVisible(boolean assPriceVisible) {
        this.assPriceVisible = assPriceVisible;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH always returns the BaseViewHolder built in
        // createItemHolder.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
