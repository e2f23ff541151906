/*
 * Draws a bar of fixed height under each row of a RecyclerView and also reserves the same gap
 * above the item at adapter position 0. getItemOffsets sets the gaps and onDrawOver paints the bar
 * into each bottom gap. The gap above the first item is left unpainted, because drawing only goes
 * below each child. The nested builder sets height and colour; its left and right offsets stay 0.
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

public class FirstItemDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private int leftOffset;
    private int rightOffset;
    private Paint dividerPaint;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter();
        // For a view being removed this can be RecyclerView.NO_POSITION (-1), which falls into the
        // non-first branch.
        int itemPosition =parent.getChildAdapterPosition(view);
        if (itemPosition == 0){
            // The first item gets the divider height on both sides; for example, a height of 2
            // gives top 2 and bottom 2.
            outRect.set(0,dividerHeight,0,dividerHeight);
        }else{
            outRect.set(0,0,0,dividerHeight);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        parent.getAdapter();
        int visibleChildrenCount = parent.getChildCount();
        for (int i = 0; i < visibleChildrenCount; i++) {
            View child = parent.getChildAt(i);

            // Works the same as in DividerDecoration: a rect from the child's bottom down by
            // dividerHeight, narrowed by the offsets.
            int childBottom = child.getBottom();
            int dividerTop = dividerHeight + childBottom;
            int dividerLeft = child.getLeft() + leftOffset;
            int dividerRight = child.getRight() - rightOffset;
            parent.getChildAdapterPosition(child);
            c.save();
            c.drawRect(dividerLeft, childBottom, dividerRight, dividerTop, dividerPaint);
            c.restore();
        }
    }

    private FirstItemDividerDecoration(int height, int leftMargin, int rightMargin, int color){
        this.dividerHeight = height;
        this.leftOffset = leftMargin;
        this.rightOffset = rightMargin;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    public static class HeaderDividerBuilder{
        private Resources resources;
        private int height;
        private int leftOffset;
        private int rightOffset;
        private int color;

        public HeaderDividerBuilder(Context mContext) {
            this.resources = mContext.getResources();
            // COMPLEX_UNIT_PX returns 1 unchanged, so the default is one pixel whatever the
            // density.
            this.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,1,
                    mContext.getResources().getDisplayMetrics());
            this.leftOffset = 0;
            this.rightOffset = 0;
            this.color = Color.BLACK;
        }

        public HeaderDividerBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * Expects a dimension resource id, converted here to whole pixels.
         */
        public HeaderDividerBuilder setHeight(@DimenRes int height) {
            this.height = resources.getDimensionPixelSize(height);
            return this;
        }

        public FirstItemDividerDecoration build() {
            return new FirstItemDividerDecoration(height, leftOffset, rightOffset, color);
        }
    }
}
