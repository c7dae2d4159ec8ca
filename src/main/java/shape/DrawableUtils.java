package shape;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成的背景形状
 */
public class DrawableUtils {

    /** A filled rectangle of the given colour with corners of the given radius (px). */
    public static GradientDrawable roundedRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
