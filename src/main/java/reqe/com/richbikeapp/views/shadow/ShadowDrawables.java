/*
 * Builds a filled shape with a coloured drop shadow, with only its top two corners rounded.
 * Colours and dimensions are resolved through the view's context. The shadow type picks the
 * outsets and the vertical shadow offset. The view is switched to software rendering so that the
 * shadow is drawn. The result is a single-layer LayerDrawable, inset from the bottom by the shadow
 * size.
 */
package reqe.com.richbikeapp.views.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * 生成上方两角为圆角、带阴影的背景
 */
public class ShadowDrawables {
    public static Drawable createBackground(View view, @ColorRes int fillColor,
                                            @DimenRes int cornerRadius, @ColorRes int shadowColor, @DimenRes int shadowSize, int shadowType) {

        float radius = view.getContext().getResources().getDimension(cornerRadius);
        int padding = (int) view.getContext().getResources().getDimension(shadowSize);
        int shadowColorCompat = ContextCompat.getColor(view.getContext(), shadowColor);
        int fillColorCompat = ContextCompat.getColor(view.getContext(), fillColor);
        // RoundRectShape reads x,y radius pairs clockwise from the top-left. The first four values
        // therefore round the top-left and top-right corners, and the bottom corners stay square.
        float[] radiusArray = new float[]{ radius, radius, radius, radius, 0, 0, 0, 0};

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(radius, 0, 0, Color.TRANSPARENT);

        Rect outsetsRect = new Rect();
        outsetsRect.left  = padding;
        outsetsRect.right = padding;
        int offsetY;
        // Matches Gravity constants, and any unlisted value falls to the bottom case. For a shadow
        // size of 6: TOP gives top 12, bottom 6 and offsetY -2; CENTER gives 6, 6 and 0; BOTTOM
        // gives 0, 12 and 2.
        switch (shadowType) {
            case Gravity.TOP:
                outsetsRect.top = padding * 2;
                outsetsRect.bottom = padding;
                offsetY = -padding / 3;
                break;

            case Gravity.CENTER:
                outsetsRect.top = padding;
                outsetsRect.bottom = padding;
                offsetY = 0;
                break;

            case Gravity.BOTTOM:
            default:
                outsetsRect.top = 0;
                outsetsRect.bottom = padding * 2;
                offsetY = padding / 3;
                break;
        }

        ShapeDrawable shapeInside;
        shapeInside = new ShapeDrawable();
        shapeInside.setPadding(outsetsRect);
        shapeInside.getPaint().setColor(fillColorCompat);
        // This paint draws the visible shadow. It blurs by a third of the corner radius (for
        // example, 48 px gives 16 px) and is shifted vertically by offsetY.
        shapeInside.getPaint().setShadowLayer(radius / 3f, 0, offsetY, shadowColorCompat);
        // The software layer is needed so the paint's shadow layer is drawn. It applies to the
        // whole view.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeInside.getPaint());
        shapeInside.setShape(new RoundRectShape(radiusArray, null, null));

        LayerDrawable arrayDrawable = new LayerDrawable(new Drawable[]{shapeInside});
        // Pulls the only layer up by the shadow size. With a size of 6, the shape ends 6 px above
        // the view's bottom edge.
        arrayDrawable.setLayerInset(0, 0, 0, 0, padding);
        return arrayDrawable;
    }
}
