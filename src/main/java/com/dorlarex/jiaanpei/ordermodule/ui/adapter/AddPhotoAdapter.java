/*
 * Lists reject vouchers as rows. Each row shows the voucher's reject time above a four-column grid
 * of its images, which a nested SupplementsPhotoAdapter drives. The caller's voucher list is kept
 * as given and is read on every count and bind. Clicks inside a nested grid become
 * PhotoActionListener calls that add the voucher row position, the voucher and its image id list.
 * The listener is looked up when the click happens, so a listener set after binding is still
 * reached.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.syririx.common.bean.ordermodule.OrderBean;

import java.util.List;

/**
 * 退货凭证图片
 */
public class AddPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional. It stays null until setOnServiceItemClickListener is called, and photo clicks are
     * dropped while it is null.
     */
    private PhotoActionListener listener;

    public interface PhotoActionListener {
        /**
         * 点击图片条目
         */
        void onPhotoItemClick(int position , OrderBean.RejectVoucherBean bean , List<String> list);

        /**
         * 查看图片
         */
        void onLookPhotoClick(int photoPosition,int voucherPosition,OrderBean.RejectVoucherBean bean,List<String> list);
    }

    private Context context;
    private List<OrderBean.RejectVoucherBean> rejectVouchers;

    /**
     * Static accessor that the nested click callbacks use; it may return null.
     */
    public static PhotoActionListener getListener(AddPhotoAdapter addPhotoAdapter){
        return addPhotoAdapter.listener;
    }

    public AddPhotoAdapter(Context context, List<OrderBean.RejectVoucherBean> rejectVouchers) {
        this.context = context;
        this.rejectVouchers = rejectVouchers;
    }

    @Override
    public int getItemCount() {
        // A null voucher list shows as an empty list instead of throwing.
        return rejectVouchers == null ? 0 : rejectVouchers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates Viewholder instances.
        Viewholder holder = ((Viewholder) viewHolder);
        OrderBean.RejectVoucherBean rejectVoucherBean = rejectVouchers.get(position);
        String rejectTime = rejectVoucherBean.getRejectTime();
        // A null or empty time sets an empty label, so a recycled row does not keep the previous
        // voucher's time.
        holder.tv_rejectTime.setText(TextUtils.isEmpty(rejectTime) ? "" : rejectTime);
        List<String> voucherImgIdsList = rejectVoucherBean.getVoucherImgIdsList();
        // A new nested adapter and grid layout manager are built on every bind, so a recycled row
        // shows the current voucher's images and not the previous ones.
        SupplementsPhotoAdapter photoAdapter = new SupplementsPhotoAdapter(context, voucherImgIdsList,5,"7");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.photo_recycler.setLayoutManager(gridLayoutManager);
        holder.photo_recycler.setAdapter(photoAdapter);

        // A plain item click reports the outer voucher row position; the tapped photo's index
        // photoPosition is not passed on.
        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int photoPosition, String data) {
                // The row position, the voucher and its id list are captured at bind time, and
                // callbacks report these values until the row is bound again.
                if (getListener(AddPhotoAdapter.this) != null)
                    getListener(AddPhotoAdapter.this).onPhotoItemClick(position,rejectVoucherBean,voucherImgIdsList);
            }

            @Override
            public void onLookPhotoItenClick(int photoPosition, String data) {
                if (getListener(AddPhotoAdapter.this) != null)
                    getListener(AddPhotoAdapter.this).onLookPhotoClick(photoPosition,position,rejectVoucherBean,voucherImgIdsList);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_add_photo_item, parent, false);
        return new Viewholder(view);
    }

    public void setOnServiceItemClickListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inner holder for one voucher row. ButterKnife.bind in the constructor fills both view fields
     * from the inflated row before any bind call uses them.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_rejectTime)
        public TextView tv_rejectTime;//拒绝时间
        @BindView(R2.id.photo_recycler)
        public RecyclerView photo_recycler;//图片

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
