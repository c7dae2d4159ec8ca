/*
 * Shows part images in a RecyclerView, binding each PartImageInfos item through PartImageBinding.
 * An empty image string shows a default picture. With imageType "00" the string goes to Glide; any
 * other type is decoded by loadImageAsync on the AsyncTask executor.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.PartImageInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class PartImageAdapter extends BaseVMAdapter {
    private String imageType;
    /**
     * The scale type the row layout declares, read from each new holder so that a bound row can
     * restore it after the empty-image case switched to FIT_XY.
     */
    private ImageView.ScaleType defaultScaleType;

    public PartImageAdapter(Context context) {
        super(context);
    }

    /**
     * 图片加载异步处理逻辑
     */
    private void loadImageAsync(String imageStr, PartImageBinding bm) {
        // Runs on a background thread with the image read at bind time; the bitmap is set only if
        // the row still shows imageStr. mContext must be an Activity, because the bitmap is posted
        // through runOnUiThread.
        Bitmap bitmap = PhotoUtils.base64ToBitmap(imageStr);
        ((Activity) mContext).runOnUiThread(() -> {
            if (imageStr.equals(bm.imageView.getTag(R.layout.eval_bds_image_item))) {
                setBitmap(bm, bitmap);
            }
        });
    }

    private static void setBitmap(PartImageBinding bm, Bitmap bitmap) {
        bm.imageView.setImageBitmap(bitmap);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder;
        ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_image_item, parent, false);
        holder = new BaseViewHolder(itemBinding);
        defaultScaleType = ((PartImageBinding) itemBinding).imageView.getScaleType();
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        PartImageBinding bm = (PartImageBinding) holder.getBinding();
        // Position, presenter and item go to the layout variables; the image view itself is set by
        // hand below.
        bm.setVariable(BR.position, position);
        bm.setVariable(BR.presenter, ItemPresenter);
        bm.setVariable(BR.item, mList.get(position));
        String imageStr = ((PartImageInfo.PartImageInfos) getData().get(position)).getImage();
        // The tag records which string this row was last bound to, so a background decode that
        // finishes after the row was rebound can see the mismatch.
        bm.imageView.setTag(R.layout.eval_bds_image_item, imageStr);
        if (TextUtils.isEmpty(imageStr)) {
            //空的时候展示默认图片
            bm.imageView.setImageResource(R.mipmap.eval_bds_image);
            bm.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            bm.imageView.setScaleType(defaultScaleType);
            // Any type other than "00", including null, is treated as base64 text, and the loading
            // placeholder shows until the decode finishes.
            if ("00".equals(imageType)) {
                ((RequestBuilder) Glide.with(mContext).load(imageStr).placeholder(R.mipmap.load_epc)).into(bm.imageView);
            } else {
                bm.imageView.setImageResource(R.mipmap.load_epc);
                AsyncTask.execute(() -> loadImageAsync(imageStr, bm));
            }
        }
        bm.executePendingBindings();
    }

    /**
     * Read on every bind, so a change affects only rows bound afterwards.
     */
    public void setImageType(String imageType) {
        this.imageType = imageType;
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
