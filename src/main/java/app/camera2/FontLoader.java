package app.camera2;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Utility class to load the DIN font from the app assets.
 */
public class FontLoader {

    /**
     * Returns null rather than throwing when the asset cannot be loaded.
     */
    public static Typeface loadDinFont(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "font/din.otf");
        } catch (Exception e) {
            return null;
        }
    }
}
