/*
 * Wraps a BaseDragZoomImageView inflated from a layout, and hands it either an image to load with
 * its clickable part areas or a fixed placeholder resource.
 */
package com.jy.eval.bds.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartRelevancePicBean;

import java.util.List;

public class ImageLayout extends FrameLayout {
    public BaseDragZoomImageView imageView;
    public List<PartRelevancePicBean> partList;
    public Context context;
    public String imageUrl;

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ImageLayout(Context context, AttributeSet attri, int defaultStyle) {
        super(context, attri, defaultStyle);
        initView(context,attri);
    }

    private void initView(Context context, AttributeSet attri) {
        this.context = context;
        View view= FrameLayout.inflate(context, R.layout.eval_bds_layout_imgview_point,this);
        // Assumes the inflated layout's imgBg view is a BaseDragZoomImageView.
        imageView=view.findViewById(R.id.imgBg);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The image view only honours setImageMatrix in MATRIX scale type, which also undoes the
     * FIT_XY set by setDefaultBg. The part list is read only on touch-up, so assigning it after
     * the load starts is enough.
     */
    public void setData(String url, float width, List<PartRelevancePicBean> list,String type){
        this.imageUrl=url;
        this.partList=list;
        imageView.loadImage(context,imageUrl,type);
        imageView.partLocList = partList;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public void setDefaultBg(int img){
        imageView.setImageResource(img);
        // FIT_XY stretches the placeholder to fill the view, ignoring the fit matrix.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
