/*
 * Renders PartInfo rows in a RecyclerView, choosing price editors, opinion badges, backgrounds and
 * labels from the session's business type ("01" or "02") and the task's status. onCreateVH
 * inflates the item layout into a BaseViewHolder, and onBindVH casts back to it and calls
 * bindViewHolder. That method rounds the assessed price, binds the item and presenter, and
 * replaces the two price watchers. It then sets the row's views by status and opinion, loads the
 * part image with Glide, and flushes pending bindings. setTaskInfo and setShowAssPrice take effect
 * only on rows bound after the call.
 */
package unnamed;

import com.bumptech.glide.Glide;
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
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import java.math.BigDecimal;

import androidx.databinding.DataBindingUtil;

public class RepairPartListAdapter extends BaseVMAdapter<PartInfo, RecyclerView.ViewHolder> {

    /**
     * Null until setTaskInfo; while null, bindViewHolder skips every status-based change, so those
     * views keep the state the layout or an earlier bind of the recycled row left.
     */
    private TaskInfo taskInfo;

    public RepairPartListAdapter(Context context) {
        super(context);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself;
     * DataBindingUtil.bind returns the binding generated for this layout, which the holder keeps.
     */
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_repair_part_list_item, parent, false));
        return new BaseViewHolder(binding);

    }

    /**
     * Stores the task only; rows already on screen change when they are next bound.
     */
    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * Order matters: the price is rounded and written back before the item is bound, so the row
     * shows the rounded value. Watchers are replaced before the status code runs. Every visibility
     * the status code relies on must be set on each path, because the row view may be recycled
     * from another position.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();

        // Rounds the assessed price to two decimals, half up, and stores it back on the item. For
        // example, 3.125 becomes 3.13. The BigDecimal is built from the exact binary value of the
        // double.
        double bigS = new BigDecimal(mList.get(position).getAssPrice())
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        mList.get(position).setAssPrice(bigS);


        // For business type "02", an eval price of zero or below is seeded from the rounded
        // assessed price. For example, assessed 3.125 with eval 0 leaves both at 3.13.
        String businessType = EvalOrderSession.getInstance().getBusinessType();
        if ("02".equals(businessType)){
            if (mList.get(position).getEvalPrice() <= 0){
                mList.get(position).setEvalPrice(bigS);
            }
        }

        // The two variables are applied by executePendingBindings at the end of this method.
        binding.setVariable(BR.item, mList.get(position));
        binding.setVariable(BR.fragment, ItemPresenter);

        View view = binding.getRoot();
        // Resets any scroll offset a recycled row view may still carry.
        view.scrollTo(0, 0);
        ImageView noticeImg = view.findViewById(R.id.item_repair_part_list_notice_icon);
        LinearLayout evalPriceLayout = view.findViewById(R.id.part_ass_count_price_eval);
        LinearLayout repairPriceLayout = view.findViewById(R.id.part_ass_count_price_repair);

        LinearLayout addSuggestLayout = view.findViewById(R.id.add_suggest_layout);
        LinearLayout diffLayout = view.findViewById(R.id.diff_layout);
        TextView addSuggestTv = view.findViewById(R.id.add_suggest_tv);
        EditText affcirmPartEt = view.findViewById(R.id.part_eval_price_et);
        TextView partPartTv = view.findViewById(R.id.part_eval_price_tv);
        ImageView lowCarbonImg = view.findViewById(R.id.part_low_carbon_tag);
        EditText repairPartEt = view.findViewById(R.id.part_loss_price_et);
        PartInfo partInfo = mList.get(position);
        // The watcher holds this position's PartInfo. Its first callback does not set needSave, so
        // only later changes mark the part as needing a save. Every change posts RefreshOrderPartEvent.
        replaceTextWatcher(affcirmPartEt, partInfo, new TextWatcher() {

            public boolean firstChange = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the cleared case is handled here: empty text sets evalPrice to 0. Non-empty
                // text is not parsed into the price by this watcher.
                if (TextUtils.isEmpty(s.toString())) {
                    partInfo.setEvalPrice(0d);
                }
                if (!firstChange) {
                    partInfo.setNeedSave("1");
                }
                firstChange = false;
                // Posted on every change, the first one included, so listeners refresh even when
                // needSave stays unset.
                EventBus.post(new RefreshOrderPartEvent());
            }
        });

        // The low-carbon tag shows only for flag "1"; null, empty or any other value hides it.
        // Both outcomes are set so a recycled row cannot keep a stale tag.
        if (!TextUtils.isEmpty(partInfo.getLowCarbonFlag())) {
            if ("1".equals(partInfo.getLowCarbonFlag())) {
                lowCarbonImg.setVisibility(View.VISIBLE);
            } else {
                lowCarbonImg.setVisibility(View.GONE);
            }
        } else {
            lowCarbonImg.setVisibility(View.GONE);
        }

        // Mirrors the first watcher for the loss price field but writes assPrice. Clearing the
        // field sets assPrice to 0, which the rounding step reads on the next bind.
        replaceTextWatcher(repairPartEt, partInfo, new TextWatcher() {

            public boolean firstChange = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    partInfo.setAssPrice(0d);
                }
                if (!firstChange) {
                    partInfo.setNeedSave("1");
                }
                firstChange = false;
                EventBus.post(new RefreshOrderPartEvent());
            }
        });

        LinearLayout orderParentLayout = view.findViewById(R.id.order_parent_layout);
        RelativeLayout repairParentLayout = view.findViewById(R.id.order_child_layout);
        ImageView lossImage = view.findViewById(R.id.part_image);
        TextView imageSize = view.findViewById(R.id.part_image_count);
        TextView remarkIcon = view.findViewById(R.id.item_repair_part_list_remark_icon);
        TextView schemeIcon = view.findViewById(R.id.item_repair_part_list_scheme);
        TextView fitIcon = view.findViewById(R.id.item_repair_part_list_fit);
        ImageView partPurchaseImg = view.findViewById(R.id.part_purchase_tag);
        TextView addLinkFlagTv = view.findViewById(R.id.part_new_add_tag);
        // Only business type "01" touches the new-item and purchase tags. For other types they
        // keep the state the layout or an earlier bind left. addLink "02" shows the new-item tag;
        // directSupplyFlag "3" or "4" shows the purchase tag.
        if ("01".equals(businessType)) {
            if (!TextUtils.isEmpty(partInfo.getAddLink())) {
                if ("02".equals(partInfo.getAddLink())) {
                    addLinkFlagTv.setVisibility(View.VISIBLE);
                } else {
                    addLinkFlagTv.setVisibility(View.GONE);
                }
            } else {
                addLinkFlagTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(partInfo.getDirectSupplyFlag())) {
                if ("3".equals(partInfo.getDirectSupplyFlag()) || "4".equals(partInfo.getDirectSupplyFlag())) {
                    partPurchaseImg.setVisibility(View.VISIBLE);
                } else {
                    partPurchaseImg.setVisibility(View.GONE);
                }
            } else {
                partPurchaseImg.setVisibility(View.GONE);
            }
        }
        // Assigned only in the "01", status "21" branch when the opinion is non-empty and not "0".
        TextView affcirmRemarkEt;
        // A null task skips all status-based layout, including the remark, scheme and fit labels;
        // the image block below still runs.
        if (taskInfo != null) {
            // For "01" the repair price layout is the default. Status "10" or "99" switches to the
            // eval layout and hides the badge, "21" shows the opinion, and "20" shows the eval
            // layout with a pass badge. Any other status keeps the default.
            if ("01".equals(businessType)) {
                evalPriceLayout.setVisibility(View.GONE);
                repairPriceLayout.setVisibility(View.VISIBLE);

                if ("10".equals(taskInfo.getAssTwoStatus()) || "99".equals(taskInfo.getAssTwoStatus())) {

                    evalPriceLayout.setVisibility(View.VISIBLE);
                    repairPriceLayout.setVisibility(View.GONE);

                    noticeImg.setVisibility(View.GONE);

                } else if ("21".equals(taskInfo.getAssTwoStatus())) {

                    evalPriceLayout.setVisibility(View.GONE);
                    repairPriceLayout.setVisibility(View.VISIBLE);

                    RelativeLayout assLayout = view.findViewById(R.id.ass_layout);
                    TextView partOpinionTv = view.findViewById(R.id.part_opinion_tv);
                    orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                    repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    // Starts as the objection label; for opinion "1" the differing replacement
                    // amount and then the eval scheme name may be appended. For example, ass
                    // amount 2 with eval amount 1, and both scheme codes set, gives label, amount
                    // 1, then the scheme name.
                    String opinionStr = "异议";
                    // Opinion "0" shows the pass badge and hides the opinion block. Empty hides
                    // both. Any other value shows the block with the eval remark, or the fallback
                    // text when it is empty. Only "1", "2" and "3" then set the badge, text and
                    // backgrounds; other values leave them as they were.
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.VISIBLE);
                        noticeImg.setImageResource(R.mipmap.eval_bds_pass);
                        assLayout.setVisibility(View.GONE);

                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    } else if (TextUtils.isEmpty(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.GONE);
                        assLayout.setVisibility(View.GONE);
                    } else {
                        assLayout.setVisibility(View.VISIBLE);
                        affcirmRemarkEt = view.findViewById(R.id.part_remark);

                        affcirmRemarkEt.setText(TextUtils.isEmpty(partInfo.getEvalRemark()) ? "暂无" : partInfo.getEvalRemark());
                        if ("1".equals(partInfo.getEvalOpinion())) {
                            noticeImg.setVisibility(View.VISIBLE);
                            noticeImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            if (partInfo.getAssPartAmount() != partInfo.getEvalPartAmount()) {
                                opinionStr = opinionStr + "    换件数量：" + partInfo.getEvalPartAmount();
                            }
                            if (!TextUtils.isEmpty(partInfo.getAssSchemeCode()) && !TextUtils.isEmpty(partInfo.getEvalSchemeCode())) {
                                opinionStr = opinionStr + " " + PartManager.getAssSchemeName(partInfo.getEvalSchemeCode());
                            }
                            partOpinionTv.setText(opinionStr);
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            // Clears the inner background and switches the outer layout to the
                            // objection drawable; "3" uses the delete drawable instead.
                            repairParentLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));

                        } else if ("2".equals(partInfo.getEvalOpinion())) {
                            noticeImg.setVisibility(View.VISIBLE);
                            noticeImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            partOpinionTv.setText("建议修复");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            repairParentLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));

                        } else if ("3".equals(partInfo.getEvalOpinion())) {
                            noticeImg.setVisibility(View.VISIBLE);
                            noticeImg.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            partOpinionTv.setText("建议剔除");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            repairParentLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));

                        }
                    }

                } else if ("20".equals(taskInfo.getAssTwoStatus())) {

                    evalPriceLayout.setVisibility(View.VISIBLE);
                    repairPriceLayout.setVisibility(View.GONE);

                    noticeImg.setVisibility(View.VISIBLE);
                    noticeImg.setImageResource(R.mipmap.eval_bds_pass);

                    // The ass price row shows or hides by showAssPrice. The null check skips the
                    // change when the inflated layout has no such view.
                    if (showAssPrice) {

                        LinearLayout showCont = view.findViewById(R.id.ass_price_layout);
                        if (showCont != null) {
                            int visibility = View.VISIBLE;
                            showCont.setVisibility(visibility);
                        }

                    } else {
                        LinearLayout showCont = view.findViewById(R.id.ass_price_layout);
                        if (showCont != null) {
                            int visibility = View.GONE;
                            showCont.setVisibility(visibility);
                        }
                    }
                }

                // Runs for every "01" status: the remark icon follows whether the assessor's
                // remark is non-empty.
                if (TextUtils.isEmpty(partInfo.getAssRemark())) {
                    remarkIcon.setVisibility(View.GONE);
                } else {
                    remarkIcon.setVisibility(View.VISIBLE);
                }

                // Scheme and fit labels come from the assessor's codes via PartManager; "02" rows
                // use the eval codes instead.
                schemeIcon.setText(PartManager.getAssSchemeName(partInfo.getAssSchemeCode()));
                fitIcon.setText(PartManager.getAssFitBackName(partInfo.getAssFitBackFlag()));

            } else if ("02".equals(businessType)) {
                // For "02" the eval layout and suggestion row always show and the diff row starts
                // hidden; only opinion "1" reveals it. Status "10" keeps the price editable and
                // the suggestion enabled, "20" is read-only with a pass badge, and "21" is
                // read-only with a badge set per opinion.
                evalPriceLayout.setVisibility(View.VISIBLE);
                repairPriceLayout.setVisibility(View.GONE);

                addSuggestLayout.setVisibility(View.VISIBLE);
                diffLayout.setVisibility(View.GONE);

                if ("10".equals(taskInfo.getEvalTwoStatus())) {
                    // Both branches set the same backgrounds, so assState "A" does not change the
                    // result.
                    if ("A".equals(partInfo.getAssState())) {
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));

                    } else {
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    }

                    noticeImg.setVisibility(View.GONE);
                    affcirmPartEt.setVisibility(View.VISIBLE);
                    partPartTv.setVisibility(View.GONE);

                    addSuggestTv.setEnabled(true);
                    // Opinions map to text and colour: "0" gives the pass text and colour, "1" the
                    // objection and the diff row, "2" and "3" the repair and remove suggestions.
                    // An empty or other opinion leaves the suggestion text from an earlier bind.
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    } else if ("1".equals(partInfo.getEvalOpinion())) {
                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));

                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");

                        diffLayout.setVisibility(View.VISIBLE);

                    } else if ("2".equals(partInfo.getEvalOpinion())) {
                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));

                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    } else if ("3".equals(partInfo.getEvalOpinion())) {
                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));

                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }

                } else if ("20".equals(taskInfo.getEvalTwoStatus())) {

                    // In status "20" the badge shows pass whatever the opinion; only the
                    // suggestion text and backgrounds vary.
                    noticeImg.setVisibility(View.VISIBLE);
                    noticeImg.setImageResource(R.mipmap.eval_bds_pass);

                    affcirmPartEt.setVisibility(View.GONE);
                    partPartTv.setVisibility(View.VISIBLE);

                    addSuggestTv.setEnabled(false);
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    } else if ("1".equals(partInfo.getEvalOpinion())) {
                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));

                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");

                        diffLayout.setVisibility(View.VISIBLE);

                    } else if ("2".equals(partInfo.getEvalOpinion())) {
                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    } else if ("3".equals(partInfo.getEvalOpinion())) {
                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }

                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {

                    // The noticeImg badge is not set before the opinion checks; each opinion
                    // branch below sets it.
                    affcirmPartEt.setVisibility(View.GONE);
                    partPartTv.setVisibility(View.VISIBLE);

                    addSuggestTv.setEnabled(false);
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.VISIBLE);
                        noticeImg.setImageResource(R.mipmap.eval_bds_pass);

                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    } else if (TextUtils.isEmpty(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.GONE);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        repairParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setText("");
                    } else if ("1".equals(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.VISIBLE);
                        noticeImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);

                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));

                        diffLayout.setVisibility(View.VISIBLE);

                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");

                    } else if ("2".equals(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.VISIBLE);
                        noticeImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);

                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    } else if ("3".equals(partInfo.getEvalOpinion())) {
                        noticeImg.setVisibility(View.VISIBLE);
                        noticeImg.setImageResource(R.mipmap.eval_bds_loss_item_delete);

                        repairParentLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }

                }

                // "02" rows key the remark icon on the eval remark rather than the assessor's.
                if (TextUtils.isEmpty(partInfo.getEvalRemark())) {
                    remarkIcon.setVisibility(View.GONE);
                } else {
                    remarkIcon.setVisibility(View.VISIBLE);
                }

                schemeIcon.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
                fitIcon.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
            }
        }
        // With no URL, the placeholder depends on the low-carbon flag: "1" loads the add image and
        // anything else the empty image. The count is then hidden and reset to "0". With a URL,
        // the count shows getImageSize and Glide loads the URL into the same view.
        String url = partInfo.getLossPartImgUrl();
        if (TextUtils.isEmpty(url)) {
            if ("1".equals(partInfo.getLowCarbonFlag())) {
                Glide.with(mContext).load(R.mipmap.eval_bds_image_add).into(lossImage);

            } else {
                Glide.with(mContext).load(R.mipmap.eval_bds_image_none).into(lossImage);

            }
            imageSize.setVisibility(View.GONE);
            imageSize.setText("0");
        } else {
            imageSize.setVisibility(View.VISIBLE);
            imageSize.setText(partInfo.getImageSize());
            Glide.with(mContext).load(url).into(lossImage);
        }
        // Applies the item and presenter variables now rather than on the next frame, so the row's
        // bound values match the views set above before it is drawn.
        binding.executePendingBindings();

    }

    /**
     * Affects only "01" rows in status "20". It triggers no refresh, so rows already bound keep
     * their state until rebound.
     */
    public void setShowAssPrice(boolean showAssPrice) {
        this.showAssPrice = showAssPrice;
    }

    /**
     * Defaults to showing the ass price row.
     */
    private boolean showAssPrice = true;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH returns the BaseViewHolder from createItemHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
