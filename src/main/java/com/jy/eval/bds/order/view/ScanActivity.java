package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;

import unnamed.CameraHelper;
import unnamed.ScanActivityBinding;

/**
 * Scans the recycle code of a part (bar or QR code) with the camera, or takes it typed in, and
 * returns it in the "result" extra.
 */
public class ScanActivity extends BaseActivity<TitleBar> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ScanActivityBinding binding;
    private final CameraHelper cameraHelper = new CameraHelper();
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private boolean previewing;
    private boolean torchOn;

    @Override
    public Object initLayout() {
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_part_detail_scan_layout, null, false));
        return bindView;
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        binding.surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            cameraHelper.openCamera(holder, true);
            previewing = true;
            binding.scannerView.setFramingRect(cameraHelper.getFramingRect());
            cameraHelper.requestPreviewFrame(this);
        } catch (Exception e) {
            previewing = false;
            UtilManager.Toast.show(this, "无法打开相机，请手动输入");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        previewing = false;
        cameraHelper.closeCamera();
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!previewing) {
            return;
        }
        decodeHandler.post(() -> {
            Result result = null;
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(cameraHelper.buildLuminanceSource(data))));
            } catch (Exception notFound) {
                // no code in this frame
            } finally {
                reader.reset();
            }
            final Result found = result;
            runOnUiThread(() -> {
                if (found != null && !TextUtils.isEmpty(found.getText())) {
                    returnResult(found.getText());
                } else if (previewing) {
                    cameraHelper.requestPreviewFrame(ScanActivity.this);
                }
            });
        });
    }

    /**
     * Lets the user type the code.
     */
    public void onInput(View view) {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("请输入回收编码")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String code = input.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        UtilManager.Toast.show(this, "请输入回收编码");
                    } else {
                        returnResult(code);
                    }
                })
                .show();
    }

    /**
     * Switches the torch on or off.
     */
    public void onLight() {
        torchOn = !torchOn;
        cameraHelper.setTorch(torchOn);
    }

    private void returnResult(String code) {
        previewing = false;
        Intent intent = new Intent();
        intent.putExtra("result", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previewing = false;
        cameraHelper.closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
        }
    }
}
