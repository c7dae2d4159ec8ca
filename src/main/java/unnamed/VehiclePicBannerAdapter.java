/*
 * Adapter that presents all vehicle pictures as one banner row. setPics copies the list and
 * notifies, after which getItemCount reports one row. Binding hands the pictures to the row's
 * KBanner together with an adapter that loads each image with Glide and uses its image name as the
 * title.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.order.view.KBanner;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VehiclePicBannerAdapter extends BaseVMAdapter {

    public List<VehiclePicBean> pics;

    public VehiclePicBannerAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createBannerHolder(ViewGroup parent, int viewType){
        ViewDataBinding binding  = DataBindingUtil.inflate(inflater,R.layout.eval_bds_adapter_banner,parent,false);
        return new BaseViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One row whenever pictures are set, even an empty list; zero only before setPics.
        return pics == null ? 0 : 1;
    }

    public void bindBannerHolder(BaseViewHolder holder, int position){
        // The cast assumes the holder's binding, created in createBannerHolder, is a
        // BannerBinding.
        BannerBinding binding = (BannerBinding) holder.getBinding();
        if (pics != null) {
            binding.banner.setData(pics);

            // A new banner adapter is created on every bind. getSize reads the pics field at call
            // time, so it follows the list last given to setPics.
            binding.banner.setAdapter(new KBanner.KBannerAdapter<VehiclePicBean>() {
                public String imageNameOf(final VehiclePicBean data, final int position) {
                    return data.getImageName();
                }

                public void loadBannerImage(final KBanner kBanner, final ImageView imageView, final VehiclePicBean imagePath, final int position) {
                    // Glide.with(imageView) scopes the load to the lifecycle of the view's host.
                    Glide.with(imageView).load(imagePath.getImage()).into(imageView);
                }

                @Override
                public void fillBannerItemData(final KBanner kBanner, final ImageView imageView, final VehiclePicBean imagePath, final int position) {
                    loadBannerImage(kBanner, imageView, imagePath, position);
                }

                @Override
                public int getSize() {
                    return pics.size();
                }

                @Override
                public String getTitleString(final VehiclePicBean data, final int position) {
                    return imageNameOf(data, position);
                }
            });

        }
    }

    public void setPics(List<VehiclePicBean> pics) {
        // The copy keeps later changes to the caller's list out of the banner; a null argument
        // throws at addAll.
        this.pics = new ArrayList<>();
        this.pics.addAll(pics);
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindBannerHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createBannerHolder(parent,viewType);
    }
}
