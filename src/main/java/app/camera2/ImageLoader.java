package app.camera2;

import android.content.Context;
import android.widget.ImageView;

import base.App;

/**
 * Singleton image loader.
 */
public class ImageLoader {

    private static volatile ImageLoader instance;
    private cb.b requestManager;
    private Context context;

    /**
     * The constructor is public, so instances other than the singleton can be made.
     */
    public ImageLoader(Context context) {
        requestManager = cb.b.e(context);
        this.context = context;
    }

    /**
     * Double-checked locking on a volatile field. The application context keeps the singleton from
     * holding an Activity.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(App.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void cancelRequests() {
        requestManager.c();
    }

    public void loadImage(ImageView target, String url) {
        cb.b.E(context).t().load(url)
                .I0(new vv.j(context, DimensionUtil.dpToPx(2), 0))
                .j1(target);
    }
}
