/*
 * Draws the 26 letters spread evenly down the view's height and maps each touch's y position back
 * to the same slots, so drawing and hit testing share one cell size. The listener hears about a
 * letter only when the finger enters a new slot.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the city list: the letters A-Z in a column; touching or sliding over one tells
 * the listener that letter.
 */
public class QuickView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener listener;
    /**
     * Slot of the last reported letter; -1 while no finger is down.
     */
    private int touched = -1;

    public QuickView(Context context) {
        this(context, null);
    }

    public QuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each baseline sits a quarter cell above the bottom of its cell. At height 520 a cell
            // is 20 px, so A is drawn at y 15 and Z at y 515.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At height 520, a touch at y 100 gives 100 / 520 * 26 = 5, which is the letter F.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamping keeps a finger dragged above or below the view on A or Z, so the index never
        // goes past the array.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A slide within one letter's cell sends many move events; only the first one in
                // each new slot is reported.
                if (index != touched) {
                    touched = index;
                    if (listener != null) {
                        listener.onTextChanged(LETTERS[index]);
                    }
                }
                return true;
            default:
                // Lifting or cancelling clears the slot, so touching the same letter again reports
                // it once more.
                touched = -1;
                return true;
        }
    }
}
