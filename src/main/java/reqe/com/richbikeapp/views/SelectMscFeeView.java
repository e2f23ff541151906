/*
 * Draws a horizontally scrolling row of hour labels taken from RetMscPriceConfigInfo records and
 * reports the record whose label sits under the centre indicators. A single float, offset, shifts
 * every item. Dragging adds finger movement to it, and a fling on the OverScroller adds half its
 * travel through computeScroll. snapToNearest then runs a ScrollAnimation that moves offset to a
 * whole multiple of itemSpacing, clamped to the first or last item. onDraw turns offset into item
 * positions and calls the listener when a labeled item lands on the centre; setData supplies the
 * records and listener and must run before labels appear.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.meldaza.webapi.msc.v1.RetMscPriceConfig;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;

public class SelectMscFeeView extends View {

    /**
     * Label size in pixels, read from the textSize attribute (12dp by default) before the paints
     * are built.
     */
    private float textSize = 0;
    /**
     * Item i is centred when offset equals (centerIndex - i) * itemSpacing; dragging,
     * computeScroll and ScrollAnimation all write this value, and drawItems reads it.
     */
    private float offset = 0;
    private float deltaX = 0;
    /**
     * Field initializers run after the View constructor, so getContext() already works inside
     * dpToPx; items closer than this many pixels to either edge are skipped.
     */
    private int margin = dpToPx(1.0f);
    private float itemSpacing = 50;
    /**
     * These defaults last only until setData sets the range to 1..list size, which makes item i
     * map to priceList index i - 1.
     */
    private int maxIndex = 200;
    private int minIndex = 150;
    /**
     * setData recomputes this; for example, 10 records give (10 + 1) / 2 = 5.
     */
    private int centerIndex = (maxIndex + minIndex) / 2;
    /**
     * drawItems draws only items whose index is a multiple of this; with 5, items 1 to 4 are never
     * drawn.
     */
    private int labelInterval = 5;
    private int lineColor = Color.rgb(228, 228, 228);
    private int textColor = Color.rgb(151, 151, 151);
    private int highlightColor = Color.rgb(151, 151, 151);

    private List<RetMscPriceConfig.RetMscPriceConfigInfo> priceList = new ArrayList<>();

    private ScrollAnimation scrollAnimation;

    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    private int minFlingVelocity;

    private Paint linePaint;
    private Paint textPaint;
    private Paint indicatorPaint;

    /**
     * The x of the previous handled touch event, used to turn each ACTION_MOVE into a drag delta.
     */
    private float lastX;

    /**
     * The scroller x already added to offset, so computeScroll adds only new fling travel.
     */
    private int lastFlingX;

    public SelectMscFeeView(Context context) {
        this(context, null);
    }

    public SelectMscFeeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectMscFeeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scroller = new OverScroller(context);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // The scaled minimum fling velocity that computeFling must exceed before it starts a
        // fling.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();

        // initAttrs also builds the paints, so the scroller and fling threshold are ready before
        // the first touch or draw.
        initAttrs(attrs);
    }

    private void initPaints() {

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1.0f));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(Color.BLUE);
        indicatorPaint.setStrokeWidth(dpToPx(1.0f) * 3 / 2);
        indicatorPaint.setStyle(Paint.Style.STROKE);
    }

    private void initAttrs(AttributeSet attrs) {
        // Any attribute that the layout leaves unset falls back to the default given in its getter
        // below.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SelectView);
        if (array != null) {
            textSize = array.getDimension(R.styleable.SelectView_textSize, dpToPx(12));
            lineColor = array.getColor(R.styleable.SelectView_lineColor, Color.rgb(228, 228, 228));
            textColor = array.getColor(R.styleable.SelectView_textColor, Color.rgb(151, 151, 151));
            itemSpacing = array.getDimension(R.styleable.SelectView_itemSpacing, 50);
            labelInterval = array.getInteger(R.styleable.SelectView_labelInterval, 5);
            highlightColor = array.getColor(R.styleable.SelectView_highlightColor, Color.rgb(151, 151, 151));
            array.recycle();
        }
        // Paints are created only after the attributes are read, so they pick up the configured
        // line color, text color and text size.
        initPaints();
    }

    private void drawAxis(Canvas canvas) {
        // Draws rules along the top and bottom edges.
        canvas.drawLine(0, 0, getWidth(), 0, linePaint);
        canvas.drawLine(0, getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight(), linePaint);
    }

    private void drawIndicator(Canvas canvas, float x) {
        // Draws the same bitmap centred on x twice, once touching the top edge and once flush with
        // the bottom edge.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.selectview_indicator);
        canvas.drawBitmap(bitmap,x - bitmap.getWidth()/2,0,new Paint());
        canvas.drawBitmap(bitmap,x - bitmap.getWidth()/2,getMeasuredHeight()-bitmap.getHeight(),new Paint());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw order sets the layering: rules first, then labels, then the title bitmap and the
        // indicators on top.
        drawAxis(canvas);

        drawItems(canvas);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.iphonex_title);
        canvas.drawBitmap(bitmap,getWidth()/2-bitmap.getWidth()/2,0,new Paint());

        drawIndicator(canvas,getMeasuredWidth() / 2);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        final int action = event.getAction();
        final float x = event.getX();

        // The tracker is obtained on the first touch and reused for later gestures.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                // Any running snap animation and fling are stopped, so the finger takes over from
                // the current offset.
                if (scrollAnimation != null) {
                    clearAnimation();
                }
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta from the previous event moves every item with the finger;
                // postInvalidate schedules the redraw.
                deltaX = (x - lastX);
                offset += deltaX;
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:

                // On release, a fling may start and a snap always starts; returning false here
                // skips the lastX update below.
                computeFling(event);
                snapToNearest();
                return false;
            case MotionEvent.ACTION_CANCEL:
                computeFling(event);
                snapToNearest();
                return false;
        }

        // Storing x after every handled event, including ACTION_DOWN, makes the next ACTION_MOVE
        // measure from it; returning true keeps the rest of the gesture coming.
        lastX = x;
        return true;
    }


    private void computeFling(final MotionEvent event) {

        // Velocity is in pixels per 800 ms, capped at 800 in magnitude, and is compared with
        // minFlingVelocity below.
        velocityTracker.computeCurrentVelocity(800, 800);
        float vX = velocityTracker.getXVelocity();
        if (Math.abs(vX) > minFlingVelocity) {
            // The fling starts at x = 0, so resetting this makes the first computeScroll delta
            // equal the scroller's first position.
            lastFlingX = 0;
            // Only the scroller's x moves, with no bounds and no vertical travel; offset itself
            // changes only in computeScroll.
            scroller.fling(0, 0, (int) vX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }

    private void snapToNearest() {

        // Clamps past half the item span. With 10 records, spacing 50 and centerIndex 5, the limit
        // is 9 * 50 / 2 = 225. Offset 300 snaps to index 4, which centres item 1, and offset -300
        // snaps to index -5, which centres item 10.
        if (Math.abs(offset) > (maxIndex - minIndex) * itemSpacing / 2) {

            if (offset > 0) {
                smoothScrollTo(centerIndex - minIndex, 200);
            } else {
                smoothScrollTo(centerIndex - maxIndex, 200);
            }
        } else {
            // For example, offset 130 with spacing 50 gives rint(2.6) = 3, so the animation ends
            // at 150 and item centerIndex - 3 is centred.
            final int slotIndex = (int) (Math.rint(offset / (itemSpacing)));
            smoothScrollTo(slotIndex, 200);
        }
    }

    @Override
    public void computeScroll() {

        // The framework calls computeScroll while drawing; computeScrollOffset returns true only
        // while a fling from computeFling is still running.
        if (scroller.computeScrollOffset()) {
            // Each frame adds half of the fling distance covered since the previous frame.
            final float deltaX = scroller.getCurrX() - lastFlingX;
            lastFlingX = scroller.getCurrX();
            // For example, a scroller step of 40 pixels moves offset by 20.
            offset += deltaX * getScrollFactor();

            // While the offset is still within range, snap to the nearest item
            if (Math.abs(offset) < (maxIndex - minIndex) * itemSpacing / 2) {
                snapToNearest();
            }
        }
        super.computeScroll();
    }

    private float getScrollFactor() {
        return 0.5f;
    }


    private void drawItems(Canvas canvas) {

        // The slot index at the centre, computed like snapToNearest's, is used below to pick
        // highlighted labels.
        int slotIndex = (int) (Math.rint(offset / (itemSpacing)));

        // Until setData supplies records, only the rules and bitmaps are drawn.
        if (priceList.size() <= 0)
        {
            return;
        }

        for (int i = minIndex; i <= maxIndex; i ++) {

            // For example, width 400, centerIndex 5, i = 7, spacing 50 and offset 0 place the item
            // at 200 + 100 = 300.
            float x = getMeasuredWidth() / 2 - (centerIndex - i) * itemSpacing + offset;

            if (x <= margin || x >= (getMeasuredWidth() - margin)) {
                continue;
            }


            float y = getMeasuredHeight() /2;

            if (i % labelInterval == 0) {

                textPaint.setColor(textColor);
                // With labelInterval 5, integer math gives a bound of 5 / 2 + 1 = 3, so labels
                // within two items of centerIndex - slotIndex take highlightColor.
                if (Math.abs(centerIndex - slotIndex - i) < labelInterval / 2 + 1) { // 突出中心位置label显示
                    textPaint.setColor(highlightColor);
                }

                // i starts at 1, so i - 1 is the record's list position; the label is its hire
                // time followed by the hours suffix.
                String label = priceList.get(i-1).getHireTime()+ "小时";

                // 设置中间label的样式
                if (Math.round(x) == getWidth() / 2) {
                    // Needs x to round to width / 2. The callback then fires on every redraw
                    // while that holds.
                    textPaint.setTextSize(dpToPx(16));
                    textPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorTextRed));

                    // The listener receives the same record whose label is being drawn at the
                    // centre.
                    listener.onItemCentered(priceList.get(i-1));
                }

                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Centres the text vertically on y. For example, top -14 and bottom 4 give y + 9 -
                // 4 = y + 5.
                float baseline = y + (fm.bottom - fm.top) / 2 - fm.bottom;
                // Subtracting half the measured width centres the label horizontally on x.
                canvas.drawText(label, x - measureTextWidth(textPaint, label) / 2, baseline, textPaint);

                //重置
                textPaint.setTextSize(dpToPx(12));
                textPaint.setColor(textColor);
                int yy = getMeasuredHeight() * 2 / 3;
            }
        }
    }

    /**
     * Rounds to the nearest pixel; for example, density 1.5 turns 1dp into (int) (1.5 + 0.5) = 2.
     */
    public int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Called from drawItems with the record whose label is drawn at the centre.
     */
    public interface OnItemCenteredListener {
        void onItemCentered(RetMscPriceConfig.RetMscPriceConfigInfo item);
    }

    /**
     * 滚到指定位置
     * @param index
     * @param durationMills
     */
    private void smoothScrollTo(int index, int durationMills) {

        // Clearing the old animation first leaves a single animation writing offset.
        if (scrollAnimation != null) {
            clearAnimation();
        }
        // The target offset is index * itemSpacing; the constructor takes the end value first and
        // the start value second.
        scrollAnimation = new ScrollAnimation(index * itemSpacing, offset);
        scrollAnimation.setDuration(durationMills);
        startAnimation(scrollAnimation);
    }

    /**
     * Transforms nothing on the view; it only uses the animation clock to move offset and trigger
     * redraws.
     */
    private class ScrollAnimation extends Animation {

        float startValue = 0;
        float endValue = 0;

        public ScrollAnimation(float endValue, float startValue) {

            this.startValue = startValue;
            this.endValue = endValue;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // For example, start 130 and end 150 at interpolatedTime 0.5 give offset 140.
            offset = startValue + (endValue - startValue) * interpolatedTime;
            invalidate();
        }

    }

    /**
     * Set by setData; drawItems calls it when a label is centred.
     */
    private OnItemCenteredListener listener = null;

    /**
     * Replaces the records and resets the index range, but leaves offset unchanged, so the same
     * slot shift carries over to the new list.
     */
    public void setData(List<RetMscPriceConfig.RetMscPriceConfigInfo> Data, OnItemCenteredListener listener) {

        this.listener = listener;
        priceList.clear();
        priceList.addAll(Data);

        // For example, 10 records give the range 1..10 with centre 5, and an empty list gives 1..0
        // with centre 0.
        maxIndex = priceList.size();
        minIndex = 1;
        centerIndex = (maxIndex + minIndex) / 2;

        invalidate();
    }
}
