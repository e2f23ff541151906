/*
 * Draws the scanner overlay on top of a camera preview. It darkens the area outside the framing
 * rect supplied by CameraManager2, and it draws a border with L-shaped corners, a scan-line bitmap
 * moving down the frame, a hint text, and candidate result points. onDraw does nothing until
 * setCameraManager has been called and the view is attached to a window. While no frameBitmap is
 * set, each draw schedules the next redraw 30 ms later, which drives the animation. recycle
 * releases the frame bitmap and redraws.
 */
package reqe.com.richbikeapp.common.qc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.qc.camera.CameraManager2;

public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 30L;
    /**
     * Static, so all instances share it, and the most recently built view sets its value; it
     * scales the hint text size in onDraw.
     */
    private static float density;
    private final int laserColor;
    private final int maskColor;
    private final int pointColor;
    private CameraManager2 cameraManager;
    private Paint paint;
    private Bitmap laserBitmap;
    private Bitmap frameBitmap;
    private int cornerSize;
    private int scanLineTop;
    /**
     * The dp sizes set here are converted to pixels in the constructor. At density 2, cornerLength
     * becomes 8 px, cornerThickness 4 px, laserPadding 6 px, scanSpeed 8 px per frame, and
     * cornerSize 54 px.
     */
    private int cornerLength = 4;
    private int cornerThickness = 2;
    private int laserPadding = 3;
    private int scanSpeed = 4;
    /**
     * Holds the points collected for the current frame. onDraw replaces it with a new list and
     * moves the old one to lastPossiblePoints, so each point is drawn twice: at full size, then
     * faded.
     */
    private List<ResultPoint> possiblePoints;
    private List<ResultPoint> lastPossiblePoints;
    private boolean scanInitialized;
    private boolean attached = false;


    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Colors, sizes and the scan-line bitmap are resolved once here, so onDraw does not look
        // up resources for them on every frame.
        Resources resources = getResources();

        laserColor = resources.getColor(R.color.viewfinder_mask);
        maskColor = resources.getColor(R.color.viewfinder_mask);
        float scale = resources.getDisplayMetrics().density;
        density = scale;
        int i = (int) (27.0F * scale);
        cornerSize = i;
        cornerLength = (int) (cornerLength * scale);
        cornerThickness = (int) (cornerThickness * scale);
        laserPadding = (int) (laserPadding * scale);
        scanSpeed = (int) (scanSpeed * scale);
        pointColor = resources.getColor(R.color.viewfinder_point_color);
        possiblePoints = new ArrayList<ResultPoint>(5);
        lastPossiblePoints = null;
        laserBitmap = BitmapFactory.decodeResource(resources, R.mipmap.scan_line);
    }


    /**
     * Stretches the laser bitmap across the frame width, inside the border thickness on each side.
     * Its bottom edge sits at scanLineTop minus cornerThickness, so the bitmap trails above the
     * moving line. The clip hides any part above frame.top, and save/restore keeps that clip from
     * affecting later drawing.
     */
    private void drawLaserBitmap(Canvas canvas, Rect frame) {
        canvas.save();
        Rect r = new Rect();
        r.left = frame.left + cornerThickness;
        r.right = frame.right - cornerThickness;
        r.top = scanLineTop - laserBitmap.getHeight() + cornerThickness;
        r.bottom = scanLineTop - cornerThickness;
        canvas.clipRect(new Rect(frame.left, frame.top, frame.right, frame.bottom));
        canvas.drawBitmap(laserBitmap, null, r, paint);
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Without a camera manager, or after the view is detached, nothing is drawn and no new
        // redraw is scheduled.
        if (cameraManager == null || !attached) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frame == null || previewFrame == null) {
            return;
        }
        // The scan line starts at frame.top the first time a frame rect is available, and after
        // that only onDraw moves it.
        if (!scanInitialized) {
            // Initialize the scan line
            scanInitialized = true;
            scanLineTop = frame.top;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        drawLaserBitmap(canvas, frame);
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(frameBitmap != null ? maskColor : laserColor);
        // Four bands cover the canvas outside the frame: above, left, right and below. Each band
        // stops one pixel short of the frame edge.
        canvas.drawRect(0, 0, width, frame.top - 1, paint);
        canvas.drawRect(0, frame.top - 1, frame.left - 1, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top - 1, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);


        // When a frame bitmap is present, it is drawn in place of the border and animation, and no
        // further redraw is requested from this branch.
        if (frameBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(255);
            canvas.drawBitmap(frameBitmap, frame.left, frame.top, paint);
        } else {
            // Draw the frame border
            paint.setColor(getResources().getColor(R.color.viewfinder_frame_corner));
            canvas.drawRect(frame.left, frame.top, frame.right, frame.top + cornerThickness, paint);       //top
            canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.bottom, paint);      //left
            canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.right, frame.bottom, paint); //bottom
            canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.bottom, paint);   //right
            paint.setColor(getResources().getColor(R.color.viewfinder_frame_corner));
            //left and top
            canvas.drawRect(frame.left, frame.top, frame.left + cornerSize, frame.top + cornerLength, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerSize, paint);

            //right and top
            canvas.drawRect(frame.right - cornerSize, frame.top, frame.right, frame.top + cornerLength, paint);
            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerSize, paint);

            //left and bottom
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerSize, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerSize, frame.left + cornerLength, frame.bottom, paint);

            //right and bottom
            canvas.drawRect(frame.right - cornerSize, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerSize, frame.right, frame.bottom, paint);

            // 画扫描线
            scanLineTop += scanSpeed;
            if (scanLineTop >= frame.bottom) {
                scanLineTop = frame.top;
            }

            //draw text
            paint.setColor(Color.WHITE);
            // The text size is 13 dp, and the baseline is placed 10 dp plus one text height above
            // frame.top. measureText is used to center the text across the full canvas width.
            final float tSize = 13 * (density);
            paint.setTextSize(tSize);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));
            String text = "对准桩位/车锁上的二维码";
            float textWidth = paint.measureText(text);
            canvas.drawText(text, (width - textWidth) / 2, frame.top - (10 * density) - tSize, paint);

            // Takes local copies first, because possiblePoints is replaced with a fresh list
            // before the points are drawn.
            List<ResultPoint> currentPossible = possiblePoints;
            final Collection<ResultPoint> currentLast = lastPossiblePoints;
            if (currentPossible.isEmpty()) {
                lastPossiblePoints = null;
            } else {
                possiblePoints = new ArrayList<ResultPoint>(5);
                lastPossiblePoints = currentPossible;
                paint.setAlpha(255);
                paint.setColor(pointColor);
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are relative to the frame, so the frame's left and top are
                    // added. Current points are drawn opaque with radius 6, and the previous
                    // frame's points half-transparent with radius 3.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(127);
                paint.setColor(pointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }

            // Request another update of the whole view at the animation interval.
            postInvalidateDelayed(ANIMATION_DELAY, 0, 0, width, height);
        }
    }

    public void setCameraManager(CameraManager2 cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void recycle() {
        // The field is cleared before the bitmap is recycled, so the next onDraw cannot draw a
        // recycled bitmap. The invalidate call then redraws with the border and scan-line
        // animation.
        Bitmap bitmap = frameBitmap;
        frameBitmap = null;
        if (bitmap != null) {
            bitmap.recycle();
        }
        invalidate();
    }

}
