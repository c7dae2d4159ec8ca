/*
 * Shows at most twenty photos as a grid of thumbnails, each with a delete icon. A thumbnail's URL
 * is built from its upload id and a photo flag. The flag given to the constructor is used for
 * every photo; with none given, each photo's own flag is used. Taps on the thumbnail or on the
 * delete icon report the row's current adapter position to an OnRemarkClickListener.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.common.bean.db.CarPhotoBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ImageLoaderUtil;
import com.syririx.jiaanpei.util.ImageUtils;

import java.util.List;

/**
 * 图片备注 Adapter
 */

public class NewRemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public List<CarPhotoBean> photos;
    /**
     * Null means each photo's own flag is used when building its URL.
     */
    private final String photoFlag;
    public NewRemarkAdapter.OnRemarkClickListener clickListener;

    public NewRemarkAdapter(Context context, List<CarPhotoBean> photos) {
        this(context, photos, null);
    }

    public NewRemarkAdapter(Context context, List<CarPhotoBean> photos, String photoFlag) {
        this.context = context;
        this.photos = photos;
        this.photoFlag = photoFlag;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at twenty: 25 photos give 20 rows, 3 give 3, and a null or empty list
        // gives 0.
        if (photos != null && photos.size() > 0) {
            if (photos.size() < 20) {
                return photos.size();
            } else {
                return 20;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Positions at or beyond the list size hide both images instead of failing, so a row bound
        // after the list shrank shows nothing.
        if (photos.size() == 0) {
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            myViewHolder.ivDelete.setVisibility(View.GONE);
        } else {
            if (position < photos.size()) {
                CarPhotoBean carPhotoBean = photos.get(position);
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.ivDelete.setVisibility(View.VISIBLE);
                String UploadFinishedId = carPhotoBean.getUploadFinishedId();
                // The constructor's flag wins when set; otherwise this photo's own flag is passed.
                String url = ImageUtils.getUrl(context, UploadFinishedId,
                        photoFlag == null ? carPhotoBean.getPhotoFlag() : photoFlag);
                ImageLoaderUtil.load(context,myViewHolder.ivDisPlayItemPhoto,url);
            } else {
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                myViewHolder.ivDelete.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_item_remark_recyview, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * An inner class, not static, because its click methods read the adapter's clickListener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        public ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        public ImageView ivDelete;
        @BindView(com.baidu.ocr.ui.R.id.rootView)
        public View mRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so it follows rows that moved since
                // binding. It gives RecyclerView.NO_POSITION (-1) when the item is gone.
                clickListener.onLookPhotoItemClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (clickListener != null) {
                clickListener.onDeleteItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Replaces any earlier listener; with null, taps on both images are ignored.
     */
    public void setOnItemClickListener(NewRemarkAdapter.OnRemarkClickListener clickListener) {
        this.clickListener = clickListener;

    }

    public interface OnRemarkClickListener {
        void onItemClick(int position);

        void onLookPhotoItemClick(int position); //预览点击

        void onDeleteItemClick(int position);  //删除点击
    }
}
