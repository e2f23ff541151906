/*
 * Draws a horizontal progress bar along the bottom edge of the view. A background-colored track
 * runs the full width, and a gradient-filled segment covers the fraction (progress - min) / (max -
 * min). At the end of the fill sit a white ring with a purple shadow and a rounded bubble with a
 * small arrow that shows progress as an integer. The constructor reads colors and sizes from XML.
 * setRange sets the bounds, and animateProgress drives progress frame by frame, with every frame
 * repainting through onDraw.
 */
package reqe.com.richbikeapp.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import reqe.com.richbikeapp.R;

public class GoodProgressView extends View {
    private Paint progressPaint;
    private Paint bubblePaint;
    private Paint textPaint;
    private Paint shadowPaint;
    private Path bubblePath;

    //进度条渐变的颜色数组
    private int[] colors = {Color.parseColor("#CBC9FF"), Color.parseColor("#726AC9")};

    //底色
    private int backgroundColor = Color.GRAY;

    /**
     * Range bounds default to 0, so until setRange is called the span is 0 and onDraw treats it as
     * 1.
     */
    private int min;
    private int max;
    /**
     * Value drawn in the bubble; animateProgress overwrites it on every animation frame.
     */
    private int progress = 0;

    //进度条宽度
    private float strokeWidth;

    //水平方向的边距
    private float padding;

    public GoodProgressView(Context context) {
        this(context, null);
    }

    public GoodProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //处理自定义属性
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.GoodProgressView, defStyleAttr, 0);
        // Only attributes actually set in XML or a style are visited, so any not given keep the
        // field initializers: gray track, the two preset gradient colors, and zero padding and
        // stroke width.
        final int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            // Case numbers are positions in the R.styleable.GoodProgressView array; the comments
            // on each case say which attribute it is.
            switch (attr) {
                case 0: //进度背景
                    backgroundColor = a.getColor(attr, Color.GRAY);
                    break;
                case 4: //渐变色-开始
                    colors[0] = a.getColor(attr, Color.RED);
                    break;
                case 1: //渐变色-结束
                    colors[1] = a.getColor(attr, Color.MAGENTA);
                    break;
                case 2: //水平方向的边距
                    padding = a.getDimensionPixelOffset(attr, 35);
                    break;
                case 3: //进度条宽度
                    strokeWidth = a.getDimensionPixelOffset(attr, 12);
                    break;
                case 5: //进度值文字颜色（气泡文字）
                    int textColor = a.getColor(attr, Color.GRAY);
                    break;
            }
        }
        a.recycle();
        /**
         * 必须加上下面一行才能产生阴影
         */
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initPaints();
    }

    /**
     * 初始化修饰对象
     */
    private void initPaints() {
        progressPaint = new Paint();
        shadowPaint = new Paint();
        this.textPaint = new Paint();

        this.progress = 0;
        this.bubblePaint = new Paint();
        this.bubblePaint.setColor(Color.parseColor("#938FF4"));
        this.bubblePaint.setAntiAlias(true);
        this.bubblePaint.setStyle(Paint.Style.FILL);
        this.bubblePath = new Path();
        this.textPaint.setStrokeWidth(getResources().getDimension(R.dimen.x2));
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.status_title_text_size));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * EXACTLY takes the given size. AT_MOST gives a width of only the horizontal padding and a
     * height of stroke + vertical padding + padding. UNSPECIFIED gives 0 for both.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.UNSPECIFIED:
                width = 0;
                break;
        }

        int height = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // Example: strokeWidth 12, no view padding and padding 35 give a height of 47 px.
                height = (int) (strokeWidth + getPaddingTop() + getPaddingBottom() + padding);
                break;
            case MeasureSpec.UNSPECIFIED:
                height = 0;
                break;
        }

        String xx_log = "log: w=" + width + " h=" + height;

        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = this.getMeasuredWidth();
        // Despite its name, this value becomes the stroke width of the track and the fill, so the
        // drawn line is thinner than strokeWidth by the text-size dimension.
        float shadowOffset = this.strokeWidth - getResources().getDimension(R.dimen.status_title_text_size);
        // Half of this is the radius of the ring drawn at the end of the fill.
        float shadowRadis = this.strokeWidth - getResources().getDimension(R.dimen.sp_14);
        // Half the padding is left on each side. At rate 1 the fill ends at padding/2 + (width -
        // padding) = width - padding/2, the track's right end.
        float startX = padding / 2;
        float offsetX = width - padding;

        // A zero span is replaced by 1 so the float division can't produce Infinity or NaN.
        // Example: min 0, max 200, progress 50 give rate 0.25. The rate is capped at 1 but not
        // raised to 0, so progress below min gives a negative rate.
        int sub = this.max - this.min;
        if (sub == 0) sub = 1;
        // 百分比
        float rate = (float) (this.progress - this.min) / sub;
        // 最大100%
        if (rate > 1) {
            rate = 1;
        }

        //气泡值
        if (rate != 1) {
            // The bubble and the ring appear only while the bar is not full. The bubble is drawn
            // first, so the track and fill paint over anything it overlaps.
            this.drawBubble(canvas,
                    this.strokeWidth,
                    offsetX,
                    startX,
                    rate);
        }

        //进度条
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(shadowOffset);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0x00000000);
        int[] shaderColors = new int[colors.length];
        System.arraycopy(colors, 0, shaderColors, 0, shaderColors.length);
        progressPaint.setShader(null);
        progressPaint.setColor(backgroundColor);
        // The track's centerline sits strokeWidth/2 above the bottom edge. Round caps extend each
        // end by half the stroke width.
        canvas.drawLine(startX, getMeasuredHeight() - strokeWidth / 2, width - startX, getMeasuredHeight() - strokeWidth / 2, progressPaint);

        // The gradient ends where the fill ends, so the whole color run is squeezed into the
        // filled length at any rate. CLAMP repeats the end colors outside that span.
        final LinearGradient shader = new LinearGradient(0, 0, offsetX * rate, 0, shaderColors, null, Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);
        // Example: offsetX 300 and rate 0.25 end the fill 75 px right of startX.
        canvas.drawLine(startX, getMeasuredHeight() - strokeWidth / 2, startX + offsetX * rate, getMeasuredHeight() - strokeWidth / 2, progressPaint);

        //圆形进度节点
        this.shadowPaint.setShader(null);
        // Blur radius 12, shifted upward by the x4 dimension, so the purple glow shows above the
        // ring.
        this.shadowPaint.setShadowLayer(
                12,
                0,
                -getResources().getDimension(R.dimen.x4),
                Color.parseColor("#726AC9"));
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint.setColor(Color.WHITE);
        this.shadowPaint.setAntiAlias(true);
        if (rate != 1) {
            this.shadowPaint.setStrokeWidth(
                    getResources().getDimension(R.dimen.x2));
            // The ring is centered on the fill's end point, on the same centerline as the bar.
            canvas.drawCircle(
                    startX + offsetX * rate,
                    getMeasuredHeight() - strokeWidth / 2,
                    shadowRadis / 2,
                    shadowPaint);
        }

    }

    /**
     * 设置渐变的颜色
     *
     * @param colors Int数组，至少2个值
     */
    public void setColors(int[] colors) {
        // The array is stored by reference. onDraw copies colors.length entries into a fresh array
        // for each gradient.
        this.colors = colors;
    }

    /**
     * 设置进度范围
     */
    public void setRange(int min, int max) {
        // Call this before animateProgress, because the animation starts from min.
        this.min = min;
        this.max = max;

    }

    /**
     * 绘制进度提示气泡部分
     */
    private void drawBubble(Canvas canvas,
                            float shadowOffset,
                            float offsetX,
                            float startX,
                            float rate) {
        // The bubble width is the text width plus an extra margin. Its height is the font's
        // top-to-bottom span plus sp_14, and the arrow is a quarter of that height. Here
        // shadowOffset receives strokeWidth.
        float countWidth = textPaint.measureText(this.progress + "")
                + getResources().getDimension(R.dimen.length_text_extra);//扩一点点以填充左右空间
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float bubbleHeight = fontMetrics.bottom - fontMetrics.top + getResources().getDimension(R.dimen.sp_14);
        float arrowHeight = bubbleHeight / 4;

        //圆角矩形
        final RectF round = new RectF(
                startX + offsetX
                        * rate
                        - countWidth
                        / 2,
                getMeasuredHeight()
                        - shadowOffset
                        - bubbleHeight
                        - arrowHeight,
                startX + offsetX
                        * rate
                        + countWidth
                        / 2,
                getMeasuredHeight()
                        - shadowOffset
                        - arrowHeight);
        // The path is reused, so it is cleared before each frame. The rounded rectangle is
        // centered on the fill's end x, and its bottom edge sits one arrow height above height -
        // strokeWidth.
        this.bubblePath.reset();
        this.bubblePath.addRoundRect(round,
                getResources().getDimension(R.dimen.circle_big),
                getResources().getDimension(R.dimen.circle_big),
                Path.Direction.CW);

        //圆角矩形切一个小三角
        this.bubblePath.moveTo(
                startX + offsetX * rate - countWidth / 4,
                getMeasuredHeight() - shadowOffset - arrowHeight);
        // The triangle's base spans half the bubble width along the rectangle's bottom edge. Its
        // apex lies at height - strokeWidth, because +arrowHeight and -arrowHeight cancel.
        // Example: countWidth 40 gives a 20 px base.
        this.bubblePath.lineTo(
                startX + offsetX * rate,
                getMeasuredHeight() - shadowOffset + arrowHeight - arrowHeight);
        this.bubblePath.lineTo(
                startX + offsetX * rate + countWidth / 4,
                getMeasuredHeight() - shadowOffset - arrowHeight);
        canvas.drawPath(this.bubblePath, this.bubblePaint);

        //提示数值偏上
        final float textBaseY = (getMeasuredHeight()
                - shadowOffset
                - arrowHeight) / 2
                + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // textBaseY places the text's vertical center at half of the bubble's bottom y: the
        // baseline is that midpoint plus half the font's line height, minus its descent.
        final String content = this.progress + "";
        canvas.drawText(content, startX + offsetX * rate, textBaseY, this.textPaint);

    }

    /**
     * Animates from min, not from the current value, to endVal over 800 ms with deceleration.
     * Values are integers, so each frame shows a whole number.
     */
    public void animateProgress(final int endVal) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(min, endVal);
        valueAnimator.setDuration(800);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int tempValue = (int) animation.getAnimatedValue();
                GoodProgressView.this.progress = (tempValue);
                // postInvalidate schedules a redraw, so onDraw picks up the new progress on the
                // next frame.
                postInvalidate();
            }
        });
        valueAnimator.start();
    }

}
