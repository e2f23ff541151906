/*
 * Draws a rounded track with a circular knob that the user drags left or right to fire one of two
 * callbacks. The constructor reads styled attributes, then initPaints builds the paints and
 * derives knobRadius. onMeasure stores viewWidth and viewHeight, which onDraw and onTouchEvent use
 * for all geometry. slidePosition is shared by drawing, touch handling and the animators: 0 means
 * the knob sits at the centre, any other value is the knob's x coordinate. A release near either
 * end sets state to FINISH_LEFT or FINISH_RIGHT and calls the callback, a release elsewhere
 * animates the knob back to the centre, and reset or setState return it to an unfinished state.
 */
package reqe.com.richbikeapp.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class SlideCenterButton extends View {
    private Paint labelPaint;
    private Paint circlePaint;
    private Paint shadowPaint;
    private Paint textPaint;
    private Paint filterPaint;
    private Path path;
    private int radius;
    private int inset;
    /**
     * Used in raw pixels as the shadow layer's y offset, but converted from dp when it is reserved
     * below the track in onMeasure and onDraw.
     */
    private int shadowOffset = 10;
    private int viewWidth;
    private int viewHeight;
    /**
     * 0 is a sentinel for "centred"; any other value is the knob centre's x in view pixels,
     * written by ACTION_MOVE, the animators and the clamping in onDraw.
     */
    private float slidePosition;
    private int shadowColor;
    private int circleColor;
    private String innerText;
    private int textSize;
    private int textColor;
    private String primaryLabel;
    private String secondaryLabel;
    private int labelTextSize;
    private int labelColor;
    private int knobRadius;
    /**
     * FINISH_LEFT and FINISH_RIGHT make ACTION_DOWN refuse touches until reset or setState changes
     * the state.
     */
    private SlideState state;
    private SlideCallback slideCallback;

    public SlideCenterButton(Context context) {
        this(context, null);
    }

    /**
     * The int cast truncates, e.g. 10 dp at density 2.75 gives 27.5 and returns 27.
     */
    public static int dpToPx(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    public SlideCenterButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values below are read by position in the styleable array, so each index must match the
        // attribute order declared for SlideCenterButton.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlideCenterButton, 0, defStyleAttr);

        // The defaults are raw pixels, not dp, because getDimensionPixelSize takes its default as
        // a pixel value.
        radius = ta.getDimensionPixelSize(10, 15);
        inset = ta.getDimensionPixelSize(4, 1);
        shadowColor = ta.getColor(3, context.getResources().getColor(R.color.slide_button_shadow));
        circleColor = ta.getColor(9, context.getResources().getColor(R.color.slide_button_white));
        innerText = ta.getString(0);
        textSize = ta.getDimensionPixelSize(2, 14);
        textColor = ta.getColor(1, context.getResources().getColor(R.color.slide_button_white));
        primaryLabel = ta.getString(8);
        secondaryLabel = ta.getString(5);
        labelTextSize = ta.getDimensionPixelSize(7, 14);
        labelColor = ta.getColor(6, context.getResources().getColor(R.color.slide_button_white));

        // Recycling must come after every read, since the TypedArray cannot be used once it is
        // recycled.
        ta.recycle();
        initPaints();
    }

    private void initPaints() {
        this.path = new Path();
        this.labelPaint = new Paint();
        this.circlePaint = new Paint();
        this.shadowPaint = new Paint();
        this.textPaint = new Paint();
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(textSize);
        this.labelPaint.setColor(this.labelColor);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(labelTextSize);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(shadowColor);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setStrokeWidth(inset);
        this.shadowPaint.setShadowLayer(20f, 2f, shadowOffset,
                getResources().getColor(R.color.slide_button_label));
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setColor(circleColor);
        this.circlePaint.setStyle(Paint.Style.FILL);
        // The knob is inset from the track's ends, e.g. radius 15 and inset 1 give a knob radius
        // of 14.
        this.knobRadius = radius - inset;

        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint.setFilterBitmap(true);
        filterPaint.setDither(true);
        state = SlideState.UN_FINISH;
    }

    private SlideCallback getSlideCallback() {
        return slideCallback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // The corner radius equals radius and the rectangle is 2*radius tall minus the top inset,
        // so the ends are close to semicircles, e.g. viewWidth 600, inset 1, radius 60 gives a
        // rect from (1,1) to (598,120).
        path.addRoundRect(new RectF(this.inset, this.inset, (this.viewWidth - this.inset * 2), radius * 2), radius, radius, Path.Direction.CCW);
        canvas.drawPath(path, shadowPaint);
        Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
        // Centres the text vertically in the height left after reserving the dp shadow offset; the
        // subtraction and halving are integer arithmetic before the font metrics are added.
        float baseLineY = (this.viewHeight -  dpToPx(getContext(),shadowOffset)) / 2 + (metrics.bottom - metrics.top) / 2 - metrics.bottom;
        if (state == SlideState.UN_FINISH || state == SlideState.UN_FINISH) {
            // Alignment is set again on each draw because the finished branch switches the same
            // paint to CENTER.
            this.textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("左滑临时锁车", this.knobRadius/2 + this.inset, baseLineY, this.textPaint);
            // The right hint starts 1.5 knob radii right of the centre, so it begins beyond the
            // knob while it rests at the centre.
            canvas.drawText("右滑扣锁还车", this.viewWidth / 2 + this.knobRadius + this.knobRadius/2, baseLineY, this.textPaint);
        } else if (state == SlideState.FINISH_LEFT || state == SlideState.FINISH_RIGHT) {
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            // innerText is only drawn once a side is finished; setInnerText does not redraw, so a
            // new value shows on the next draw.
            canvas.drawText(innerText, this.viewWidth / 2, baseLineY, this.textPaint);
        }
        Paint.FontMetrics metrics1 = this.labelPaint.getFontMetrics();
        // Baseline minus descent puts the primary label's bottom on the centre line; the next line
        // subtracts ascent, which is negative, so the secondary label's top sits on that line.
        float baseLinePrimaryY = (this.viewHeight - dpToPx(getContext(),shadowOffset)) / 2 - metrics1.descent;
        float baseLineSecondaryY = (this.viewHeight - dpToPx(getContext(),shadowOffset)) / 2 - metrics1.ascent;
        if (slidePosition == 0) {
            canvas.drawCircle(viewWidth / 2, (viewHeight - dpToPx(getContext(),shadowOffset)) / 2, this.knobRadius, this.circlePaint);
            canvas.drawText(this.primaryLabel, this.viewWidth / 2, baseLinePrimaryY, labelPaint);
            canvas.drawText(this.secondaryLabel, this.viewWidth / 2, baseLineSecondaryY, labelPaint);
        } else {
            // keep the knob inside the track
            if (slidePosition>viewWidth-3*knobRadius/2-inset-inset/2)
            {
                // Worked example: viewWidth 600, radius 60, inset 4 gives knobRadius 56, a right
                // threshold of 600-84-4-2=510, and a snap to 600-56-4-2=538, which is past the 512
                // finish threshold used in ACTION_UP.
                slidePosition = viewWidth-knobRadius-inset-inset/2;
            }
            if (slidePosition<3*knobRadius/2+inset)
            {
                // With the same numbers the left threshold is 84+4=88 and the knob snaps to
                // 60+2=62, below the 88 finish threshold in ACTION_UP.
                slidePosition = radius + inset/2;
            }
            canvas.drawCircle(slidePosition, (viewHeight - dpToPx(getContext(),shadowOffset)) / 2, this.knobRadius, this.circlePaint);
            canvas.drawText(this.primaryLabel, slidePosition, baseLinePrimaryY, labelPaint);
            canvas.drawText(this.secondaryLabel, slidePosition, baseLineSecondaryY, labelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and UNSPECIFIED specs use the given size directly; only AT_MOST is replaced
        // below.
        viewWidth = widthSize;
        viewHeight = heightSize;
        if (widthMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST the width wraps to the track plus padding but never exceeds the
            // offered size, e.g. radius 15, inset 1, no padding gives 32.
            int tempSize = radius * 2 + getPaddingLeft() + getPaddingRight() + inset * 2;
            viewWidth = tempSize >= widthSize ? viewWidth : tempSize;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            // The height adds the dp shadow offset so the shadow below the track has room.
            int tempSize = radius * 2 + getPaddingTop() + getPaddingBottom() + this.inset + dpToPx(getContext(),shadowOffset);
            viewHeight = tempSize >= heightSize ? viewHeight : tempSize;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from ACTION_DOWN means the rest of the gesture is not delivered
                // here, so a finished button ignores drags.
                if (state == SlideState.FINISH_RIGHT || state == SlideState.FINISH_LEFT) {
                    return false;
                }

                // Touches far from the knob are refused so the gesture does not start. While
                // slidePosition is 0 the knob is drawn at viewWidth/2, so the band is centred there.
                float knobX = this.slidePosition == 0 ? viewWidth / 2 : this.slidePosition;
                // The accepted band is 2*radius wide around the knob centre.
                if (event.getX() > knobX + radius || event.getX() < knobX - radius)
                    return false;

                String sss = "ACTION_DOWN: " + slideCallback;
                // Returning true claims the gesture so the following MOVE and UP events reach this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:

                // The knob follows the raw finger x; limits are applied later in onDraw.
                this.slidePosition = event.getX() - 0;
                String move = "ACTION_MOVE: " + getSlideCallback();
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (slidePosition > viewWidth / 2) {
                    // Releasing right of centre but short of viewWidth - 1.5*knobRadius - inset
                    // springs back, e.g. 500 with the numbers above, under 512.
                    if (slidePosition < viewWidth - 3 * knobRadius / 2 - inset) {
                        state = SlideState.UN_FINISH;
                        // The animation runs from the current position to viewWidth/2, so
                        // afterwards slidePosition is nonzero but the knob is drawn in the same
                        // centred place.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt((int) slidePosition, viewWidth / 2);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                slidePosition = value;
                                postInvalidate();
                            }
                        });
                        valueAnimator.start();
                    } else {
                        // Reaching the right end switches onDraw to the centred inner text and
                        // calls onSlideRight if a callback is set.
                        state = SlideState.FINISH_RIGHT;
                        if (null != slideCallback) {
                            slideCallback.onSlideRight();
                        }
                        postInvalidate();
                    }

                } else if (slidePosition != 0 && slidePosition < viewWidth / 2) {
                    if (slidePosition > inset + 3 * knobRadius / 2) {
                        state = SlideState.UN_FINISH;
                        ValueAnimator valueAnimator = ValueAnimator.ofInt((int) slidePosition, viewWidth / 2);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                slidePosition = value;
                                postInvalidate();
                            }
                        });
                        valueAnimator.start();
                    } else {
                        // Reaching the left end mirrors the right case and calls onSlideLeft
                        // instead.
                        state = SlideState.FINISH_LEFT;
                        if (null != slideCallback) {
                            slideCallback.onSlideLeft();
                        }
                        postInvalidate();
                    }
                }
                break;
            default:
                break;
        }
        // For MOVE, UP and other actions the result comes from View's default handling.
        return super.onTouchEvent(event);
    }

    public void setInnerText(String innerText) {
        this.innerText = innerText;
    }

    public void setOnSlideCallback(SlideCallback callback) {
        this.slideCallback = callback;
    }

    public void setState(SlideState state) {
        this.state = state;
        // Only UN_FISH_LEFT animates the knob back to centre; in that state onDraw matches neither
        // hint branch, so only the knob and labels are drawn, and touches are accepted again.
        if (state == SlideState.UN_FISH_LEFT) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt((int) slidePosition, viewWidth / 2);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    slidePosition = value;
                    postInvalidate();
                }
            });
            valueAnimator.start();
        }
        postInvalidate();
    }

    public enum SlideState {
        UN_FINISH,
        FINISH_LEFT,
        FINISH_RIGHT,
        UN_FISH_LEFT,
    }


    public SlideCenterButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Called from onTouchEvent on release, once for each release that reaches an end.
     */
    public interface SlideCallback {

        void onSlideLeft();

        void onSlideRight();
    }

    /**
     * Jumps straight to the centre sentinel without animation and re-enables touches by leaving
     * the finished states.
     */
    public void reset() {
        this.slidePosition = 0;
        this.state = SlideState.UN_FINISH;
        postInvalidate();
    }
}
