/*
 * Wraps an inflated layout that holds a left icon, a central text input, a right hint text and an
 * error text, set up from styled attributes. The three-argument constructor reads and recycles the
 * attributes, then initView inflates the layout, applies the icon, right-text visibility, input
 * type and hint, and adds it at full width. The getters expose the child views so callers set
 * text, errors and listeners on them directly.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class ThreeWidgetView extends LinearLayout {
    private ImageView leftIcon;
    private EditText centerEditText;
    private TextView rightText;
    private TextView errorText;
    private Drawable leftDrawable;
    private boolean rightVisible;
    private String hint;
    private int inputType=0;

    public ThreeWidgetView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Inflating with a null root drops the layout's own root params; the params built below
        // are used instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_three_widget,null);
        leftIcon = (ImageView)view.findViewById(R.id.twv_left_icon);
        centerEditText = (EditText)view.findViewById(R.id.twv_center_input);
        errorText = (TextView) view.findViewById(R.id.twv_error_hint);
        rightText = (TextView) view.findViewById(R.id.twv_right_hint);
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // GONE also removes the right text's space from the row.
        if (rightVisible)
            rightText.setVisibility(VISIBLE);
        else rightText.setVisibility(GONE);

        if (leftDrawable!=null)
            leftIcon.setImageDrawable(leftDrawable);

        // 1 selects numeric input, anything else plain text
        if (inputType==0)
            inputType = 2;
        // With the default attribute 0 the value first becomes 2 and so ends as TYPE_CLASS_TEXT;
        // only 1 gives TYPE_CLASS_NUMBER.
        if (inputType==1)
            centerEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        else centerEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        // Without the attribute the layout's own hint, if any, is kept.
        if (hint!=null)
            centerEditText.setHint(hint);
        this.addView(view,params);
    }

    /**
     * These getters return the views found in initView, the same objects on every call.
     */
    public EditText getEtWidgetCenter()
    {
        return centerEditText;
    }
    public ImageView getIvWidgetLeft()
    {
        return leftIcon;
    }
    public TextView getTvErrorText()
    {
        return errorText;
    }
    public TextView getTvWidgetRight()
    {
        return rightText;
    }

    public ThreeWidgetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by position in the styleable array, so each index must match the
        // declared attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThreeWidgetView);
        leftDrawable = typedArray.getDrawable(2);
        rightVisible = typedArray.getBoolean(1,false);
        hint = typedArray.getString(0);
        inputType = typedArray.getInt(3,0);
        typedArray.recycle();
        // initView must run after the reads, since it relies on the fields set above.
        initView();
    }
}
