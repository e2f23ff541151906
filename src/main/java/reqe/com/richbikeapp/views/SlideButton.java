/*
 * A plain AppCompatSeekBar whose two constructors only pass through, so its progress and listeners
 * come from the seek bar itself.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A slide-to-confirm bar (the ride panels' temporary lock and return sliders).
 */
public class SlideButton extends AppCompatSeekBar {

    public SlideButton(Context context) {
        super(context);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
