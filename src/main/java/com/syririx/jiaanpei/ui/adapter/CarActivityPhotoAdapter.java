/*
 * Lays out photo tiles, each stored photo path becoming a tile with an image and a delete control,
 * plus an add tile while fewer than maxCount photos exist. photoType chooses the add tile's
 * placeholder drawable and, for type "8", drops the add tile and resolves URLs through a different
 * helper. Taps go through the holder's click methods to a PhotoActionListener set after
 * construction, which receives the tile position and photoType.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.makeramen.roundedimageview.RoundedImageView;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.StringUtils;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

/**
 * 照片列表
 */
public class CarActivityPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored as given, so its later changes show up once the adapter is
     * notified.
     */
    private List<String> photos;//照片地址
    private PhotoActionListener photoListener;
    private String photoType;
    /**
     * When false, the add tile is hidden but its slot still counts in getItemCount, so that
     * position renders as an empty tile.
     */
    private boolean addEnabled = false;
    private int maxCount;
    //1:驾驶证他们
    public CarActivityPhotoAdapter(Context context, List<String> photos, int maxCount, String photoType,boolean addEnabled) {
        this.context = context;
        this.maxCount = maxCount;
        this.photos = photos;
        this.photoType = photoType;
        this.addEnabled = addEnabled;
    }

    /**
     * With maxCount 3, no photos gives 1 (the add tile alone), two photos give 3 (two plus add),
     * and three or more give 3 with nothing past the third photo shown. For type "8", two photos
     * give just 2, but an empty list still gives 1.
     */
    @Override
    public int getItemCount() {
        if (photos != null && photos.size() > 0) {
            if (photos.size() < maxCount) {
                if (!TextUtils.isEmpty(photoType) && photoType.equals("8")) {
                    return photos.size();
                }
                return photos.size() + 1;//+1 是增加最后一个按钮
            } else {
                return maxCount;
            }
        } else {
            return 1;//没有图片时候
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The placeholder is set on every bind, even for tiles that will hide the add view, so a
        // recycled holder does not keep another type's drawable.
        if ("1".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.jia_xingshizheng);
        }  else if ("2".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.front);
        }   else if ("3".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.back);
        } else if ("4".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.car45);
        }else if ("5".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.new_carphoto_bg);
        } else {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        }
        if (photos == null || photos.size() == 0) {
            //没有图片时候
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.GONE);
            if (addEnabled){
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            }

        } else {
            // Positions below the list size are photo tiles; the single position past the end is
            // the add tile.
            if (position < photos.size()) {
                String photo = photos.get(position);
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(photo)) {

                    String itemPhoto = (!TextUtils.isEmpty(photoType) && photoType.equals("8"))?ImageUtils.getNewRootUrl(context,photo,photoType):ImageUtils.getUrl(context,photo);

                    // DiskCacheStrategy.ALL keeps both the fetched source and the resized result
                    // on disk, so scrolling back does not refetch the image.
                    Glide.with(context).load(itemPhoto)
                            .placeholder(R.drawable.photo_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewHolder.ivDisPlayItemPhoto);

                } else {
                    // An empty path cancels any pending or shown load, so a recycled tile does not
                    // keep showing the previous photo.
                    Glide.with(context).clear(viewHolder.ivDisPlayItemPhoto);
                }
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                viewHolder.ivDelete.setVisibility(View.GONE);
                if (addEnabled){
                    viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mIvAddPhoto.setVisibility(View.GONE);
                }

            }
        }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        public RoundedImageView ivDisPlayItemPhoto;

        @BindView(R.id.ivDelete)
        public LinearLayout ivDelete;

        @BindView(R.id.ivAddPhoto)
        public ImageView mIvAddPhoto;

        @BindView(com.baidu.ocr.ui.R.id.rootView)
        public View mRootView;


        //   通过适配器的onCreateViewHolder来进行绑定
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * The position is read with getAdapterPosition at tap time, so it reflects pending list
         * changes, and it is -1 if the holder is being removed.
         */
        @OnClick(R.id.ivAddPhoto)
        public void ivAddPhoto() {
            if (photoListener != null) {
                photoListener.onItemClick(getAdapterPosition(),photoType);
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (photoListener != null) {
                photoListener.onDeletePhotoclick(getAdapterPosition(),photoType);
            }
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (photoListener != null) {
                photoListener.onLookPhotoItenClick(getAdapterPosition(), photoType);
            }
        }
    }

    /**
     * These are callbacks for the add, delete and view actions. Each receives the adapter's
     * photoType as well, which lets one listener shared by several adapters tell which one fired.
     */
    public interface PhotoActionListener {
        void onItemClick(int position, String photoType);

        void onDeletePhotoclick(int position, String photoType);

        void onLookPhotoItenClick(int position, String photoType);

    }

    /**
     * Until this is called, every tile tap is ignored, because each click method checks the
     * listener for null.
     */
    public void setOnItemClickListener(PhotoActionListener photoListener) {
        this.photoListener = photoListener;
    }


}
