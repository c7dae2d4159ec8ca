/*
 * Binds VehiclePicBean items into rows of a data-bound layout, loading each bean's image with
 * Glide. onCreateVH and onBindVH forward to createPicHolder and bindPic.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class VehiclePicAdapter extends BaseVMAdapter {

    public VehiclePicAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createPicHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_vehicle_pic_layout, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    public void bindPic(BaseViewHolder viewHolder, final int position) {
        ImageValueBinding imageValueDataBinding = (ImageValueBinding) viewHolder.getBinding();
        // Every row gets the total item count as its value, not its own position. Each rebind
        // refreshes the value.
        imageValueDataBinding.setValue(getItemCount());
        // The entries returned by getData must be VehiclePicBean, and the row binding must be an
        // ImageValueBinding, or the casts throw.
        Glide.with(mContext).load(((VehiclePicBean) getData().get(position)).getImage()).into(imageValueDataBinding.imageView);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindPic((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createPicHolder(parent, viewType);
    }
}
