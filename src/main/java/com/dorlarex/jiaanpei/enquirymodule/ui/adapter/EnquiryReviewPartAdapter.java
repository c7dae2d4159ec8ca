/*
 * Shows a list of enquiry parts for review, one row per part, with name, quantity, OE code,
 * price-type tag, remark and return reason. onCreateViewHolder inflates a row and binds its views
 * through ButterKnife. onBindViewHolder fills that row from the part at the same index and maps
 * the part's reference type to one of five price-type tags. Tapping the edit-remark text calls the
 * OnPartItemClickListener with the row index, the part and its photo ids. The adapter renders the
 * list it was given and holds no copy of it.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;
import com.syririx.common.ui.adapter.CarPhotoAdapter;
import com.syririx.common.view.PartRemarkView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat3.OrderStatusUtils;

public class EnquiryReviewPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnPartItemClickListener itemClickListener;

    private Context context;
    /**
     * The caller's list is kept by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private List<PartBenByDetials> parts;
    private Map<Integer, CarPhotoAdapter> photoAdapters = new HashMap<>();
    private String partTitle;


    public EnquiryReviewPartAdapter(Context context, List<PartBenByDetials> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows and no bind call
        // occurs.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PartBenByDetials part = parts.get(position);

        String name = part.getPartsName();
        String type = part.getReferenceType();
        String oe = part.getPartsOe();
        String remark = part.getPartsRemark();
        String number = part.getNumber();
        String reason = part.getPartReturnMsg();
        List<String> imageIds = part.getPartphotoIds();
        // A quantity of "3" is shown as "x3", and an empty or null quantity shows nothing, not
        // "x".
        viewHolder.tvNumber.setText(TextUtils.isEmpty(number) ? "" : ("x" + number));
        viewHolder.tvPartName.setText(TextUtils.isEmpty(name) ? "" : name);
        viewHolder.tvPartOE.setText(TextUtils.isEmpty(oe) ? "" : oe);
        viewHolder.tvReason.setText(TextUtils.isEmpty(reason) ? "" : reason);
        // The reason line takes no space when there is no reason. It is reset on every bind
        // because recycled rows may still show an earlier part's reason.
        viewHolder.tvReason.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);

        // The remark text and the part's photo ids are both passed on, and PartRemarkView decides
        // how to lay them out.
        viewHolder.partRemarkView.setRemark(remark, imageIds);

        // The reference type arrives either as a label or as a code from 1 to 5
        if (!TextUtils.isEmpty(type)) {
            viewHolder.tvPartType.setVisibility(View.VISIBLE);
            // Labels and codes end in the same tag. For example "2", "原厂价" and any string
            // containing "市场原厂" all show "市场原厂价". Within that branch only the "市场原厂" check matches
            // by substring.
            if (type.equals("4S店价") || type.equals("1")) {
                OrderStatusUtils.setPriceTypeTag(viewHolder.tvPartType, "4S店价");
            } else if (type.equals("原厂价") || type.contains("市场原厂") || type.equals("2")) {
                OrderStatusUtils.setPriceTypeTag(viewHolder.tvPartType, "市场原厂价");
            } else if (type.equals("品牌价") || type.equals("3")) {
                OrderStatusUtils.setPriceTypeTag(viewHolder.tvPartType, "品牌价");
            } else if (type.equals("适用价") || type.equals("4")) {
                OrderStatusUtils.setPriceTypeTag(viewHolder.tvPartType, "适用价");
            } else if (type.equals("再制造价") || type.equals("5")) {
                OrderStatusUtils.setPriceTypeTag(viewHolder.tvPartType, "再制造价");
            } else {
                // Any type outside the five known labels and codes hides the tag rather than
                // showing the raw value.
                viewHolder.tvPartType.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvPartType.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one from the row's previous part. It
        // reports the position and part captured at bind time. The listener field is read only
        // when the user clicks, so a listener set after binding still receives the click.
        viewHolder.tvEditRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onEditRemarkClick(position, part, part.getPartphotoIds());
                }
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the row's layout params be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.inquiry_item_enquiry_review_part, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The class is declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R2.id.tv_part_type)
        public TextView tvPartType;
        @BindView(R2.id.tv_number)
        public TextView tvNumber;
        @BindView(R2.id.tv_part_oe)
        public TextView tvPartOE;
        @BindView(R2.id.tv_edit_remark)
        public TextView tvEditRemark;
        @BindView(R2.id.part_remark_view)
        public PartRemarkView partRemarkView;
        @BindView(R2.id.tv_reason)
        public TextView tvReason;


        public ViewHolder(@NonNull View view) {
            super(view);
            // Looks up the generated binding class for this holder, which fills every @BindView
            // field from the row view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null argument turns off the edit-remark callback, because the click handler checks for
     * null.
     */
    public void setOnPartItemClickListener(OnPartItemClickListener l) {
        this.itemClickListener = l;
    }

    public interface OnPartItemClickListener {
        /**
         * remarkImgList is the part's own photo id list as returned by getPartphotoIds, passed
         * next to the part.
         */
        void onEditRemarkClick(int index, PartBenByDetials part, List<String> remarkImgList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
