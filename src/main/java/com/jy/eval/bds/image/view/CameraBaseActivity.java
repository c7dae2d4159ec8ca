/*
 * Deprecated abstract base for landscape, full-screen camera screens. onCreate sets up the window,
 * then adds the subclass's createCameraView result to the preview container and sets up
 * binding.cameraView. Nothing here assigns binding, so it must already be set when onCreate
 * reaches initCameraView.
 */
package com.jy.eval.bds.image.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

import unnamed.CameraViewBinding;

@Deprecated
public abstract class CameraBaseActivity extends BaseActivity<TitleBar> {

    public CameraViewBinding binding;

    private void initCameraView() {
        binding.previewContainer.addView(createCameraView());
        binding.cameraView.setShowFocusView(true);
        binding.cameraView.bindLifecycle(getLifecycle());
        binding.setActivity(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置页面横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //设置界面全屏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        initCameraView();
    }

    /**
     * Called once per onCreate; the returned view goes into binding.previewContainer.
     */
    public abstract View createCameraView();

}
