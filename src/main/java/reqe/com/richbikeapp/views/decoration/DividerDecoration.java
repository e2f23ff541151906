/*
 * Puts a solid bar of fixed height under every row of a RecyclerView. getItemOffsets reserves that
 * many pixels below each item, and onDrawOver paints a rect of the same height into that gap. The
 * rect is narrowed by the left and right offsets. The nested builder gathers height, margins and
 * colour, then creates the decoration through its private constructor.
 */
package reqe.com.richbikeapp.views.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给RecyclerView Item之间添加横向分割线(非第一个项目上方)
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private int leftOffset;
    private int rightOffset;
    private Paint dividerPaint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter();
        parent.getChildAdapterPosition(view);
        // Only the bottom gets an offset, and it must match the drawn height so the bar fills the
        // gap instead of overlapping the next row.
        outRect.set(0,0,0,dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter();
        int visibleChildrenCount = parent.getChildCount();
        // Only children laid out now are visited, so the cost follows the number of visible rows,
        // not the adapter size.
        for (int i = 0; i < visibleChildrenCount; i++) {
            View child = parent.getChildAt(i);

            int childBottom = child.getBottom();
            int dividerTop = dividerHeight + childBottom;
            int dividerLeft = child.getLeft() + leftOffset;
            int dividerRight = child.getRight() - rightOffset;
            parent.getChildAdapterPosition(child);
            c.save();
            // Example: with height 2, a child from x 0 to 500 whose bottom is 100, and a left
            // offset of 16, the rect is (16, 100, 500, 102).
            c.drawRect(dividerLeft, childBottom, dividerRight, dividerTop, dividerPaint);
            c.restore();
        }
    }

    private DividerDecoration(int height, int leftMargin, int rightMargin, int color){
        this.dividerHeight = height;
        this.leftOffset = leftMargin;
        this.rightOffset = rightMargin;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    public static class DividerBuilder{
        private Resources resources;
        private int height;
        private int leftMargin;
        private int rightMargin;
        private int color;

        public DividerBuilder(Context mContext) {
            this.resources = mContext.getResources();
            // COMPLEX_UNIT_PX leaves the value unchanged, so the default height is 1 pixel on
            // every screen density.
            this.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,1,
                    mContext.getResources().getDisplayMetrics());
            // These defaults hold until a setter replaces them; the builder has no right-margin
            // setter, so the right margin passed to build stays 0.
            this.leftMargin = 0;
            this.rightMargin = 0;
            this.color = Color.BLACK;
        }

        public DividerBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * Takes a dimension resource id, not pixels; getDimensionPixelSize converts it to whole
         * pixels for the current display.
         */
        public DividerBuilder setHeight(@DimenRes int height) {
            this.height = resources.getDimensionPixelSize(height);
            return this;
        }

        public DividerBuilder setLeftMargin(@DimenRes int leftMargin) {
            this.leftMargin = resources.getDimensionPixelSize(leftMargin);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height,leftMargin,rightMargin,color);
        }
    }
}
