/*
 * Binds the ScreenCenterPicInfo items in the inherited mList into RecyclerView rows that hold an
 * image view and an overlay container. Checked items load their image plainly and show the
 * container. Unchecked items load center-cropped with rounded corners and hide the container. Taps
 * on a row that has an image report its position to an optional OnPicClickListener. onCreateVH and
 * onBindVH forward to createPicHolder and bindPic.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class ScreenPicAdapter extends BaseVMAdapter {
    private OnPicClickListener listener;
    private Context context;
    private int selectedPosition;

    public ScreenPicAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private void notifyPicClick(final int position, View view) {
        if (listener != null) {
            listener.onPicClick(position);
        }
    }

    public BaseViewHolder createPicHolder(ViewGroup parent, int viewType) {
        // Uses the inflater inherited from BaseVMAdapter. The layout's generated binding must be
        // an ImageOverlayBinding, because bindPic casts to that type.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_picture_display_layout, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void bindPic(BaseViewHolder holder, final int position) {
        // Throws ClassCastException if the holder was built from another layout.
        ImageOverlayBinding binding = (ImageOverlayBinding) holder.getBinding();
        ImageView imageView = binding.imageView;
        FrameLayout container = binding.container;
        // Every entry in mList must be a ScreenCenterPicInfo.
        ScreenCenterPicInfo info = (ScreenCenterPicInfo) mList.get(position);
        // With no image path, the image, listener and container of a recycled holder are cleared.
        if (!TextUtils.isEmpty(info.getImagePath())) {
            // The click lambda captures the position at bind time.
            imageView.setOnClickListener(v -> notifyPicClick(position, v));
            if (info.isCheckStatus()) {
                Glide.with(context)
                        .load(info.getImagePath())
                        .placeholder(R.mipmap.eval_bds_image_none)
                        .skipMemoryCache(false)
                        .into(imageView);
                container.setVisibility(View.VISIBLE);
            } else {
                // Unchecked items get high priority, center crop followed by
                // RoundedCornersTransformation(5), and every cache variant kept on disk. A
                // thumbnail at 0.1 of full size is shown first, for example 100 pixels wide for a
                // 1000-pixel image.
                Glide.with(context)
                        .load(info.getImagePath())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .priority(Priority.HIGH)
                                .transform(new RoundedCornersTransformation(5)))
                        .dontAnimate()
                        .placeholder(R.mipmap.eval_bds_image_none)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .into(imageView);
                container.setVisibility(View.GONE);
            }
        } else {
            // Clearing the Glide request first stops a load still running for the earlier item
            // from filling this view later.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
            container.setVisibility(View.GONE);
        }
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindPic((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createPicHolder(parent, viewType);
    }

    public interface OnPicClickListener {
        void onPicClick(int position);
    }
}
