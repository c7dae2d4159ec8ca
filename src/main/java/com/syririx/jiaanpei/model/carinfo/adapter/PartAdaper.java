/*
 * Binds an editable list of PartBean entries to rows inflated from ac_selectpart_item. Each row
 * shows the part's order number, name, OE code, quantity, quality badge, first photo, remark and
 * repair-shop price. Row taps, checkbox changes, deletes, photo taps, reorder taps and
 * related-part taps are reported by position to a PartActionListener set through
 * setOnItemListener, and some of them also log an analytics event. Edits to the price field are
 * written straight back into the bound PartBean. loadRelatedParts fetches parts related by name
 * and opens a MyOtherPartsDialog, which requires the adapter's context to be a BaseActivity.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.request.RefPartRequest;
import com.syririx.jiaanpei.model.bean.response.PartByNameResponse;
import com.syririx.jiaanpei.util.ImageLoaderUtil;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.widget.MyOtherPartsDialog;

import app.net.ProgressSubscriber;
import app.chat3.Analytics;
import app.chat3.ToastUtils;
import repository.CarBrandRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 选配件适配器
 */

public class PartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Passed to ImageUtils.getUrl when building photo URLs. It stays null until setImagePath is
     * called, so set it before rows are bound.
     */
    private String imagePath;
    private Context context;
    /**
     * Held by reference. The price watcher writes into its elements, and loadRelatedParts hands
     * this same list to MyOtherPartsDialog.
     */
    private List<PartBean> parts;
    private PartActionListener listener;
    private String filterText = "";
    /**
     * vehicleId and vinCode are copied into each RefPartRequest built by loadRelatedParts.
     */
    public String vehicleId;
    public String vinCode;

    public PartAdaper(Context context, List<PartBean> list, String vehicleId, String vinCode) {
        this.parts = list;
        this.context = context;
        this.vehicleId = vehicleId;
        this.vinCode = vinCode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Stores the position as the row's tag. onClick unboxes it to int, so a row root must be
        // bound before it can be clicked.
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = ((ViewHolder) holder);


        viewHolder.name.setText(parts.get(position).getPartsName());
        // editnum and positon both show the 1-based order; for example, position 0 shows 1.
        viewHolder.editnum.setText((position + 1) + "");

        viewHolder.rl_editnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Analytics.Tracker.TrackerEntry.onEvent(context, "选择配件", "点击配件排序", "XLC_选择配件_点击配件排序", "");
                    listener.onEditNum(v, position);
                }
            }
        });

        viewHolder.positon.setText(String.valueOf(position + 1));


        // Rows are reused, so both branches set visibility. Without the else branch, a recycled
        // row could keep showing the previous part's OE line.
        if (!TextUtils.isEmpty(parts.get(position).getPartsOe())) {
            viewHolder.oe.setVisibility(View.VISIBLE);
            viewHolder.oe.setText("OE:" + parts.get(position).getPartsOe());
        } else {
            viewHolder.oe.setVisibility(View.GONE);
        }
        viewHolder.partnum.setVisibility(View.VISIBLE);
        // The quantity shows as x followed by getNumber; for example, a number of 3 shows x3.
        viewHolder.partnum.setText("x" + parts.get(position).getNumber());

        // The otherpart click and the price watcher capture this bean, so both act on the part
        // that was bound at this moment.
        final PartBean bean = parts.get(position);

        viewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(v, position);
            }
        });
        viewHolder.partimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemPhoto(v, position);
            }
        });

        // The new listener is attached before setChecked below. If a recycled checkbox's state
        // differs from isClick, restoring it fires onItemSelect for this position.
        viewHolder.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onItemSelect(buttonView, position, isChecked);
            }
        });

        // State 1 swaps the checkbox for the delete area. Every other state shows the checkbox and
        // hides delete.
        if (parts.get(position).getState() == 1) {
            viewHolder.select.setVisibility(View.GONE);
            viewHolder.rl_delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.select.setVisibility(View.VISIBLE);
            viewHolder.rl_delete.setVisibility(View.GONE);
        }
        if (parts.get(position).isClick()) {
            viewHolder.select.setChecked(true);
        } else {
            viewHolder.select.setChecked(false);
        }


        viewHolder.item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Analytics.Tracker.TrackerEntry.onEvent(context, "选择配件", "点击配件", "XLC_选择配件_添加配件", "");
                    listener.onItemRLClick(v, position);
                }
            }
        });

        // The label follows isOtherClick, but the view is hidden on every bind right after, so the
        // text only matters if something else shows it.
        if (!parts.get(position).isOtherClick()) {
            viewHolder.otherpart.setText("关联配件");
        } else {
            viewHolder.otherpart.setText("收起配件");
        }
        viewHolder.otherpart.setVisibility(View.GONE);
        viewHolder.otherpart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRelatedParts(bean);
            }
        });

        // The quality badge appears only when the stored "isNeedPartType" flag is true (default
        // false) and referenceType is non-empty. Types "1" to "5" each pick a drawable. Any other
        // value hides the badge.
        if (SpUtil.getBoolean(this.context, "isNeedPartType", false)) {
            if (!TextUtils.isEmpty(parts.get(position).getReferenceType())) {
                viewHolder.pinzhi.setVisibility(View.VISIBLE);
                if (parts.get(position).getReferenceType().equals("1")) {
                    viewHolder.pinzhi.setBackgroundResource(R.drawable.xun4sjian);
                } else if (parts.get(position).getReferenceType().equals("2")) {
                    viewHolder.pinzhi.setBackgroundResource(R.drawable.xunyuanchangjian);
                } else if (parts.get(position).getReferenceType().equals("3")) {
                    viewHolder.pinzhi.setBackgroundResource(R.drawable.xunpinpaijian);
                } else if (parts.get(position).getReferenceType().equals("4")) {
                    viewHolder.pinzhi.setBackgroundResource(R.drawable.xunshiyongjian);
                } else if (parts.get(position).getReferenceType().equals("5")) {
                    viewHolder.pinzhi.setBackgroundResource(R.drawable.xunzaizhizao);
                } else {
                    viewHolder.pinzhi.setVisibility(View.GONE);
                }
            } else {
                viewHolder.pinzhi.setVisibility(View.GONE);
            }
        } else {
            viewHolder.pinzhi.setVisibility(View.GONE);
        }

        // Set on every bind, including null remarks, so a reused row never keeps the previous
        // part's remark.
        viewHolder.remark.setText(parts.get(position).getRemark());

        // Only the first photo id is displayed. With no ids, the default picture is loaded and
        // also set as the background.
        List<String> partphotoIds = parts.get(position).getPartphotoIds();
        if (partphotoIds != null && partphotoIds.size() > 0) {
            String PartPhotoId = partphotoIds.get(0);
            String url = ImageUtils.getUrl(context, PartPhotoId, this.imagePath);
            ImageLoaderUtil.load(context, viewHolder.pic, url);
        } else {
            ImageLoaderUtil.load(context, Integer.valueOf(R.drawable.partpicshow), viewHolder.pic);
            viewHolder.pic.setBackgroundResource(R.drawable.partpicshow);
        }

        viewHolder.ll_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Analytics.Tracker.TrackerEntry.onEvent(context, "选择配件", "点击备注", "XLC_选择配件_添加配件", "");
                    listener.onItemRLClick(v, position);
                }
            }
        });

        // 关联配件入口始终显示
        parts.get(position).getIsAdjacentPart();
        viewHolder.otherparts.setVisibility(View.VISIBLE);
        viewHolder.otherparts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOtherPartsClick(v, position);
                }
            }
        });

        //修理厂价格显示
        if (viewHolder.repairprice.getTag() instanceof TextWatcher) {
            viewHolder.repairprice.removeTextChangedListener((TextWatcher) viewHolder.repairprice.getTag());
        }
        // The text is set before the new watcher is attached, so showing the stored price does not
        // trigger a write-back.
        if (!TextUtils.isEmpty(parts.get(position).getRepairShopPrice())) {
            viewHolder.repairprice.setText(parts.get(position).getRepairShopPrice());
        } else {
            viewHolder.repairprice.setText("");
        }
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is saved before it is checked, so unparsable input such as a lone
                // "." is still stored on the bean and then ignored by the return below.
                bean.setRepairShopPrice(s.toString());
                if (!TextUtils.isEmpty(s)) {
                    double price;
                    try {
                        price = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // A value above 99999.99 clears the field. That setText re-enters this watcher
                    // with empty text, which stores an empty price and skips the check. For
                    // example, typing 100000 is stored first and then replaced by an empty string.
                    if (price > 99999.99) {
                        viewHolder.repairprice.setText("");
                        ToastUtils.show(context, "最大可录入金额小于等于99999.99");
                    }
                }
            }
        };
        viewHolder.repairprice.addTextChangedListener(priceWatcher);
        // The tag keeps this watcher so the next bind of this holder can remove it.
        viewHolder.repairprice.setTag(priceWatcher);

        String handAddFlag = parts.get(position).getHandAddFlag();
        // Both branches set a color so recycled rows don't keep the previous part's name color.
        // Only flag 09 gets standenamecolor; an empty or any other flag gets textblack.
        if (!TextUtils.isEmpty(handAddFlag) && handAddFlag.equals("09")) {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.standenamecolor));
        } else {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.textblack));
        }
    }

    /**
     * Looks up parts related to this part's name for the adapter's vehicle and VIN. The
     * subscription is registered with the hosting activity, so the context cast throws
     * ClassCastException unless it is a BaseActivity.
     */
    public void loadRelatedParts(PartBean part) {
        RefPartRequest req = new RefPartRequest();
        req.partName = part.getPartsName();
        req.vehicleId = vehicleId;
        req.vinCode = vinCode;
        CarBrandRepository networkRepository = new CarBrandRepository();
        ((BaseActivity) context).addSubscription(networkRepository.getRefParts(new ProgressSubscriber<List<PartByNameResponse>>((BaseActivity) context, true) {
            @Override
            public void onFailed(ApiException ex) {
                super.onFailed(ex);
            }

            @Override
            public void onNetSuccess(List<PartByNameResponse> resp) {
                // Each response item becomes a new PartBean that carries only the name, OE, OE id
                // and remark. A null or empty response just shows a "not found" toast.
                if (resp != null && resp.size() > 0) {
                    List<PartBean> parts = new ArrayList<>();
                    for (int i = 0; i < resp.size(); i++) {
                        PartBean partBean = new PartBean();
                        partBean.setPartsName(resp.get(i).stdPartName);
                        partBean.setPartsOe(resp.get(i).oe);
                        partBean.setOe_id(resp.get(i).oeId);
                        partBean.setPartRemark(resp.get(i).partRemark);
                        parts.add(partBean);
                    }
                    // The dialog receives both the freshly built related parts and this adapter's
                    // own list.
                    new MyOtherPartsDialog(PartAdaper.this.context, parts, PartAdaper.this.parts).show();
                } else {
                    ToastUtils.show(PartAdaper.this.context, "未找到关联配件");
                }
            }
        }, req));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // This is reached only when a listener is set. It unboxes the tag written in
            // onBindViewHolder and reports it as onItemClick.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.ac_selectpart_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // Every row root shares this adapter as its click listener, which routes taps to
        // onItemClick.
        v.setOnClickListener(this);
        return vh;
    }

    /**
     * Stores the text and rebinds every visible row through notifyDataSetChanged.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
        notifyDataSetChanged();
    }


    /**
     * Holds the eighteen views of one row. ButterKnife.bind fills the annotated fields in the
     * constructor, so every id must exist in ac_selectpart_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.delete)
        public ImageView delete;

        @BindView(R.id.positon)
        public TextView positon;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.oe)
        public TextView oe;

        @BindView(R.id.partimg)
        public ImageView partimg;

        @BindView(R.id.partnum)
        public TextView partnum;

        @BindView(R.id.select)
        public CheckBox select;

        @BindView(R.id.item_rl)
        public RelativeLayout item_rl;

        /**
         * 关联配件
         */
        @BindView(R.id.otherpart)
        public TextView otherpart;

        @BindView(R.id.pinzhi)
        public ImageView pinzhi;

        @BindView(R.id.pic)
        public ImageView pic;

        @BindView(R.id.remark)
        public TextView remark;

        @BindView(R.id.ll_remark)
        public LinearLayout ll_remark;

        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        @BindView(R.id.otherparts)
        public ImageView otherparts;

        @BindView(R.id.repairprice)
        public EditText repairprice;

        @BindView(R.id.rl_editnum)
        public RelativeLayout rl_editnum;

        @BindView(R.id.editnum)
        public TextView editnum;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Replaces any earlier listener. The delete, photo and checkbox handlers call it without a
     * null check, so it must be set before those views are used.
     */
    public void setOnItemListener(PartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Positions passed to these callbacks are the ones captured when the row was last bound.
     */
    public interface PartActionListener {
        void onItemSelect(View v, int position, boolean isChecked);

        void onItemDelete(View v, int position);

        void onItemClick(View v, int position);

        void onItemRLClick(View v, int position);

        void onOtherPartsClick(View v, int position);

        void onEditNum(View v, int position);

        void onItemPhoto(View v, int position);

        void onItemAddClick(View v, PartBean bean);
    }

    /**
     * Only rows bound after this call use the new path; rows already on screen keep their current
     * photo URLs until they are rebound.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
