/*
 * Binds ImageUploadTDO items to image tiles, choosing per item between a remote thumbnail, a local
 * file and a placeholder. inflateViewHolder and bindItem do the work, and onCreateVH and onBindVH
 * only forward to them. showScreen, set through setShowScreen, drives the binding's selected state
 * and decides which placeholder an item without any image shows.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.jy.eval.BR;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ScreenImageAdapter extends BaseVMAdapter<ImageUploadTDO, RecyclerView.ViewHolder> {
    /**
     * Read only at bind time, so a change affects rows bound afterwards unless the caller
     * refreshes the list.
     */
    private boolean showScreen;

    public ScreenImageAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each holder wraps one tile binding, which bindItem later casts to
        // ImageUploadItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_screen_center_image_layout, viewGroup, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        ImageUploadItemBinding binding = (ImageUploadItemBinding) holder.getBinding();
        // The presenter, the item and its position become binding variables that layout
        // expressions can use.
        binding.setVariable(BR.repairPart, ItemPresenter);
        binding.setVariable(BR.imageUpload, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setSelectedState(showScreen);
        FrameLayout container = binding.container;
        FrameLayout deleteContainer = binding.deleteContainer;
        ImageView imageView = binding.imageView;
        TextView imageSource = binding.countText;
        ImageUploadTDO image = mList.get(position);
        String filePath = image.getImageName();
        String fileUrl = image.getImageUrl();
        String localFilePath = image.getImagePath();

        // A remote image needs both a name and a URL. The thumbnail comes from URL + "smaller/" +
        // name, so "host/img/" with "a.jpg" gives "host/img/smaller/a.jpg".
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(fileUrl)) {
            container.setVisibility(View.GONE);
            deleteContainer.setVisibility(View.VISIBLE);
            // Center crop, high priority, 5-pixel rounded corners, full disk caching and a 10%
            // thumbnail while loading; local files use the same options.
            RequestOptions curCaseOption = new RequestOptions().centerCrop().priority(Priority.HIGH);
            RequestOptions options = curCaseOption.transform(new RoundedCorners(5));
            Glide.with(mContext).load(fileUrl + "smaller/" + filePath).apply(options).dontAnimate()
                    .placeholder(R.mipmap.eval_bds_image_none2).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);
        } else if (!TextUtils.isEmpty(localFilePath)) {
            container.setVisibility(View.GONE);
            deleteContainer.setVisibility(View.VISIBLE);
            RequestOptions curCaseOption = new RequestOptions().centerCrop().priority(Priority.HIGH);
            RequestOptions options = curCaseOption.transform(new RoundedCorners(5));
            Glide.with(mContext).load(localFilePath).apply(options).dontAnimate()
                    .placeholder(R.mipmap.eval_bds_image_none2).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);
        } else {
            deleteContainer.setVisibility(View.VISIBLE);
            if (showScreen) {
                container.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.eval_bds_image);
            } else {
                container.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.eval_bds_screen_image_bg);
            }
        }

        // Only image type "02" shows the count text. getImageType must not return null here.
        if (image.getImageType().equals("02")) {
            imageSource.setVisibility(View.VISIBLE);
        } else {
            imageSource.setVisibility(View.GONE);
        }
        // Applies the variables immediately, so the row is correct before it is drawn instead of
        // on a later frame.
        binding.executePendingBindings();
    }

    public void setShowScreen(boolean showScreen) {
        this.showScreen = showScreen;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }
}
