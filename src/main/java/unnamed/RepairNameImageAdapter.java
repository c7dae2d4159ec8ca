/*
 * Shows a list of ResponsePartRepairSpeedList items, one data-bound row per item, with each row's
 * part image loaded through Glide. RecyclerView calls onCreateVH and onBindVH, which forward to
 * createHolder and bindHolder.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class RepairNameImageAdapter extends BaseVMAdapter<ResponsePartRepairSpeedList, RecyclerView.ViewHolder> {
    /**
     * Stays -1 within this class and is passed to every row as selectedPosition.
     */
    private int mSelectedPosition = -1;

    public RepairNameImageAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout and holds a
        // PartRepairSpeedBinding, which bindHolder casts to.
        return new BaseViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.eval_bds_adapter_repair_name_image_layout, viewGroup, false));
    }

    public void bindHolder(BaseViewHolder baseViewHolder, int position) {
        PartRepairSpeedBinding partRepairSpeedBinding = (PartRepairSpeedBinding) baseViewHolder.getBinding();
        partRepairSpeedBinding.setVariable(BR.item, this.mList.get(position));
        partRepairSpeedBinding.setVariable(BR.itemPresenter, this.ItemPresenter);
        partRepairSpeedBinding.setVariable(BR.position, position);
        partRepairSpeedBinding.setVariable(BR.selectedPosition, this.mSelectedPosition);
        // Applies the variables at once, before the image request, rather than on the next frame.
        partRepairSpeedBinding.executePendingBindings();
        String disPartImgUrl = this.mList.get(position).getDisPartImgUrl();
        // load the part image into the item's image view
        Glide.with(this.mContext).load(disPartImgUrl).dontAnimate().placeholder(R.mipmap.eval_bds_image_none).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(partRepairSpeedBinding.imageView);
        partRepairSpeedBinding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((BaseViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
