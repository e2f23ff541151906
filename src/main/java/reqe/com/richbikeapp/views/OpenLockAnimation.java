/*
 * Draws two filled rounded bars from the view's top-left corner. The bottom bar is processLength
 * wide and is drawn first, and the top bar is topWidth wide and drawn over it. Both bars are twice
 * the corner radius tall. The constructor reads the radius, both colors and processLength from XML
 * into fields that the draw methods read on every onDraw. dpToPx converts dp to whole pixels from
 * the screen density.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import reqe.com.richbikeapp.R;

public class OpenLockAnimation extends View {

    private Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//锁体
    private Paint topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//锁梁
    /**
     * Serves as the corner radius and as half the bar height.
     */
    float roundRectRadius;
    float topWidth;//锁梁的长度
    float processLength;//开锁过程锁梁滑动的长度
    Context context;

    public interface LockState {}
    private int bottomColor;
    private int topColor;

    public void setLockState(OpenLockAnimation.LockState state){

    }

    public OpenLockAnimation(Context context) {
        this(context, null);
    }

    public OpenLockAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenLockAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when an attribute is absent: radius 0, both colors white, length 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OpenLockAnimation);
        setRoundRectAngle(a.getDimension(R.styleable.OpenLockAnimation_roundRectRadius, 0));//长条圆角
        setTopColor(a.getColor(R.styleable.OpenLockAnimation_topColor, Color.WHITE));//长条颜色
        setBottomColor(a.getColor(R.styleable.OpenLockAnimation_bottomColor, Color.WHITE));
        // Read as a dimension in px and drawn as is.
        setProcessLength(a.getDimension(R.styleable.OpenLockAnimation_processLength, 0));
        this.context = context;
    }

    //设置圆角
    protected void setRoundRectAngle(float roundRectRadius) {
        this.roundRectRadius = roundRectRadius;
    }

    //设置上锁梁颜色
    protected void setTopColor(int topColor) {
        this.topColor = topColor;
    }

    //设置锁体颜色
    protected void setBottomColor(int bottomColor) {
        this.bottomColor = bottomColor;
    }

    //设置进程长度
    protected void setProcessLength(float processLength) {
        this.processLength = processLength;
    }

    //绘制锁体
    protected void drawBottom(Canvas canvas) {
        bottomPaint.setStyle(Paint.Style.FILL); //填充模式
        bottomPaint.setColor(bottomColor); //填充
        // The height equals twice the corner radius, so both ends come out as semicircles.
        // Example: radius 8 gives a 16 px tall pill.
        RectF rect = new RectF(0, 0, processLength, 0 + roundRectRadius * 2);
        canvas.drawRoundRect(rect,  roundRectRadius, roundRectRadius, bottomPaint);//矩形框内矩形尺寸
    }

    //绘制锁梁
    protected void drawTop(Canvas canvas) {
        topPaint.setStyle(Paint.Style.FILL); //填充模式
        topPaint.setColor(topColor); //填充
        RectF rect = new RectF(0f, 0f, topWidth, 0 + roundRectRadius * 2);
        canvas.drawRoundRect(rect, roundRectRadius, roundRectRadius, topPaint);//矩形框内矩形尺寸
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn bottom first so the top bar paints over it.
        drawBottom(canvas);//绘制整个锁
        drawTop(canvas);//绘制中间的锁梁

    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28.
        int result = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        return result;
    }

}
