/*
 * A text view that can paint a filled black dot centered over its text. showDot and hideDot flip a
 * flag and request a redraw. onDraw draws the dot after the text, so it appears on top.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {
	private float radius;
	private boolean visible;
	public PwdTextView(Context context) {
		this(context, null);
	}

	public PwdTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void showDot(float radius){
		visible = true;
		// A radius of 0 means a quarter of the current width, using integer division. Example:
		// width 50 gives 12. Before layout the width is 0, so the dot would have no size.
		if (radius == 0) {
			this.radius = getWidth() / 4;
		} else {
			this.radius = radius;
		}
		invalidate();
	}

	public void hideDot(){
		visible = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (visible) {
			// The center uses integer halves of the width and height, so an odd size puts the dot
			// up to half a pixel left of or above true center.
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);

		}
	}
}
