/*
 * Shows one image and its data per row for a list of part repair-speed entries. The part id given
 * at construction is bound into every row alongside the entry, the shared item presenter and the
 * row position. After the variables are applied, Glide loads the entry's display image into the
 * binding's image view with a placeholder, a low-resolution thumbnail and full caching. The base
 * adapter's onCreateVH and onBindVH hand off to createHolder and bindHolder.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class PartRepairSpeedAdapter extends BaseVMAdapter<ResponsePartRepairSpeedList, RecyclerView.ViewHolder> {

    /**
     * The same identifier is passed to every row as the partCode variable.
     */
    private String mPartId;

    public PartRepairSpeedAdapter(Context context, String partId) {
        super(context);
        mPartId = partId;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_image_layout,
                        parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // The cast requires the inflated layout's binding to be a RepairSpeedBinding; any other
        // binding class throws ClassCastException here.
        final RepairSpeedBinding binding = (RepairSpeedBinding) holder.getBinding();
        binding.setVariable(BR.repairSpeed, mList.get(position));
        binding.setVariable(BR.handler, ItemPresenter);

        binding.setVariable(BR.position, position);
        binding.setVariable(BR.partCode, mPartId);
        // Applies the variables now rather than on the next frame, so the row's bound views are
        // current before the image request starts.
        binding.executePendingBindings();

        String path = mList.get(position).getDisPartImgUrl();
        // dontAnimate drops the fade-in. The placeholder shows until the image arrives.
        // thumbnail(0.1f) first loads a copy at a tenth of the target size. Memory and disk
        // caching are both kept, so scrolling back reuses earlier loads.
        Glide.with(mContext)
                .load(path)
                .dontAnimate()
                .placeholder(R.mipmap.eval_bds_image_none)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(binding.image);
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
