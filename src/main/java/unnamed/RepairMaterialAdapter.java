/*
 * Binds MaterialInfo rows into a recycler list. onCreateVH goes through createMaterialHolder to
 * inflate the row and bind it. onBindVH goes through bindMaterialItem, which rounds the assessed
 * price and hands the item and a presenter to the binding. It then attaches three text watchers
 * that mark the item for saving and post SelectedEvent. Finally it chooses visibility, icons,
 * backgrounds and labels from the business type in EvalOrderSession, the status codes of taskInfo
 * and the item's evalOpinion. taskInfo and showAssPrice are only read while a row binds, so they
 * should be set before the list is bound or refreshed.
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
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import java.math.BigDecimal;

import androidx.databinding.DataBindingUtil;

/**
 * 维修辅料适配器
 */
public class RepairMaterialAdapter extends BaseVMAdapter<MaterialInfo, RecyclerView.ViewHolder> {
    /**
     * When null, bindMaterialItem skips all status-driven styling and leaves only the data
     * binding, watchers and new-item tag.
     */
    private TaskInfo taskInfo;
    /**
     * Only consulted for business type "01" with assTwoStatus "20", where it decides whether
     * ass_price_layout is shown.
     */
    private boolean showAssPrice = true;
    private MaterialItemPresenter materialPresenter = new MaterialItemPresenter();
    private LossItemPresenter lossPresenter = new LossItemPresenter();

    public RepairMaterialAdapter(Context context) {
        super(context);
    }

    /******
     * 创建辅料行holder
     */
    public BaseViewHolder<ViewDataBinding> createMaterialHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, as RecyclerView requires; the binding wraps
        // the view so bindMaterialItem can set variables on it.
        View itemView = inflater.inflate(R.layout.eval_bds_adapter_repair_material_list_item, parent, false);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        return new BaseViewHolder<>(binding);
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * Also writes back into mList: the rounded assPrice, and for business type "02" possibly a
     * seeded evalPrice. Binding a row therefore changes the model, not just the view.
     */
    public void bindMaterialItem(BaseViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Rounds to two places with half-up and stores the result back on the item. For example
        // 3.125 becomes 3.13, and the binding then shows 3.13.
        double assPrice = new BigDecimal(mList.get(position).getAssPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mList.get(position).setAssPrice(assPrice);
        // For business type "02", a non-positive evalPrice is seeded with the rounded assPrice. An
        // evalPrice of 0 with assPrice 3.13 becomes 3.13, while an existing positive evalPrice is
        // kept.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            if (mList.get(position).getEvalPrice() <= 0) {
                mList.get(position).setEvalPrice(assPrice);
            }
        }

        // Variables are set first and then flushed by executePendingBindings at the end, so a
        // recycled row shows this item's data at once instead of on the next frame.
        binding.setVariable(BR.materialInfo, mList.get(position));
        binding.setVariable(BR.fragment, ItemPresenter);
        View rootView = binding.getRoot();
        //复用View时要恢复到默认状态
        rootView.scrollTo(0, 0);
        EditText editAssPrice = rootView.findViewById(R.id.material_loss_price);
        LinearLayout parentLayout = rootView.findViewById(R.id.order_parent_layout);
        LinearLayout childLayout = rootView.findViewById(R.id.order_child_layout);
        LinearLayout normalLayout = rootView.findViewById(R.id.normal_layout);
        LinearLayout onlyReadLayout = rootView.findViewById(R.id.only_read_layout);
        LinearLayout objectionLayout = rootView.findViewById(R.id.objection_layout);
        LinearLayout addsuggestLayout = rootView.findViewById(R.id.add_suggest_layout);
        TextView amdSugTv = rootView.findViewById(R.id.add_suggest_tv);
        TextView evalText = rootView.findViewById(R.id.material_eval_price_tv);
        EditText evalEdit = rootView.findViewById(R.id.material_eval_price_et);
        //监听输入数据是否发生改变，判断是否需要进行配件保存处理
        MaterialInfo itemTemp = mList.get(position);
        replaceTextWatcher(editAssPrice, itemTemp, new TextWatcher() {
            // The first afterTextChanged after attaching does not set needSave; every later one
            // sets it to "1". Every call, including the first, posts SelectedEvent.
            public boolean first = true;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the empty case is handled here: clearing the field sets assPrice to 0.0,
                // and non-empty text is not parsed in this watcher.
                if (TextUtils.isEmpty(editable.toString())) {
                    itemTemp.setAssPrice(0.0);
                }
                if (!first) {
                    itemTemp.setNeedSave("1");
                }

                first = false;
                // Posted on every change so listeners can recompute totals; with the first-call
                // check, at least one event follows each attach.
                EventBus.post(new SelectedEvent());
            }
        });
        EditText editAssAmount = rootView.findViewById(R.id.material_amount);
        replaceTextWatcher(editAssAmount, itemTemp, new TextWatcher() {
            // Same first-call rule as the price watcher, but empty text does not reset the amount.
            public boolean first = true;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!first) {
                    itemTemp.setNeedSave("1");
                }

                first = false;
                EventBus.post(new SelectedEvent());
            }
        });
        ImageView lossIcon = rootView.findViewById(R.id.notice_icon);
        // Read once here for the tag and status logic; the evalPrice seeding above reads the
        // session separately.
        String businessType = EvalOrderSession.getInstance().getBusinessType();
        replaceTextWatcher(evalEdit, itemTemp, new TextWatcher() {
            // Covers the evaluated-price edit box: empty text resets evalPrice to 0.0, and
            // needSave is set from the second change on.
            public boolean first = true;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    itemTemp.setEvalPrice(0.0);
                }
                if (!first) {
                    itemTemp.setNeedSave("1");
                }

                first = false;
                EventBus.post(new SelectedEvent());
            }
        });
        TextView newAdd = rootView.findViewById(R.id.material_new_add_tag);
        //新增辅料标记处理
        if ("01".equals(businessType)) {
            // Shown only when addLink is exactly "02"; a null, empty or other value hides it.
            if (!TextUtils.isEmpty(mList.get(position).getAddLink())) {
                if ("02".equals(mList.get(position).getAddLink())) {
                    newAdd.setVisibility(View.VISIBLE);
                } else {
                    newAdd.setVisibility(View.GONE);
                }
            } else {
                newAdd.setVisibility(View.GONE);
            }
        }
        // Two status schemes: business type "01" is driven by assTwoStatus and "02" by
        // evalTwoStatus. Any other type changes nothing here.
        if (taskInfo != null) {
            if ("01".equals(businessType)) {
                // Status "10" or "99" switches to the read-only layout with no icon.
                if ("10".equals(taskInfo.getAssTwoStatus())
                        || "99".equals(taskInfo.getAssTwoStatus())) {
                    lossIcon.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.GONE);
                    onlyReadLayout.setVisibility(View.VISIBLE);
                } else if ("20".equals(taskInfo.getAssTwoStatus())) {
                    // Status "20" shows the pass icon and the read-only layout. ass_price_layout
                    // is looked up with a null check, unlike the other lookups, and follows
                    // showAssPrice.
                    lossIcon.setVisibility(View.VISIBLE);
                    lossIcon.setImageResource(R.mipmap.eval_bds_pass);
                    normalLayout.setVisibility(View.GONE);
                    onlyReadLayout.setVisibility(View.VISIBLE);
                    LinearLayout assPriceLayout = rootView.findViewById(R.id.ass_price_layout);
                    if (assPriceLayout != null) {
                        if (!showAssPrice) {
                            assPriceLayout.setVisibility(View.GONE);
                        } else {
                            assPriceLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("21".equals(taskInfo.getAssTwoStatus())) {
                    // Status "21" first resets both backgrounds to normal so a recycled row starts
                    // clean, then styles by evalOpinion. This branch never changes normalLayout or
                    // onlyReadLayout visibility.
                    parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                    childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));

                    RelativeLayout sugLayout = rootView.findViewById(R.id.ass_layout);
                    //建议方式
                    TextView tx = rootView.findViewById(R.id.part_opinion_tv);
                    // Opinion "0" shows the pass icon and hides the suggestion area. An empty
                    // opinion hides both the icon and the suggestion area. Any other value shows
                    // the suggestion area with the remark.
                    if ("0".equals(mList.get(position).getEvalOpinion())) {
                        lossIcon.setVisibility(View.VISIBLE);
                        lossIcon.setImageResource(R.mipmap.eval_bds_pass);
                        sugLayout.setVisibility(View.GONE);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    } else if (TextUtils.isEmpty(mList.get(position).getEvalOpinion())) {
                        lossIcon.setVisibility(View.GONE);
                        sugLayout.setVisibility(View.GONE);
                    } else {
                        sugLayout.setVisibility(View.VISIBLE);
                        //建议原因
                        TextView rx = rootView.findViewById(R.id.part_remark);
                        // A missing remark is shown as "暂无".
                        String remark = TextUtils.isEmpty(mList.get(position).getEvalRemark()) ? "暂无" : mList.get(position).getEvalRemark();
                        rx.setText(remark);
                        // For a non-empty opinion other than "1", "2" or "3", the suggestion area
                        // shows but the icon, label and backgrounds keep their earlier values.
                        if ("1".equals(mList.get(position).getEvalOpinion())) {

                            lossIcon.setVisibility(View.VISIBLE);
                            lossIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            String objection = "异议";
                            // Appends the evaluated amount only when the != comparison finds it
                            // different from the assessed amount. For example, assessed 2 and
                            // evaluated 1 gives "异议    辅料数量：1".
                            if (mList.get(position).getAssMateAmount() != (mList.get(position).getEvalMateAmount())) {
                                objection += "    辅料数量：" + mList.get(position).getEvalMateAmount();
                            }
                            tx.setText(objection);
                            tx.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            // Objection and repair suggestions drop the child background and use
                            // the objection frame on the parent; "3" uses the delete frame and the
                            // no-pass color instead.
                            childLayout.setBackground(null);
                            parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        } else if ("2".equals(mList.get(position).getEvalOpinion())) {
                            lossIcon.setVisibility(View.VISIBLE);
                            lossIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            tx.setText("建议修复");
                            tx.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            childLayout.setBackground(null);
                            parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        } else if ("3".equals(mList.get(position).getEvalOpinion())) {
                            lossIcon.setVisibility(View.VISIBLE);
                            lossIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            tx.setText("建议剔除");
                            tx.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            childLayout.setBackground(null);
                            parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        }
                    }
                }
            } else if ("02".equals(businessType)) {
                // For "02", every status starts from the read-only layout with the suggestion row
                // visible and the objection row hidden. The status branches below then decide
                // whether the evaluated price is editable.
                normalLayout.setVisibility(View.GONE);
                onlyReadLayout.setVisibility(View.VISIBLE);
                addsuggestLayout.setVisibility(View.VISIBLE);
                objectionLayout.setVisibility(View.GONE);   //默认不展示异议信息
                // Status "10" is the only editable state: the edit box replaces the price text and
                // the suggestion label stays enabled. With an empty opinion the label text is
                // cleared, but its color is left as before.
                if ("10".equals(taskInfo.getEvalTwoStatus())) {
                    lossIcon.setVisibility(View.GONE);
                    amdSugTv.setEnabled(true);
                    evalText.setVisibility(View.GONE);
                    evalEdit.setVisibility(View.VISIBLE);
                    if ("0".equals(mList.get(position).getEvalOpinion())) {
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        amdSugTv.setText("通过");
                    } else if (TextUtils.isEmpty(mList.get(position).getEvalOpinion())) {
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        amdSugTv.setText("");
                    } else if ("1".equals(mList.get(position).getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("异议");
                        // Only opinion "1" reveals the objection row, in this status and in "20"
                        // and "21".
                        objectionLayout.setVisibility(View.VISIBLE);
                    } else if ("2".equals(mList.get(position).getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("建议修复");
                    } else if ("3".equals(mList.get(position).getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("建议剔除");
                    }
                } else if ("20".equals(taskInfo.getEvalTwoStatus())) {
                    // Status "20" locks the price to read-only text and disables the label, and
                    // always shows the pass icon whatever the opinion.
                    lossIcon.setVisibility(View.VISIBLE);
                    lossIcon.setImageResource(R.mipmap.eval_bds_pass);
                    objectionLayout.setVisibility(View.GONE);
                    evalText.setVisibility(View.VISIBLE);
                    evalEdit.setVisibility(View.GONE);
                    amdSugTv.setEnabled(false);
                    if ("0".equals(mList.get(position).getEvalOpinion())) {
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        amdSugTv.setText("通过");
                    } else if ("1".equals(mList.get(position).getEvalOpinion())) {
                        objectionLayout.setVisibility(View.VISIBLE);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("异议");
                    } else if ("2".equals(mList.get(position).getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("建议修复");
                    } else if ("3".equals(mList.get(position).getEvalOpinion())) {
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("建议剔除");
                    }
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {
                    // Status "21" is read-only like "20", but the icon follows the opinion: pass
                    // for "0", notice for "1" and "2", delete for "3".
                    objectionLayout.setVisibility(View.GONE);
                    evalText.setVisibility(View.VISIBLE);
                    evalEdit.setVisibility(View.GONE);
                    amdSugTv.setEnabled(false);
                    if ("0".equals(mList.get(position).getEvalOpinion())) {
                        lossIcon.setVisibility(View.VISIBLE);
                        lossIcon.setImageResource(R.mipmap.eval_bds_pass);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_normal_bg));
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        amdSugTv.setText("通过");
                    } else if ("1".equals(mList.get(position).getEvalOpinion())) {
                        lossIcon.setVisibility(View.VISIBLE);
                        lossIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        objectionLayout.setVisibility(View.VISIBLE);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("异议");
                    } else if ("2".equals(mList.get(position).getEvalOpinion())) {
                        lossIcon.setVisibility(View.VISIBLE);
                        lossIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_objection_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("建议修复");
                    } else if ("3".equals(mList.get(position).getEvalOpinion())) {
                        lossIcon.setVisibility(View.VISIBLE);
                        lossIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        childLayout.setBackground(null);
                        parentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_order_list_item_delete_bg));
                        amdSugTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        amdSugTv.setText("建议剔除");
                    }
                }
            }
        }
        // Flushes the variables set at the start so the data-bound views update within this bind
        // call.
        binding.executePendingBindings();
    }

    /**
     * Takes effect only when rows are next bound; nothing here triggers a refresh.
     */
    public void setShowAssPrice(boolean showAssPrice) {
        this.showAssPrice = showAssPrice;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH always returns the BaseViewHolder built by
        // createMaterialHolder.
        bindMaterialItem((BaseViewHolder<ViewDataBinding>) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createMaterialHolder(parent, viewType);
    }
}
