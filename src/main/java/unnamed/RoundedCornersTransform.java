/*
 * Glide bitmap transformation that crops the source to the target's aspect ratio, centered, and
 * draws the crop through a shader onto a pooled bitmap with rounded corners. The radius is given
 * in dp at construction and scaled from target pixels to crop pixels at transform time. Corners
 * are rounded only where setCornerFlags set their flag true; all four default to false, which
 * leaves every corner square.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransform implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float radius;
    private boolean topLeft,topRight,bottomLeft,bottomRight;

    public RoundedCornersTransform(Context context, int dp) {
        bitmapPool = Glide.get(context).getBitmapPool();
        // Uses the system display density, not that of the passed context.
        this.radius = dpToPx(dp);
    }

    private float dpToPx(int dp){
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth,
                               int outHeight) {
        Bitmap source = resource.get();
        int finalWidth, finalHeight;

        // Wider target: keep the source width and take the height from the target ratio, or fall
        // back to the full height when that is too tall. For a 200x100 target, a 400x300 source
        // gives 400x200; a 400x150 source gives 300x150.
        if (outWidth > outHeight) {
            float percentage = (float) outHeight / outWidth;
            finalWidth = source.getWidth();
            finalHeight = (int)(source.getWidth() * percentage);
            if(finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int)(source.getHeight() * ((float)outWidth/outHeight));
            }
        } else if (outWidth < outHeight) {
            float percentage = (float) outWidth / outHeight;
            finalHeight = source.getHeight();
            finalWidth = (int)(source.getHeight() * percentage);
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int)(source.getWidth() * ((float)outHeight/outWidth));
            }
        } else {
            // Square target: the largest centered square, e.g. 300 for a 300x400 source.
            finalHeight = Math.min(source.getWidth(), source.getHeight());
            finalWidth = finalHeight;
        }
        // For a 400x200 crop and a 100-pixel-high target the radius doubles, matching the dp size
        // once the crop is shown at target size.
        float radius = this.radius * ((float)finalHeight/outHeight);

        // Reuses a pooled bitmap of the crop size when one is available, otherwise allocates one.
        Bitmap result = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Center the cropped area within the source image
        int dx = (source.getWidth() - finalWidth)/2;
        // Shifting the shader by half the excess centers the crop; for 400x300 cut to 400x200, dy
        // is 50.
        int dy = (source.getHeight() - finalHeight)/2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        if(!topLeft){
            // Painting a radius-sized square with the same shader fills the rounded cutout, making
            // this corner square.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if(!topRight){
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if(!bottomLeft){
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if(!bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }
        // The resource hands the bitmap back to the pool when Glide releases it.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    public void setCornerFlags(boolean topLeft,boolean topRight,boolean bottomLeft,boolean bottomRight){
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
