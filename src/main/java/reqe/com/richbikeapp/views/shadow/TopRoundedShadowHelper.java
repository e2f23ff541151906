/*
 * Builds a background drawable for a view whose top two corners are rounded and whose bottom
 * corners are square, with a drop shadow and a single-layer LayerDrawable around it. Colours and
 * sizes come from resource ids. The gravity picks the shape's padding and the shadow's vertical
 * offset. Each call also switches the given view to a software layer.
 */
package reqe.com.richbikeapp.views.shadow;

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

public class TopRoundedShadowHelper {

    /**
     * 创建阴影 CardView
     *
     * @param view       view
     * @param color      内部填充色
     * @param radius     阴影半径大小--- 影响阴影的宽度
     * @param colorshawd 阴影颜色
     * @param padding    内边距
     * @param gravity    阴影出现的地方
     * @return 阴影Layer Drawable
     */
    public static Drawable createShadow(View view, @ColorRes int color, @DimenRes int radius, @ColorRes int colorshawd, @DimenRes int padding, int gravity) {


        float roundSize = view.getContext().getResources().getDimension(radius);
        // The pixel padding is truncated to int, so all paddings, insets and offsets below are
        // whole pixels.
        int fillPadding = (int) view.getContext().getResources().getDimension(padding);
        int shadowColor = ContextCompat.getColor(view.getContext(), colorshawd);
        int colorBg = ContextCompat.getColor(view.getContext(), color);
        int offsetY = 0;
        // The pairs run top-left, top-right, bottom-right, bottom-left as x then y. Only the first
        // four values are nonzero, so only the top corners are rounded.
        float[] outerRadiiR = {roundSize, roundSize, roundSize, roundSize, 0, 0, 0, 0};
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(roundSize, 0, 0, 0);
        Rect rect = new Rect();
        rect.left = fillPadding;
        rect.right = fillPadding;
        // TOP pads twice above and offsets the shadow up by a third of the padding, CENTER pads
        // evenly with no offset, and any other gravity pads twice below and offsets down. With
        // fillPadding 12, the offsets are -4 and 4.
        switch (gravity) {
            case Gravity.TOP:
                rect.top = fillPadding * 2;
                rect.bottom = fillPadding;
                offsetY = fillPadding * -1 / 3;
                break;
            case Gravity.CENTER:
                rect.top = fillPadding;
                rect.bottom = fillPadding;
                break;
            default:
                rect.top = fillPadding;
                rect.bottom = fillPadding * 2;
                offsetY = fillPadding / 3;
                break;
        }
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setPadding(rect);
        drawable.getPaint().setColor(colorBg);
        // The blur is a third of the radius dimension, for example 4px for 12px, and the gravity
        // branch alone sets the vertical offset.
        drawable.getPaint().setShadowLayer(roundSize / 3, 0, offsetY, shadowColor);
        // The view is put on a software layer that uses this paint, because older Android versions
        // do not draw shadow layers on shapes with hardware rendering.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.getPaint());
        drawable.setShape(new RoundRectShape(outerRadiiR, null, null));
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        // The layer is inset by fillPadding on the left and right and by twice it at the top, with
        // nothing at the bottom, so the shadow can show above the rounded top.
        layerDrawable.setLayerInset(0, fillPadding, fillPadding * 2, fillPadding, 0);
        return layerDrawable;
    }
}
