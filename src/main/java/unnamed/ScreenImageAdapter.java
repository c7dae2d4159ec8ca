package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.i;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import k4.l;

import tb.d0;

/**
 * Grid of upload thumbnails. showScreen changes how an empty slot looks: with it, the placeholder
 * layer and icon show; without it, only the background image shows.
 */
public class ScreenImageAdapter extends BaseVMAdapter {
    private boolean showScreen;

    public ScreenImageAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = l.j(inflater, R.layout.eval_bds_adapter_screen_center_image_layout, viewGroup, false);
        return new BaseViewHolder<>(binding);
    }

    /**
     * The holder's binding is cast to ImageUploadItemBinding, so the inflated layout must yield
     * that type or binding throws ClassCastException.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        ImageUploadItemBinding binding = (ImageUploadItemBinding) holder.getBinding();
        binding.S0(BR.itemPresenter, ItemPresenter);
        binding.S0(BR.item, mList.get(position));
        binding.S0(BR.position, position);
        binding.setSelectedState(showScreen);
        FrameLayout layout1 = binding.placeholderLayout;
        FrameLayout layout2 = binding.imageLayout;
        ImageView imageView = binding.image;
        TextView imageSource = binding.typeText;
        ImageUploadTDO image = mList.get(position);
        String filePath = image.getImageName();
        String fileUrl = image.getImageUrl();
        String localFilePath = image.getImagePath();

        // A remote image needs both name and URL. No separator is added, so the base URL must end
        // with a slash: base "img/" and name "a.jpg" load "img/smaller/a.jpg".
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(fileUrl)) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            i curCaseOption = new i().c().x0(cb.i.HIGH);
            i options = curCaseOption.I0(new d0(5));
            cb.b.E(mContext).load(fileUrl + "smaller/" + filePath).a(options).r()
                    .v0(R.mipmap.eval_bds_image_none2).F0(false).q(lb.j.a_4).B1(0.1f).j1(imageView);
        } else if (!TextUtils.isEmpty(localFilePath)) {
            // The local file path is used only when either remote field is empty.
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            i curCaseOption = new i().c().x0(cb.i.HIGH);
            i options = curCaseOption.I0(new d0(5));
            cb.b.E(mContext).load(localFilePath).a(options).r()
                    .v0(R.mipmap.eval_bds_image_none2).F0(false).q(lb.j.a_4).B1(0.1f).j1(imageView);
        } else {
            // With no image source at all, the image layer still shows an icon; the placeholder
            // layer appears only in screen mode.
            layout2.setVisibility(View.VISIBLE);
            if (showScreen) {
                layout1.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.eval_bds_image);
            } else {
                layout1.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.eval_bds_screen_image_bg);
            }
        }

        // Only type "02" shows the source label. getImageType() must not be null here, since
        // equals is called on it.
        if (image.getImageType().equals("02")) {
            imageSource.setVisibility(View.VISIBLE);
        } else {
            imageSource.setVisibility(View.GONE);
        }
        binding.q();
    }

    /**
     * Read only in bindItem, so rows already on screen change only after they are bound again.
     */
    public void setShowScreen(boolean showScreen) {
        this.showScreen = showScreen;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }
}
