/*
 * Wraps a drag-and-zoom image view inside a FrameLayout and passes image data down to it. The
 * three constructors chain into the three-argument one, which calls initView to inflate the child
 * layout and find the image view. setImageData keeps the image path and part location list in
 * fields and hands both to that view, so it must only be called after construction has set
 * imageView.
 */
package com.dorlarex.epcimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import epc.PartGroupNode;

import java.util.List;

/**
 * 描述：图片容器
 */
public class ImageLayout extends FrameLayout {

    public String imagePath;
    public List<PartGroupNode.PartLocItem> partLocList;
    public BaseDragZoomImageView imageView;
    public Context context;

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs in every constructor path, so imageView is never null once the view exists.
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Using this as the root attaches the inflated layout to the container, so the returned
        // view is the container itself and findViewById searches the inflated children.
        View view = inflate(context, R.layout.layout_imgview_point, this);
        imageView = view.findViewById(R.id.imgBg);
    }

    public void setImageData(String imagePath, float height, List<PartGroupNode.PartLocItem> partLocList, boolean isMultiChoose, ImageView ivPic) {
        this.imagePath = imagePath;
        this.partLocList = partLocList;
        // The view is given the image path before the location list; the list is then set on the
        // same view.
        imageView.loadImage(context, imagePath,isMultiChoose,ivPic);
        imageView.setPart_loc_list(partLocList);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
