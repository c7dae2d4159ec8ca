/*
 * Shows one item per CarPhotoBean, each with a photo and a delete icon. The photo is loaded from a
 * URL that BitmapUrlUtils builds from the bean's upload-finished id. MyViewHolder is an inner
 * class, so its ButterKnife click methods read this adapter's listener. They pass
 * getAdapterPosition() to onLookPhotoItemClick or deletePhoto.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.syririx.common.bean.db.CarPhotoBean;

import java.util.List;

import app.chat3.ActivityUtils;
import app.chat3.BitmapUrlUtils;
import app.chat3.ImageLoader;

public class InputPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null: getItemCount calls size() without a null check. The list is held by
     * reference, so changes to it need a notify call.
     */
    private List<CarPhotoBean> photos;
    private Context context;

    private PhotoItemListener listener;

    public InputPhotoAdapter(Context context, List<CarPhotoBean> photos) {
        this.context = context;
        this.photos = photos;
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Any position at or beyond photos.size() hides both images rather than indexing the list.
        if(position < photos.size()){
            String id = photos.get(position).getUploadFinishedId();
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
            myViewHolder.iv_delete.setVisibility(View.VISIBLE);

            // When the upload id is empty, no image load starts and the image is cleared, so a
            // recycled row does not keep the image it showed before.
            if(!ActivityUtils.isEmpty(id)){
                // The third argument is passed through as given. The resulting URL is loaded with
                // a placeholder shown until the image arrives.
                String imgUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(context, id, "5");
                ImageLoader.loadPlaceholderImage(context, myViewHolder.ivDisPlayItemPhoto, imgUrl);
            }else{
                myViewHolder.ivDisPlayItemPhoto.setImageDrawable(null);
            }
        }else{
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            myViewHolder.iv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_input_photo_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.ivDisPlayItemPhoto)
        public ImageView ivDisPlayItemPhoto;
        @BindView(R2.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R2.id.rootView)
        public View mRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @OnClick(R2.id.ivDisPlayItemPhoto) public void ivDisPlayItemPhoto(){
            if (listener != null){
                // getAdapterPosition() is read at tap time, so it reflects moves and removals
                // since binding. It can be RecyclerView.NO_POSITION (-1), and that value is passed
                // on unchanged.
                listener.onLookPhotoItemClick(getAdapterPosition());
            }
        }

        @OnClick(R2.id.iv_delete)
        public void onDeletePhotoclick(){
            if (listener != null){
                listener.deletePhoto(getAdapterPosition());
            }
        }
    }

    /**
     * Receives the adapter position of the tapped item. Taps on the photo go to
     * onLookPhotoItemClick, and taps on the delete icon go to deletePhoto.
     */
    public interface PhotoItemListener {
        void onItemClick(int position);
        void onLookPhotoItemClick(int position);
        void deletePhoto(int position);
    }

    /**
     * Stores the listener that the holders read at each tap. Passing null turns the callbacks off.
     */
    public void setOnItemClickListener(PhotoItemListener listener) {
        this.listener = listener;
    }
}
