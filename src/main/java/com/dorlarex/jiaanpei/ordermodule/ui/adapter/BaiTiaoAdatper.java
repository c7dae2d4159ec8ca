/*
 * Lists BaiTiaoBean items in a RecyclerView with a single row layout and one adapter-wide click
 * listener. A constructor flag chooses between two display modes: the detailed mode shows
 * descriptions, and the other shows a date. Each bound row stores its position as a view tag, and
 * onClick reads it back to find the bean. A bean's select flag sets the row's highlight in both
 * modes.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.BaiTiaoBean;

import java.util.List;

public class BaiTiaoAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<BaiTiaoBean> beans;

    public static interface BaiTiaoItemClickListener {
        public void onItemClick(View view, int position);
    }

    private BaiTiaoItemClickListener listener;
    /**
     * This is fixed once the constructor runs. It controls both the row contents and the click
     * rule in onClick.
     */
    private boolean showMoreData = true;

    public void setListener(BaiTiaoItemClickListener listener) {
        this.listener = listener;
    }

    public BaiTiaoAdatper(Context context, List<BaiTiaoBean> beans, boolean showMoreData) {
        super();
        this.beans = beans;
        this.context = context;
        this.showMoreData = showMoreData;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is stored as a tag because the single shared click listener has no other
        // way to know which row was tapped.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        BaiTiaoBean baiTiaoBean = beans.get(position);
        // Detailed mode hides the date and shows the description block. The other mode does the
        // opposite.
        if (showMoreData) {
            viewHolder.tv_date.setVisibility(View.GONE);
            viewHolder.ll_moreData.setVisibility(View.VISIBLE);
            viewHolder.tv_nianhua.setText(baiTiaoBean.getServiceRateDesc());
            viewHolder.tv_hint.setText(baiTiaoBean.getTermDesc());
            viewHolder.tv_title.setText(baiTiaoBean.getProductDesc());
        } else {
            viewHolder.tv_date.setVisibility(View.VISIBLE);
            viewHolder.ll_moreData.setVisibility(View.GONE);
            viewHolder.tv_date.setText(baiTiaoBean.getSinglenDate());
            // In date mode, root is visible only when isCantSelect is true. Otherwise the whole
            // row content is hidden.
            if (baiTiaoBean.isCantSelect()) {
                viewHolder.root.setVisibility(View.VISIBLE);
            } else {
                viewHolder.root.setVisibility(View.GONE);
            }
        }


        // Selected beans get the green background and the check image. All others get the gray
        // background with the image hidden.
        if (baiTiaoBean.isSelect()) {
            viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_greenbg));
            viewHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.root.setBackground(context.getResources().getDrawable(R.drawable.shape_graybg));
            viewHolder.iv_select.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the int set during binding. The cast fails for a view whose tag was not
            // set there.
            int position = (int) v.getTag();
            if (showMoreData) {
                listener.onItemClick(v, position);
            } else {
                // In date mode, only beans whose isCantSelect is true pass the click on to the
                // listener. Other taps are ignored.
                if (beans.get(position).isCantSelect()) {
                    listener.onItemClick(v, position);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_item_baitiao, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter instance handles clicks for every row, which is why positions come from tags
        // and not from the holder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.root)
        public RelativeLayout root;
        @BindView(R2.id.iv_select)
        public ImageView iv_select;
        @BindView(R2.id.tv_title)
        public TextView tv_title;
        @BindView(R2.id.tv_nianhua)
        public TextView tv_nianhua;
        @BindView(R2.id.tv_hint)
        public TextView tv_hint;
        @BindView(R2.id.ll_moreData)
        public LinearLayout ll_moreData;
        @BindView(R2.id.tv_date)
        public TextView tv_date;

        public ViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super, so the fields are bound from the row
            // root.
            ButterKnife.bind(this, itemView);
        }
    }
}
