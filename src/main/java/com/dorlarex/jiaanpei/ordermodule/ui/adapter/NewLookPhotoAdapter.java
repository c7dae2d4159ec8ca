/*
 * Shows a list of photo paths as images in a RecyclerView. When a row is bound, its path is turned
 * into a loadable URL by BitmapUrlUtils and handed to ImageLoader. A tap on an image goes through
 * the view holder to the one listener set with setOnItemClickListener, with the adapter position.
 * The list is stored as passed, not copied, so the caller's later changes show after the caller
 * notifies the adapter.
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

import java.util.List;

import app.chat3.ActivityUtils;
import app.chat3.BitmapUrlUtils;
import app.chat3.ImageLoader;

public class NewLookPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> photoPaths;
    private int mode= 0;

    public NewLookPhotoAdapter(Context context, List<String> photoPaths, int mode) {
        this.context = context;
        this.mode = mode;
        this.photoPaths = photoPaths;
    }

    @Override
    public int getItemCount() {


        // A null list counts as empty, so no rows are created and onBindViewHolder is not reached.
        return photoPaths == null ? 0 : photoPaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        if (photoPaths != null && photoPaths.size() > 0) {
            String picUrlOri = photoPaths.get(position);
            // A blank path skips loading, and the ImageView is left as it was.
            if (!ActivityUtils.isEmpty(picUrlOri)){
                String picUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(context, picUrlOri, "2");
                ImageLoader.loadPlaceholderImage(context,myViewHolder.ivDisPlayItemPhoto, picUrl);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_new_look_photo_item, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Null until setOnItemClickListener is called; clicks before that are dropped.
     */
    private NewLookPhotoAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(NewLookPhotoAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * An inner, non-static class, so its click handler can read the enclosing adapter's
     * itemClickListener.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        public ImageView ivDisPlayItemPhoto;
        @BindView(R.id.rootView)
        public View mRootView;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed or a layout is pending, and that value is passed on unchanged.
            if (itemClickListener != null)
                itemClickListener.onItemClick(getAdapterPosition());
        }
    }

}
