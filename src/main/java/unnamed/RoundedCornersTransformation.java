/*
 * Glide transformation that center-crops each image to the requested size, then redraws it with
 * rounded corners. transform crops first and hands the result to roundBitmap. roundBitmap takes a
 * same-size ARGB_8888 bitmap from the pool, creating one if the pool returns null. It then paints
 * the crop through a BitmapShader inside a rounded rectangle.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * @instruction Glide图片圆角处理类
 */
public class RoundedCornersTransformation extends BitmapTransformation {
	private float radius = 0f;

	public RoundedCornersTransformation() {
		// Default corner radius is 4 dp.
		this(4);
	}

	public RoundedCornersTransformation(int radius) {
		// Converts dp to pixels with the system display density; for example 4 on a density-3
		// screen gives a 12 px radius on both axes.
		this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	}

	@Override
	public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		Bitmap result = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
		return roundBitmap(pool, result);
	}

	private Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
		// Returns null unchanged instead of drawing.
		if (bmp == null) return null;
		Bitmap result = null;
		// Asks the pool for a reusable bitmap of the crop's size first; createBitmap runs only
		// when the pool returns null.
		result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		// The rectangle below matches the source size, so the shader maps pixel for pixel and
		// CLAMP only affects the outermost edge.
		paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// Smooths the curved corner edges.
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
		// Both radii are the same pixel value, so each corner is a circular arc.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return result;
	}

}
