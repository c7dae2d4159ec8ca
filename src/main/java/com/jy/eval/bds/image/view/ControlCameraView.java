/*
 * A frame layout that inflates a camera control bar (shutter, camera switch, flash toggle and
 * preview thumbnail) and forwards each tap to a listener the host registers, doing nothing when
 * that listener is null. The flash flag is flipped here and the button icon swapped before the
 * flash listener is told. The thumbnail accepts a bitmap only while the stored preview visibility
 * is VISIBLE, and clearPreview hides and empties it. The shutter sound lazily builds one
 * MediaPlayer and reuses it, and it stays silent when notification volume is zero.
 */
package com.jy.eval.bds.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jy.eval.R;

public class ControlCameraView extends FrameLayout {

    private Context mContext;
    private View mBtnTakeCamera;
    private View mBtnCameraSwitch;
    private View mBtnLight;
    private ImageView mPreviewView;
    private boolean mMenuState = true;
    /**
     * Flash state shown by the light button icon; it starts off, and the first tap turns it on.
     */
    private boolean mLightState = false;
    private boolean mEnabled = true;
    /**
     * Gates setPreView: while this is VISIBLE (the default), new bitmaps are shown, and any other
     * value makes setPreView ignore them.
     */
    private int mPreviewVisibility = View.VISIBLE;

    /**
     * Created on the first audible shutter sound and reused for later ones.
     */
    public MediaPlayer shutterPlayer = null;

    private CaptureListener mCaptureListener;
    private SwitchCameraListener mSwitchCameraListener;
    private FlashModelListener mFlashModelListener;
    private MicModelListener mMicModelListener;
    private PreviewClickListener mPreviewClickListener;

    public ControlCameraView(Context context) {
        this(context, null);
    }

    public ControlCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so every instance inflates its layout and wires its
     * buttons exactly once.
     */
    public ControlCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        applyMenuState();
    }

    private void initView() {
        // Inflating with this view as root attaches the buttons directly to it, which the
        // findViewById lookups below depend on.
        LayoutInflater.from(mContext).inflate(R.layout.eval_bds_camera_layout_camera_control, this);
        mBtnTakeCamera = findViewById(R.id.mBtnTakeCamera);
        mBtnCameraSwitch = findViewById(R.id.mBtnCameraSwitch);
        mBtnLight = findViewById(R.id.mBtnLight);
        mPreviewView = findViewById(R.id.mPreviewView);

        mBtnTakeCamera.setOnClickListener(this::handleTakeClick);
        mBtnCameraSwitch.setOnClickListener(this::handleSwitchClick);
        mBtnLight.setOnClickListener(this::handleLightClick);
        mPreviewView.setOnClickListener(this::handlePreviewClick);
    }

    private void handleTakeClick(View view) {
        if (mCaptureListener != null) {

            mCaptureListener.takePictures();
        }
    }

    private void handleSwitchClick(View view) {
        if (mSwitchCameraListener != null) {
            mSwitchCameraListener.switchCamera();
        }
    }

    private void handlePreviewClick(View view){
        if (mPreviewClickListener != null) {
            mPreviewClickListener.onPreviewClick();
        }
    }

    /**
     * Without a flash listener a tap changes neither the flag nor the icon.
     */
    private void handleLightClick(View view) {
        if (mFlashModelListener != null) {
            mLightState = !mLightState;
            if (mLightState) {
                mBtnLight.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_on);
            } else {
                mBtnLight.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_off);
            }
            // Called after the flip, so getLightState inside the callback already returns the new
            // state.
            mFlashModelListener.changeFlashModel();
        }
    }

    public boolean getLightState() {
        return this.mLightState;
    }

    public void setCaptureListener(CaptureListener listener) {
        this.mCaptureListener = listener;
    }

    public void setFlashModelListener(FlashModelListener listener) {
        this.mFlashModelListener = listener;
    }

    /**
     * Changes only the flag; the icon keeps its old image until the next tap flips both.
     */
    public void setLightState(boolean state) {
        this.mLightState = state;
    }

    public void setLightVisibility(int visibility){
        mBtnLight.setVisibility(visibility);
    }

    public void setMenuState(boolean menuState) {
        this.mMenuState = menuState;
    }

    public void setMicModelListener(MicModelListener listener) {
        this.mMicModelListener = listener;
    }

    /**
     * The thumbnail is made visible here because clearPreview leaves it GONE; if the stored
     * visibility is not VISIBLE, the bitmap is dropped.
     */
    public void setPreView(Bitmap bitmap) {
        //显示预览
        if (mPreviewVisibility == View.VISIBLE) {
            mPreviewView.setVisibility(View.VISIBLE);
            mPreviewView.setImageBitmap(bitmap);
        }

    }

    public void setPreViewClickListener(PreviewClickListener listener){
        this.mPreviewClickListener = listener;
    }

    /**
     * Only records the value; the thumbnail's current state is untouched until the next setPreView
     * call.
     */
    public void setPreviewVisible(int visibility) {
        this.mPreviewVisibility = visibility;
    }

    public void setSwitchCameraListener(SwitchCameraListener listener) {
        this.mSwitchCameraListener = listener;
    }

    public void applyMenuState() {
        setMenuState(mMenuState);
    }

    /**
     * Hiding and setting a null bitmap drops the thumbnail's reference to the last preview image.
     */
    public void clearPreview() {
        mPreviewView.setVisibility(View.GONE);
        mPreviewView.setImageBitmap(null);
    }

    /**
     * 播放拍照声音
     */
    public void playShutterSound(Context context) {
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        //获取通知音量
        int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        // Notification volume at zero is taken as silent mode, so no player is created or started.
        if (streamVolume != 0) {
            // MediaPlayer.create returns null when the resource cannot be loaded, which the next
            // line guards against.
            if (shutterPlayer == null) shutterPlayer = MediaPlayer.create(context, R.raw.camera_click);
            if (shutterPlayer != null) shutterPlayer.start();
        }
    }

    /**
     * Called on each shutter button tap.
     */
    public interface CaptureListener {

        void takePictures();
    }

    public interface SwitchCameraListener {

        void switchCamera();
    }

    /**
     * Called after each flash toggle, once the new state and icon are in place.
     */
    public interface FlashModelListener {

        void changeFlashModel();
    }

    public interface MicModelListener {

    }

    /**
     * Called when the preview thumbnail is tapped.
     */
    public interface PreviewClickListener{
        void onPreviewClick();
    }
}
