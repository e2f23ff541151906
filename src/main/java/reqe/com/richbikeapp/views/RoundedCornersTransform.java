/*
 * Paints the whole source through a clamped shader into a rounded rectangle of the same size, so
 * only the corner areas outside the radius become transparent.
 */
package reqe.com.richbikeapp.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of the image with the given radius.
 */
public class RoundedCornersTransform implements Transformation {

    /**
     * Corner radius in bitmap pixels, used as both the x and the y radius.
     */
    private final float radius;

    public RoundedCornersTransform(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // The radius is part of the key, so Picasso caches each radius separately: a radius of 8f
        // gives rounded_corners_8.0.
        return "rounded_corners_" + radius;
    }
}
