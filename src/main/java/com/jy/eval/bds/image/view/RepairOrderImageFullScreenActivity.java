/*
 * Shows one image full screen with the built-in title bar hidden. On create it reads the
 * "imageUrl" intent extra and loads that URL with Glide into the bound image view.
 */
package com.jy.eval.bds.image.view;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import unnamed.RepairOrderImageFullScreenBinding;

/**
 * 图片进行全屏显示
 */
public class RepairOrderImageFullScreenActivity extends BaseActivity {

    private RepairOrderImageFullScreenBinding viewBinding;

    private String imageUrl;

    @Override
    public void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    /**
     * 隐藏自带的标题栏
     */
    public void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    public Object initLayout() {
        viewBinding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_order_image_full_screen_layout, null, false));
        return bindView;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        loadImage();
    }

    /**
     * The activity is bound into the layout before the image loads. skipMemoryCache(true) makes
     * Glide bypass its in-memory cache for this request, so it is not served from memory.
     */
    private void loadImage() {
        viewBinding.setActivity(this);
        imageUrl = getIntent().getStringExtra("imageUrl");
        ((RequestBuilder) Glide.with(this).load(imageUrl).skipMemoryCache(true)).into(viewBinding.imageView);
    }
}
