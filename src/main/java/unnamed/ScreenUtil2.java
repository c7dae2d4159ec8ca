package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Pixel helpers for the picture-grid popups: dp conversion, screen size, the x of a tile's centre
 * in the four-column grid and the x that centres a popup list on it within the screen.
 */
public class ScreenUtil2 {
    private static final int GRID_COLUMNS = 4;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dip) {
        return dp2px(context, dip);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The x of the centre of the tile at position in the four-column grid.
     */
    public static int getItemOffset(Context context, int position) {
        int columnWidth = getScreenWidth(context) / GRID_COLUMNS;
        return (position % GRID_COLUMNS) * columnWidth + columnWidth / 2;
    }

    /**
     * The x that centres the list on offset, kept inside the screen.
     */
    public static float getPopupX(int offset, View list, Context context) {
        return calculateX(offset, list, context);
    }

    public static float calculateX(int offset, View list, Context context) {
        int width = list.getWidth();
        int x = offset - width / 2;
        int max = Math.max(0, getScreenWidth(context) - width);
        return Math.max(0, Math.min(x, max));
    }
}
