/*
 * Shows a drawable "point" to the left of a text label in a horizontal LinearLayout. The
 * three-argument constructor reads styled attributes into fields, then initViews builds two
 * TextViews from those fields and adds them, point first. setPointSrc and setText change those
 * children afterwards.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class TextWithPointView extends LinearLayout {

    private TextView textView;
    private TextView pointView;
    private ColorStateList textColor;
    private CharSequence text;
    private int textSize;
    private int drawablePadding = 0;
    private Drawable pointDrawable;



    public TextWithPointView(Context context) {
        this(context, null);
    }

    private void initViews() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        textView = new TextView(getContext());
        pointView = new TextView(getContext());
        // One params object, wrap-content in both directions, serves both children.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The colour and text attributes may be absent, so they are applied only when present.
        if (textColor!=null)
            textView.setTextColor(textColor);
        if (!TextUtils.isEmpty(text))
            textView.setText(text);
        // Sizes are set in pixels because they come from getDimensionPixelSize; the default is 12
        // px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        pointView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        // The point view has no text, so it shows only this left drawable at its intrinsic size.
        pointView.setCompoundDrawablesWithIntrinsicBounds(pointDrawable,null,null,null);
        pointView.setGravity(Gravity.CENTER);
        pointView.setCompoundDrawablePadding(drawablePadding);
        // Adding pointView first places the point before the text.
        this.addView(pointView,params);
        this.addView(textView,params);
    }

    public void setPointSrc(Drawable drawable)
    {
        pointView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }

    public void setText(CharSequence charSequence)
    {
        textView.setText(charSequence);
    }

    public TextWithPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextWithPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.TextWithPointView);
        // Read by position in the styleable array, so indices must match the declared attribute
        // order.
        textColor = typedArray.getColorStateList(2);
        text = typedArray.getText(3);
        textSize = typedArray.getDimensionPixelSize(4,12);
        drawablePadding = typedArray.getDimensionPixelSize(1,10);
        pointDrawable = typedArray.getDrawable(0);
        initViews();
    }
}
