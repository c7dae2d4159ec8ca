/*
 * Shows a remark text and a horizontal strip of photos for one part, hiding whatever is empty.
 * setupViews inflates the layout, binds the three fields and attaches a CarPhotoAdapter over the
 * owned items list, and setRemark then refreshes the text, the visibilities and the items. Tapping
 * a photo builds a preview list from every item, turns each value that is not http(s) into a full
 * URL with BitmapUrlUtils, and opens the previewer at the tapped index.
 */
package com.syririx.common.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.ui.adapter.CarPhotoAdapter;

import app.picture.PictureHelper;

import java.util.ArrayList;
import java.util.List;

import app.chat3.BitmapUrlUtils;

import androidx.annotation.RequiresApi;

/**
 * 各配件备注和各配件照片
 */
public class PartRemarkView extends LinearLayout {
    @BindView(R2.id.tv_part_remark)
    public TextView tvPartRemark;
    @BindView(R2.id.rv_part_list)
    public RecyclerView rvPartList;
    @BindView(R2.id.ll_remark)
    public LinearLayout llRemark;
    private CarPhotoAdapter adapter;
    /**
     * Owned list handed to the adapter; setRemark clears and refills it rather than replacing it.
     */
    private List<String> items = new ArrayList<>();
    public PartRemarkView(Context context) {
        super(context);
        setupViews(context);
    }

    public PartRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public PartRemarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PartRemarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context);
    }

    private void setupViews(Context context){
        View v = LayoutInflater.from(context).inflate(R.layout.common_view_group_part_remark, this);
        ButterKnife.bind(this, v);
        adapter = new CarPhotoAdapter(context, items);
        adapter.setPhotoWidth(32);
        adapter.setOnItemClickListener(new CarPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoDeleted(int index) {
            }

            @Override
            public void onLookPhotoItemClick(int index) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for(String url : items){
                    LocalMedia media = new LocalMedia();
                    if(url == null || !(url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))){
                        url = BitmapUrlUtils.buildAppFindingUrl(context, url);
                    }
                    media.setPath(url);
                    selectList.add(media);
                }
                // The cast requires this view to be created with an Activity context; any other
                // context makes the tap throw ClassCastException.
                PictureHelper.previewExternal((Activity) context, selectList, index);
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(context);
        // Photos scroll sideways in a single row.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPartList.setLayoutManager(llm);
        rvPartList.setAdapter(adapter);
        rvPartList.setFocusable(false);
    }

    /**
     * Each part is shown or hidden on its own: the text when non-empty, the photo list when it has
     * at least one entry, and the whole llRemark block when either is present. Example: ("",
     * [url]) hides the text but shows the photos and the block, while (null, null) hides all
     * three.
     */
    public void setRemark(String remarkTxt, List<String> remarkPic){
        tvPartRemark.setText(TextUtils.isEmpty(remarkTxt) ? "" : remarkTxt);
        tvPartRemark.setVisibility(TextUtils.isEmpty(remarkTxt) ? GONE : VISIBLE);
        rvPartList.setVisibility((remarkPic != null && !remarkPic.isEmpty()) ? VISIBLE : GONE);
        llRemark.setVisibility(((remarkPic != null && !remarkPic.isEmpty()) ||! TextUtils.isEmpty(remarkTxt)) ? VISIBLE : GONE);
        // The list is always cleared first, so a call with no photos removes those shown before.
        items.clear();
        if(remarkPic != null && !remarkPic.isEmpty()){
            items.addAll(remarkPic);
        }
        adapter.notifyDataSetChanged();
    }
}
