/*
 * Builds a background drawable for a view: a fill shape with all four corners rounded and a drop
 * shadow, wrapped in a single-layer LayerDrawable. The radius dimension serves twice, as the
 * corner radius and, divided by three, as the shadow blur. The gravity picks the shape's padding
 * and the shadow's vertical offset. Each call also puts the given view on a software layer.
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

/**
 * Holds only the static factory method and no state, so calls are independent of each other.
 */
public class RoundedShadowHelper {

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
        // The padding dimension is truncated to whole pixels before use, so every derived inset
        // and offset is an int.
        int fillPadding = (int) view.getContext().getResources().getDimension(padding);
        int shadowColor = ContextCompat.getColor(view.getContext(), colorshawd);
        int colorBg = ContextCompat.getColor(view.getContext(), color);
        int offsetY = 0;
        // Every x and y radius takes the same roundSize. For example, a 12px dimension rounds each
        // corner by 12px while the shadow blurs by 4px.
        float[] outerRadiiR = {roundSize, roundSize, roundSize, roundSize, roundSize, roundSize, roundSize, roundSize};
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        //阴影半径大小
        paint.setShadowLayer(roundSize, 0, 0, 0);
        //绘制阴影的宽
        Rect rect = new Rect();
        rect.left = fillPadding;
        rect.right = fillPadding;
        //阴影的内边框 Padding(会调整阴影的X轴Y轴向）可使用画笔 shadowColor 调试更直观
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
                // Top padding stays 0 here because a new Rect starts with all fields zero.
                rect.bottom = fillPadding * 2;
                offsetY = fillPadding / 3;
                break;
        }
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setPadding(rect);
        drawable.getPaint().setColor(colorBg);
        //阴影范围大小(会影响X轴Y轴向 Padding)可通过画笔 shadowColor 调试更直观。
        drawable.getPaint().setShadowLayer(roundSize / 3, 0, offsetY, shadowColor);
        //关掉硬件加速，否则阴影效果不生效
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.getPaint());
        //手动指定形状
        drawable.setShape(new RoundRectShape(outerRadiiR, null, null));
        // The layer is inset by fillPadding on the left and right and by twice that at the bottom,
        // for every gravity. With fillPadding 10, the fill is 20px narrower and 20px shorter than
        // the drawable bounds.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        //内容 Padding(会影响阴影的X轴Y轴向 Padding),可通过画笔 shadowColor 调试更直观。
        layerDrawable.setLayerInset(0, fillPadding, 0, fillPadding, fillPadding * 2);
        return layerDrawable;
    }

}
