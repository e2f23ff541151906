/*
 * An AppCompatEditText with no behaviour of its own: the three constructors pass straight to the
 * superclass, so the view can be built from code, from a layout, or with a style attribute.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The phone-number input of the login and bind screens.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
