/*
 * Supplies one section of a sectioned RecyclerView adapter that shows PartBean entries: a header
 * with their count, one row per part, and a footer holding an update button. The section library
 * calls the get…ViewHolder methods to wrap inflated layouts, then calls the onBind methods to fill
 * them. Each holder binds its fields through ButterKnife. Taps on a row's picture and on the
 * footer button go to the optional OnPartActionListener. The header count and the item total both
 * read parts, while the footer reads updatable only when its holder is created.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.bean.db.PartBean;


import java.util.ArrayList;
import java.util.List;

import app.chat3.BitmapUrlUtils;
import app.chat3.ImageLoader;

import androidx.annotation.NonNull;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * 配件列表分区：头部显示配件数量，条目显示配件信息，底部为更新按钮
 */
public class AssistPartSection extends Section {
    /**
     * Never null after construction, because a null argument is replaced by an empty list.
     */
    public final List<PartBean> parts;
    public final Context context;
    /**
     * Read only in getFooterViewHolder, so calling setUpdatable afterwards does not change a
     * footer that already exists.
     */
    public boolean updatable;
    public final OnPartActionListener listener;
    public final String imageBaseUrl;

    public AssistPartSection(Context context, List<PartBean> parts, String imageBaseUrl, OnPartActionListener listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.common_assist_part_item)
                .headerResourceId(R.layout.common_assist_part_header)
                .footerResourceId(R.layout.common_assist_part_footer)
                .build());
        this.context = context;
        this.parts = parts != null ? parts : new ArrayList<PartBean>();
        this.listener = listener;
        this.imageBaseUrl = imageBaseUrl;
    }

    /**
     * Forwards a child view tap with the section-relative position and does nothing when no
     * listener was given.
     */
    private void notifyItemChildClick(int position, View view) {
        if (listener != null) {
            listener.onItemChildClick(view, position);
        }
    }

    /**
     * position counts within this section's items, so it indexes parts directly.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        PartBean partBean = parts.get(position);
        holder.tvPartName.setText(partBean.getPartsName() == null ? "" : partBean.getPartsName());
        // A missing OE still shows the bare label. For example, null gives OE: and 123 gives
        // OE:123.
        holder.tvPartOe.setText(partBean.getPartsOe() != null ? "OE:" + partBean.getPartsOe() : "OE:");
        // A number of 3 gives the text x3, and a null number leaves the count blank.
        holder.tvPartNum.setText(partBean.getNumber() == null ? "" : "x" + partBean.getNumber());
        // Codes 1 to 5 each pick a badge image. Any other non-empty code hides the badge, and so
        // does an empty or null code.
        if (!TextUtils.isEmpty(partBean.getReferenceType())) {
            holder.ivReferenceType.setVisibility(View.VISIBLE);
            if (partBean.getReferenceType().equals("1")) {
                holder.ivReferenceType.setBackgroundResource(R.drawable.xun4sjian);
            } else if (partBean.getReferenceType().equals("2")) {
                holder.ivReferenceType.setBackgroundResource(R.drawable.xunyuanchangjian);
            } else if (partBean.getReferenceType().equals("3")) {
                holder.ivReferenceType.setBackgroundResource(R.drawable.xunpinpaijian);
            } else if (partBean.getReferenceType().equals("4")) {
                holder.ivReferenceType.setBackgroundResource(R.drawable.xunshiyongjian);
            } else if (partBean.getReferenceType().equals("5")) {
                holder.ivReferenceType.setBackgroundResource(R.drawable.xunzaizhizao);
            } else {
                holder.ivReferenceType.setVisibility(View.GONE);
            }
        } else {
            holder.ivReferenceType.setVisibility(View.GONE);
        }
        // An empty or null remark hides the text view, and the llRemark visibility below depends
        // on that.
        holder.tvRemark.setText(partBean.getRemark() != null ? partBean.getRemark() : "");
        holder.tvRemark.setVisibility(TextUtils.isEmpty(partBean.getRemark()) ? View.GONE : View.VISIBLE);
        if (partBean.getPartphotoIds() != null && !partBean.getPartphotoIds().isEmpty()) {
            // Only the first photo id is shown, and its URL is built from the id plus
            // imageBaseUrl.
            String id = partBean.getPartphotoIds().get(0);
            String picPath = BitmapUrlUtils.buildAppFindingUrlWithToken(context, id, imageBaseUrl);
            ImageLoader.loadPlaceholderImage(context, holder.ivPic, picPath);
            holder.ivPic.setVisibility(View.VISIBLE);
        } else {
            holder.ivPic.setVisibility(View.GONE);
        }
        // The tap reports the position this row was bound with. The listener is attached even
        // while the picture is hidden.
        holder.ivPic.setOnClickListener((View view) -> {
                notifyItemChildClick(position, view);
                }
        );
        // Must run after both visibilities above are set. The container shows if the picture or
        // the remark is visible, so a part with no photo and no remark hides it entirely.
        holder.llRemark.setVisibility(holder.ivPic.getVisibility() == View.VISIBLE || holder.tvRemark.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * The footer needs no work on each bind, because its button is set up once in
     * getFooterViewHolder.
     */
    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        public TextView tvPartName;
        @BindView(R.id.tv_part_oe)
        public TextView tvPartOe;
        @BindView(R.id.iv_reference_type)
        public ImageView ivReferenceType;
        @BindView(R.id.tv_part_num)
        public TextView tvPartNum;
        @BindView(R.id.ll_remark)
        public LinearLayout llRemark;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.tv_remark)
        public TextView tvRemark;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must equal parts.size(), since onBindItemViewHolder indexes parts with the positions this
     * count allows.
     */
    @Override
    public int getContentItemsTotal() {
        return parts.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    /**
     * Button visibility and click handling are set once for each holder here, not on every bind.
     */
    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        FooterViewHolder vh = new FooterViewHolder(view);
        vh.btnUpdatePart.setVisibility(updatable ? View.VISIBLE : View.GONE);
        vh.btnUpdatePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onUpdateClick(v);
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        // Wraps the count in parentheses, so 12 parts gives (12): index 0 and the last index are
        // the brackets, and the digits lie between them.
        String partCount = "(" + parts.size() + ")";
        // Without a context no colours can be resolved, so the header text is left as the layout
        // set it.
        if (context != null) {
            SpannableStringBuilder style = new SpannableStringBuilder(partCount);
            // The opening bracket is coloured textblack, the digits from 1 to length-1 main_color,
            // and the closing bracket textblack again.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textblack)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置的文字颜色
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 1, partCount.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置的文字颜色
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textblack)), partCount.length() - 1, partCount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置的文字颜色
            holder.tvPartCount.setText(style);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_count)
        public TextView tvPartCount;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_update_part)
        public Button btnUpdatePart;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean getUpdatable() {
        return updatable;
    }

    public void setUpdatable(boolean updatable) {
        this.updatable = updatable;
    }

    /**
     * Callback for the section's two actions: a tap on a row's child view, with its section
     * position, and a tap on the footer update button.
     */
    public interface OnPartActionListener {
        void onItemChildClick(View view, int position);
        void onUpdateClick(View view);
    }
}
