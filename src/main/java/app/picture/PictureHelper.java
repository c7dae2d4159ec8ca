package app.picture;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.syririx.common.R;

import java.util.List;

/**
 * Static launchers for PictureSelector. All of them use the shared GlideImageEngine and portrait
 * orientation. The pickers report through PictureConfig.CHOOSE_REQUEST, so the caller's
 * onActivityResult must handle that code.
 */
public class PictureHelper {

    /**
     * 拍照
     * @param activity
     */
    public static void openCamera(Activity activity){
        // Identical to openCamera(Fragment) except that the result goes to the activity; keep the two in
        // sync.
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in,R.anim.picture_anim_down_out);
        // Images only, compressed at quality 80. Files under 100 KB are left uncompressed, as
        // openCamera(Fragment) notes.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .setPictureWindowAnimationStyle(animationStyle)
                .previewImage(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(false)
                .compress(true)
                .compressQuality(80)
                .isGif(true)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 拍照
     * @param fragment
     */
    public static void openCamera(Fragment fragment){
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in,R.anim.picture_anim_down_out);
        // Because the selector is created from the fragment, the result arrives in the fragment's
        // onActivityResult.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//选择风格
                .loadImageEngine(GlideImageEngine.getInstance())
                .setPictureWindowAnimationStyle(animationStyle)//动画
                .previewImage(true)//预览图片
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                .isCamera(false)
                .compress(true)//压缩
                .compressQuality(80)//压缩质量
                .isGif(true)//是否显示gif图片
                .previewEggs(false)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 针对WeChatStyle
     * 打开相册
     *
     * @param activity    来自哪里的呀
     * @param model       图片数量  1时，为单选；大于1为多选模式
     */
    public static void openGallery(Activity activity,int model) {
        // model sets both the limit and the mode. A value of 3 allows up to 3 images in multiple
        // mode. A value of 1, and also 0 or a negative value, gives single mode, where a pick
        // returns at once.
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in,R.anim.picture_anim_down_out);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)
                .setPictureWindowAnimationStyle(animationStyle)//动画
                .isWithVideoImage(true)//设置PictureMimeType.ofAll()模式下是否支持图片和视频混选 true or false
                .maxSelectNum(model)//最大图片选择数量
                .maxVideoSelectNum(1)//最大视频选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(false)//未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                .isOriginalImageControl(false)//是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(model > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)//PictureConfig.MULTIPLE
                .isSingleDirectReturn(true)//PictureConfig.SINGLE时有效
                .previewImage(true)//是否预览图片
                .isCamera(false)//是否显示拍照按钮
                .isZoomAnim(true)//开启动画
                .compress(true)
                .compressQuality(80)//压缩品质
                .synOrAsy(true)//开启同步false或异步true，默认同步
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 针对WeChatStyle
     * 打开相册
     *
     * @param fragment      来自哪里的呀
     * @param model       图片数量  1时，为单选；大于1为多选模式
     */
    public static void openGallery(Fragment fragment, int model) {
        // Fragment twin of openGallery(Activity, int), with identical settings; keep the two in sync.
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in,R.anim.picture_anim_down_out);
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)
                .setPictureWindowAnimationStyle(animationStyle)//动画
                .isWithVideoImage(true)//设置PictureMimeType.ofAll()模式下是否支持图片和视频混选 true or false
                .maxSelectNum(model)//最大图片选择数量
                .maxVideoSelectNum(1)//最大视频选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(false)//未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                .isOriginalImageControl(false)//是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(model > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)//PictureConfig.MULTIPLE
                .isSingleDirectReturn(true)//PictureConfig.SINGLE时有效
                .previewImage(true)//是否预览图片
                .isCamera(false)//是否显示拍照按钮
                .isZoomAnim(true)//开启动画
                .compress(true)
                .compressQuality(80)//压缩品质
                .synOrAsy(true)//开启同步false或异步true，默认同步
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 单独启动外部预览services
     *
     * @param fragment
     * @param images
     * @param position
     */
    public static void previewExternal(Fragment fragment, List<LocalMedia> images, int position) {
        // position indexes into images. The preview is shown without a download option.
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, images);
    }

    /**
     * 单独启动外部预览services
     *
     * @param activity    上下文 注意！这里只能是activity
     * @param images
     * @param position
     */
    public static void previewExternal(Activity activity, List<LocalMedia> images, int position) {
        // Per the note above, only an Activity is accepted here; the Fragment overload covers
        // fragments.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, images);
    }
}
