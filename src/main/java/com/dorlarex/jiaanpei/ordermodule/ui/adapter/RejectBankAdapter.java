/*
 * Lists the rejection records of an order, one row per RejectVoucherBean, each showing the reject
 * time, the rejection reason and a four-column grid of that record's voucher images. Every bind
 * gives the row's nested RecyclerView a fresh NewLookPhotoAdapter. Tapping a photo turns each
 * image id of that record into a tokenised URL and opens PictureHelper's preview at the tapped
 * index; a row with no ids shows a toast instead. The preview casts the stored context to
 * Activity, so the adapter needs an Activity context.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.app.Activity;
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

import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.syririx.common.bean.ordermodule.OrderBean;

import app.picture.PictureHelper;

import java.util.ArrayList;
import java.util.List;

import app.chat3.BitmapUrlUtils;
import app.chat3.ToastUtils;

public class RejectBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderBean.RejectVoucherBean> rejectVouchers;
    private Context context;

    public RejectBankAdapter(Context context, List<OrderBean.RejectVoucherBean> rejectVouchers) {
        this.context = context;
        this.rejectVouchers = rejectVouchers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and its unchecked get
        // cannot run on null.
        return rejectVouchers == null ? 0 : rejectVouchers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns Viewholder.
        Viewholder viewholder = (Viewholder) holder;
        OrderBean.RejectVoucherBean voucherBean = rejectVouchers.get(position);

        String rejectTime = voucherBean.getRejectTime();
        String rejectRemarks = voucherBean.getRejectRemarks();

        viewholder.tv_rejectTime.setText(TextUtils.isEmpty(rejectTime) ? "" : rejectTime);
        // Without the empty check, a null remark would be concatenated as the text "null" after
        // the "Rejection reason:" label.
        viewholder.tv_back_caues.setText("驳回原因："+(TextUtils.isEmpty(rejectRemarks) ? "" : rejectRemarks));
        viewholder.tv_back.setVisibility(View.VISIBLE);
        final List<String> voucherImgIds = voucherBean.getVoucherImgIdsList();
        // A new photo adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous record's photos.
        NewLookPhotoAdapter adapter = new NewLookPhotoAdapter(context, voucherImgIds, 5);
        GridLayoutManager gridlayoutManager = new GridLayoutManager(context, 4);
        viewholder.photo_recycler.setLayoutManager(gridlayoutManager);
        viewholder.photo_recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewLookPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (voucherImgIds != null && voucherImgIds.size() > 0) {
                    ArrayList<LocalMedia> localMedias = new ArrayList<>();
                    // All ids are converted, not just the tapped one, so the preview can page
                    // through the whole set; with three ids and the second one tapped, the list
                    // holds three items and the preview opens at index 1.
                    for (String imgId : voucherImgIds) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(context, imgId, "2"));
                        localMedias.add(localMedia);
                    }
                    // Throws ClassCastException if the adapter was built with a non-Activity
                    // context.
                    PictureHelper.previewExternal((Activity) context, localMedias, position);
                    return;
                }
                // Reached only when the record has no image ids, showing "no related images yet".
                ToastUtils.show(context, "暂无相关图片");
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_reject_bank_item, parent, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_rejectTime)
        public TextView tv_rejectTime;
        @BindView(R2.id.tv_back)
        public TextView tv_back;
        @BindView(R2.id.tv_back_caues)
        public TextView tv_back_caues;
        @BindView(R2.id.photo_recycler)
        public RecyclerView photo_recycler;

        public Viewholder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through RejectBankAdapter$Viewholder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
