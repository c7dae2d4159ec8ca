/*
 * Stamps a photo with a time line, a coordinate line and a logo line in white at the bottom right,
 * plus a larger red label to their left. drawTimestampWatermark builds the time and coordinate
 * text, and drawWatermark lays the lines out from measured text bounds; text sizes grow when the
 * config's largeTextMode is "1".
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import app.App;

/**
 * Draws a timestamp and coordinate watermark on images.
 */
public class WatermarkDrawer {
    private static Bitmap drawWatermark(Bitmap source, String timeStr, String coordStr, int row1, int row2) {
        String logoText = new StringBuilder().append("YDCK").append("-\u5b9a\u635f").toString();
        int w = source.getWidth(), h = source.getHeight();
        // A mutable source is drawn on in place and returned; otherwise a blank bitmap of the same
        // size and config is made and the source copied onto it first.
        Bitmap result = source.isMutable() ? source : Bitmap.createBitmap(w, h, source.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);

        Paint paint = new Paint();
        paint.setTypeface(Typeface.create("\u5b8b\u4f53", Typeface.BOLD));
        paint.setTextSize(18f);
        if ("1".equals(App.config.largeTextMode)) paint.setTextSize(30f);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        Rect timeBounds = new Rect(), coordBounds = new Rect(), logoBounds = new Rect();
        paint.getTextBounds(timeStr, 0, timeStr.length(), timeBounds);
        paint.getTextBounds(coordStr, 0, coordStr.length(), coordBounds);
        paint.getTextBounds(logoText, 0, logoText.length(), logoBounds);

        int margin = 10;
        // The left edge aligns to the wider of the time and coordinate lines, 10px in from the
        // right.
        int maxWidth = Math.max(timeBounds.width(), coordBounds.width());
        int x = w - maxWidth - margin;
        // Baselines: with h=1000 and 14px-high coordinate, time and logo text, coordinates sit at
        // 962, time at 938, the logo at 983 and the red label at 967.
        int y = h - coordBounds.height() - logoBounds.height() - margin;

        canvas.drawText(coordStr, x, y, paint);
        y -= timeBounds.height() + margin;
        canvas.drawText(timeStr, x, y, paint);
        y += timeBounds.height() + coordBounds.height() + margin;
        canvas.drawText(logoText, x, y + 5 + 2, paint);

        paint.setTextSize(24f);
        if ("1".equals(App.config.largeTextMode)) paint.setTextSize(42f);
        paint.setColor(Color.RED);
        paint.getTextBounds("ACME", 0, 4, timeBounds);
        canvas.drawText("ACME", x - timeBounds.width() - margin, y - logoBounds.height() + 5, paint);
        return result;
    }

    public static Bitmap drawTimestampWatermark(Bitmap source, long timestamp, int row2) {
        // Formats the millisecond timestamp to the minute in the device's time zone.
        String timeStr = DateFormat.format("yyyy-MM-dd HH:mm", timestamp).toString();
        String coordStr = "E/N: " + App.config.coordinates;
        return drawWatermark(source, timeStr, coordStr, row2, 0);
    }
}
