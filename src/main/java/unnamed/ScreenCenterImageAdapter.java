/*
 * Adapter for picture slots. Each row is a data-bound item showing either a loaded image with a
 * check toggle or an empty placeholder. For each row, bindItem first marks the row checked when
 * its image name matches an entry of selectedPicList. It then either loads the image path with
 * Glide and wires an image tap and a check toggle, or shows a placeholder whose tap reports no
 * image. Check state is stored on the ScreenCenterPicInfo objects, so it survives rebinding. The
 * three optional listeners are null-checked before each callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import com.bumptech.glide.request.RequestOptions;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ScreenCenterImageAdapter extends BaseVMAdapter<ScreenCenterPicInfo, RecyclerView.ViewHolder> {

    private OnPicCheckListener checkListener;
    private OnItemClickListener clickListener;
    private List<ScreenCenterPicInfo> selectedPicList;
    private OnPicSelectListener selectListener;

    private Context context;

    public ScreenCenterImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH returns the BaseViewHolder built by
        // createBindingHolder.
        BaseViewHolder viewHolder = (BaseViewHolder)holder;
        bindItem(viewHolder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createBindingHolder(parent,viewType);
    }

    public void setSelectedPicList(List<ScreenCenterPicInfo> selectedPicList) {
        // A null list keeps the previous selection, but the list is still refreshed.
        if(selectedPicList!=null){
            this.selectedPicList = selectedPicList;
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(OnPicSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckListener(OnPicCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public BaseViewHolder createBindingHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_repair_order_screen_cennter_image_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder viewHolder, final int position) {

        // The binding inflated for the item layout must be a PartDetailBindingBase for this cast
        // to succeed.
        PartDetailBindingBase binding = (PartDetailBindingBase) viewHolder.getBinding();
        final ImageView ivLeft = binding.ivLeft;
        final ImageView ivIcon = binding.ivIcon;
        final ImageView ivArrow = binding.ivArrow;
        final View viewDivider = binding.viewDivider;
        ImageView ivRight = binding.ivRight;

        final ScreenCenterPicInfo info = mList.get(position);

        if(selectedPicList!=null){
            // Rows are matched by image name. A match sets checkStatus true on the row's object,
            // but nothing here clears it, so unmatched rows keep whatever status they already had.
            for(ScreenCenterPicInfo info1:selectedPicList) {
                if (info1.getImageName().equals(mList.get(position).getImageName())) {
                    ivIcon.setVisibility(View.GONE);
                    ivArrow.setVisibility(View.VISIBLE);
                    viewDivider.setVisibility(View.VISIBLE);
                    ivArrow.setSelected(true);
                    info.setCheckStatus(true);
                }
            }
        }
        // A non-empty image path decides the branch. The visibility set by the selection loop
        // above is overridden here: the divider follows the check status, and the no-path branch
        // hides everything.
        if(!TextUtils.isEmpty(info.getImagePath())){
            ivIcon.setVisibility(View.GONE);
            ivArrow.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            // Images are center-cropped with 5-unit rounded corners at high priority;
            // thumbnail(0.1f) shows a tenth-size preview while the full image loads.
            RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH)
                    .transform(new RoundedCornersTransformation(5));
            Glide.with(context).load(info.getImagePath())
                    .apply(requestOptions).dontAnimate().placeholder(R.mipmap.eval_bds_image_none)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(ivLeft);
            // Both listeners are set again on each bind so they capture this row's position and
            // info object rather than those of a recycled row.
            ivLeft.setOnClickListener( l -> onImageClick(position,l));
            ivArrow.setOnClickListener( l -> toggleCheck(info,ivArrow,viewDivider,l));
            // The arrow and divider follow the stored check status, so an unchecked row hides the
            // divider shown just above.
            ivArrow.setSelected(info.isCheckStatus());
            viewDivider.setVisibility(info.isCheckStatus()?View.VISIBLE:View.GONE);
            ivRight.setVisibility(View.GONE);
        }else{
            ivIcon.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // image cannot land on top of the placeholder.
            Glide.with(context).clear(ivLeft);
            ivLeft.setImageResource(R.mipmap.eval_bds_screen_image_bg);
            ivLeft.setOnClickListener( l -> onPlaceholderClick(position,l));
        }
        // Bindings are applied immediately rather than on the next frame, so the row is correct
        // before it is drawn.
        binding.executePendingBindings();
    }

    private void toggleCheck(final ScreenCenterPicInfo info, ImageView ivArrow, View viewDivider, View l) {
        // The status is flipped, checkListener receives the new value, and the arrow and divider
        // are then updated to match.
        if(info.isCheckStatus()){
            info.setCheckStatus(false);
            if(null!=checkListener){
                checkListener.onPicChecked(info,false);
            }
        }else{
            info.setCheckStatus(true);
            if(null!=checkListener){
                checkListener.onPicChecked(info,true);
            }
        }
        ivArrow.setSelected(info.isCheckStatus());
        viewDivider.setVisibility(info.isCheckStatus()?View.VISIBLE:View.GONE);
    }

    /**
     * A tap on a real image reports hasImage true to clickListener and passes isCheck false with
     * the row's item to selectListener.
     */
    private void onImageClick(int position, View l) {
        if(null!=clickListener){
            clickListener.onItemSelected(position,true);
        }
        if(null!=selectListener){
            selectListener.onPicSelected(false,position,mList.get(position));
        }
    }

    /**
     * A tap on a placeholder reaches only clickListener, with hasImage false.
     */
    private void onPlaceholderClick(int position, View l) {
        if(null!=clickListener){
            clickListener.onItemSelected(position,false);
        }
    }

    public interface OnPicSelectListener{
        void onPicSelected(boolean isCheck, int position, ScreenCenterPicInfo value);
    }

    public interface OnPicCheckListener{
        void onPicChecked(ScreenCenterPicInfo info,boolean ischecked);
    }

    public interface OnItemClickListener{
        void onItemSelected(int position,boolean hasImage);
    }
}
