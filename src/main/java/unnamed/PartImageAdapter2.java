package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import k4.l;

/**
 * Row adapter for part images. Each row gets its list item, the presenter, its position and the
 * adapter-wide part id.
 */
public class PartImageAdapter2 extends BaseVMAdapter {

    private String mPartId;

    /**
     * The part id is fixed for the adapter's lifetime and is passed unchanged to every row.
     */
    public PartImageAdapter2(Context context, String partId) {
        super(context);
        mPartId = partId;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding = l
                .j(inflater, R.layout.eval_bds_adapter_part_image_layout,
                        parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final EvalBdsAdapterPartImageLayoutBinding binding = (EvalBdsAdapterPartImageLayoutBinding) holder.getBinding();
        binding.setVariable(BR.partItem, mList.get(position));
        binding.setVariable(BR.partPresenter, ItemPresenter);

        binding.setVariable(BR.position, position);
        binding.setVariable(BR.partId, mPartId);
        // Flushes the bindings synchronously, so the row's data is applied before the image
        // request starts.
        binding.executePendingBindings();

        // The URL comes from the same list item that was just bound.
        String path = mList.get(position).getDisPartImgUrl();
        cb.b.E(mContext)
                .load(path)
                .r()
                .v0(R.mipmap.eval_bds_image_none)
                .F0(false)
                .q(lb.j.a_4)
                .B1(0.1f)
                .j1(binding.image);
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
