/*
 * Shows thumbnails for a list of photo paths. The number of rows is capped once the list reaches
 * maxCount, and the total count is printed over the fourth image when the list is longer than
 * maxCount. getItemCount decides how many rows exist. onBindViewHolder compares the list size with
 * maxCount to choose whether a row shows only its image or also the count label. Each path is
 * turned into a URL by ImageUtils.getUrl and loaded with ImageLoaderUtil, and a tap reports the
 * row position to the listener.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ImageLoaderUtil;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.StringUtils;

import java.util.List;

/**
 * 查看更多图片  adapter
 */
public class LookMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = LookMoreAdapter.class.getSimpleName();
    private Context context;
    public List<String> urls;

    public LookMoreItemClickListener onItemClickListener;
    /**
     * The size limit that getItemCount and onBindViewHolder both compare against urls.size().
     */
    private int maxCount;

    public LookMoreAdapter(Context context, List<String> urls, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        this.urls = urls;
    }


    @Override
    public int getItemCount() {
        // Below maxCount every path gets a row; at or above it the row count is fixed at 4. With
        // maxCount 4, 3 paths give 3 rows, 4 paths give 4 rows and 9 paths give 4 rows.
        if (urls != null) {
            if (urls.size() < maxCount) {
                return urls.size();
            } else {
                return 4;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // There are three cases by list size. At exactly maxCount, each row shows its image alone.
        // Above maxCount, positions 0 to 2 show their images and position 3 also shows the total.
        // Below maxCount, each row shows its image alone.
        if (urls.size() >= maxCount) {
            if (urls.size() == maxCount) {
                String photoPath = urls.get(position);
                if (StringUtils.isEmpty(photoPath)) {
                } else {
                    String url = ImageUtils.getUrl(context, photoPath);
                    ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
                }
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.tv_photo_count.setVisibility(View.GONE);
            } else {
                //超过上限时，第4张上显示图片总数
                if (position < 3) {
                    String photoPath = urls.get(position);
                    if (StringUtils.isEmpty(photoPath)) {
                    } else {
                        String url = ImageUtils.getUrl(context, photoPath);
                        ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
                    }
                    myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                    myViewHolder.tv_photo_count.setVisibility(View.GONE);
                } else if (position == 3) {
                    String photoPath = urls.get(position);
                    if (StringUtils.isEmpty(photoPath)) {
                    } else {
                        String url = ImageUtils.getUrl(context, photoPath);
                        ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
                    }
                    myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                    myViewHolder.tv_photo_count.setVisibility(View.VISIBLE);
                    // The label shows the full list size, not the number of hidden images. With
                    // maxCount 4 and 9 paths, position 3 shows 9.
                    int size = urls.size();
                    myViewHolder.tv_photo_count.setText(size + "");
                }
            }
        } else {
            // With fewer paths than maxCount, every row shows its image and hides the count label.
            // This way a row recycled from the position-3 case loses its label.
            String photoPath = urls.get(position);
            if (StringUtils.isEmpty(photoPath)) {
            } else {
                String url = ImageUtils.getUrl(context, photoPath);
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
            }
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
            myViewHolder.tv_photo_count.setVisibility(View.GONE);
        }

        // The handler reports the bound position, including position 3 when it carries the count
        // label. It does nothing while no listener is set.
        myViewHolder.ivDisPlayItemPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lookmore_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        public ImageView ivDisPlayItemPhoto;
        @BindView(com.baidu.ocr.ui.R.id.rootView)
        public View mRootView;

        @BindView(R.id.tv_photo_count)
        public TextView tv_photo_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds ivDisPlayItemPhoto, mRootView and tv_photo_count from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(LookMoreItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface LookMoreItemClickListener {
        void onItemClick(int position);
    }
}
