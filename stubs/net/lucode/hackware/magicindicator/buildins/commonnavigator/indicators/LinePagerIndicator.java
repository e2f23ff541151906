// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line under the selected title, as wide as the title (MODE_MATCH_EDGE) or its text
// (MODE_WRAP_CONTENT).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * The library's MODE_EXACTLY, line width and offsets are absent.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private List<PositionData> positions;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            // Only the first colour is used; the library blends the listed colours as pages
            // change.
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || selected < 0 || selected >= positions.size()) {
            return;
        }
        PositionData data = positions.get(selected);
        float left = mode == MODE_WRAP_CONTENT ? data.mContentLeft : data.mLeft;
        float right = mode == MODE_WRAP_CONTENT ? data.mContentRight : data.mRight;
        // The line is clamped to the view's height, which the library does not do.
        float height = Math.min(lineHeight, getHeight());
        canvas.drawRoundRect(new RectF(left, getHeight() - height, right, getHeight()), roundRadius, roundRadius, paint);
    }
}
