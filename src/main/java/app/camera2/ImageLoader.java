/*
 * Process-wide loader that shows an image from a URL in an ImageView through Glide, with corners
 * rounded by 2dp. getInstance builds one instance lazily from the application context, using
 * double-checked locking on the volatile field; cancelRequests clears Glide's memory cache, which
 * Glide requires on the main thread.
 */
package app.camera2;

import android.content.Context;
import android.widget.ImageView;

import app.App;
import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Singleton image loader.
 */
public class ImageLoader {

    private static volatile ImageLoader instance;
    private Glide requestManager;
    private Context context;

    public ImageLoader(Context context) {
        requestManager = Glide.get(context);
        this.context = context;
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(App.getContext());
                }
            }
        }
        return instance;
    }

    public void cancelRequests() {
        requestManager.clearMemory();
    }

    public void loadImage(ImageView target, String url) {
        Glide.with(context).asBitmap().load(url)
                .transform(new RoundedCornersTransformation(DimensionUtil.dpToPx(2), 0))
                .into(target);
    }
}
