/*
 * A horizontal row built in code on top of the rounded-shadow layout. It can hold an optional left
 * icon, a main label that takes the spare width, a secondary label and an optional right icon. The
 * three-argument constructor first copies the styled attributes into fields, and applyBackground
 * then creates the child views from those fields. The public setters then change the created
 * views. setRowTextDrawable and setSubTextColor check the attribute values captured at
 * construction, not the current text, so calls made after a label was set only in code may do
 * nothing.
 */
package reqe.com.richbikeapp.views.shadow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import reqe.com.richbikeapp.R;

public class IconTextRowWithShadow extends RoundLinerLayoutNormal {
    private Drawable leftIcon;
    private Drawable rightIcon;

    private Drawable subBackground;

    /**
     * A raw visibility constant passed straight to setVisibility. The default of 0 is
     * View.VISIBLE.
     */
    private int rightIconVisibility;

    private CharSequence text;
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX.
     */
    private int textSize;
    private ColorStateList textColor;

    /**
     * Holds only the XML value. setSubText changes the view, not this field.
     */
    private CharSequence subText;
    private int subTextSize;
    private ColorStateList subTextColor;

    /**
     * Zero keeps the default padding: 16 dp at the bottom and none at the top.
     */
    private int verticalPadding;

    private TextView textView;
    private TextView subTextView;
    /**
     * Stays null unless the itr_iconRight attribute provides a drawable.
     */
    private ImageView rightIconView;


    public IconTextRowWithShadow(Context context) {
        this(context, null);
    }

    public IconTextRowWithShadow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * readAttributes must run first, because applyBackground builds the views from the fields it
     * fills.
     */
    public IconTextRowWithShadow(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(attributeSet, defStyleAttr);
        applyBackground();
    }


    /**
     * Resolves attributes against defStyleAttr and recycles the array when done. Unset sizes fall
     * back to 14 sp in pixels, for example 42 px at a scaled density of 3, truncated by
     * getDimensionPixelOffset.
     */
    private void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet,
                R.styleable.IconTextRow, defStyleAttr, 0);

        int defaultTextSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        leftIcon = ta.getDrawable(R.styleable.IconTextRow_itr_iconLeft);
        rightIcon = ta.getDrawable(R.styleable.IconTextRow_itr_iconRight);
        subBackground = ta.getDrawable(R.styleable.IconTextRow_subTextBackground);

        rightIconVisibility = ta.getInt(R.styleable.IconTextRow_itr_iconRightVis, 0);


        text = ta.getText(R.styleable.IconTextRow_itr_text);
        textSize = ta.getDimensionPixelOffset(R.styleable.IconTextRow_itr_textSize, defaultTextSize);
        textColor = ta.getColorStateList(R.styleable.IconTextRow_itr_textColor);


        subText = ta.getText(R.styleable.IconTextRow_subText);
        subTextSize = ta.getDimensionPixelOffset(R.styleable.IconTextRow_subTextSize, defaultTextSize);
        subTextColor = ta.getColorStateList(R.styleable.IconTextRow_subTextColor);

        verticalPadding = ta.getDimensionPixelOffset(R.styleable.IconTextRow_itr_verticalPadding, 0);


        ta.recycle();
    }

    /**
     * Reads the live view, so it reflects later setSubText calls.
     */
    public String getSubText() {
        return subTextView.getText().toString();
    }

    public TextView getSubTextView() {
        return subTextView;
    }

    /**
     * Ignored when no right icon was configured, because the view is then null.
     */
    public void setOnRightIconListener(View.OnClickListener listener) {
        if (rightIconView != null) {
            rightIconView.setOnClickListener(listener);
        }
    }

    /**
     * Places the drawable after the main label with 24 px padding. The call is skipped when the
     * XML label was empty or missing, even if setText has filled the label since.
     */
    public void setRowTextDrawable(Drawable drawable) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setCompoundDrawablePadding(24);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    public void setSubText(int res) {
        subTextView.setText(res);
    }

    public void setSubText(String subText) {
        subTextView.setText(subText);
    }

    /**
     * Tests the starting subText field, so a sub label set only through setSubText never gets its
     * colour changed here.
     */
    public void setSubTextColor(ColorStateList colors) {
        if (subTextView != null && !TextUtils.isEmpty(subText)) {
            subTextView.setTextColor(colors);
        }
    }

    public void setSubTextViewBg(int res){
        subTextView.setBackgroundResource(res);
    }

    public void setText(int res) {
        textView.setText(res);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Adds the children left to right in a single pass. Calling it again would append a second set
     * of views.
     */
    private void applyBackground() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        // 16 dp converted to pixels, for example 48 px at density 3. It is used as the left
        // padding and as each child's right margin.
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        // Left and bottom get 16 dp, while top and right get nothing. A nonzero verticalPadding
        // replaces the top and bottom with that equal value.
        setPadding(padding, 0, 0, padding);
        if (verticalPadding != 0) {
            setPadding(padding, verticalPadding, 0, verticalPadding);
        }

        if (leftIcon != null) {
            // -2 means WRAP_CONTENT for both dimensions.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, padding, 0);

            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(leftIcon);
            addView(imageView, layoutParams);
        }

        // A missing label attribute becomes an empty string.
        if (text == null) {
            text = "";
        }

        LinearLayout.LayoutParams textViewLp = new LayoutParams(-2, -2);
        // Weight 1 lets the main label absorb the spare width, which pushes the sub label and
        // right icon to the end.
        textViewLp.weight = 1.0F;
        textViewLp.setMargins(0, 0, padding, 0);

        textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Falls back to black when no colour attribute is given.
        textView.setTextColor(textColor == null ? ColorStateList.valueOf(Color.BLACK) : textColor);
        addView(textView, textViewLp);

        LinearLayout.LayoutParams subTextViewLp = new LayoutParams(-2, -2);
        subTextViewLp.setMargins(0, 0, padding, 0);

        subTextView = new TextView(getContext());
        // If no subText attribute was set, this passes null, which TextView shows as empty.
        subTextView.setText(subText);
        subTextView.setGravity(Gravity.CENTER);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
        // Gray is the fallback when subTextColor is absent.
        subTextView.setTextColor(subTextColor == null ? ColorStateList.valueOf(Color.GRAY) : subTextColor);
        if (subBackground != null) {
            subTextView.setBackground(subBackground);
        }
        addView(subTextView, subTextViewLp);

        if (rightIcon != null) {
            // -1 is MATCH_PARENT, so the icon's height fills the row.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(-2, -1);
            layoutParams.setMargins(0, 0, padding, 0);

            rightIconView = new ImageView(getContext());
            // Tags the icon with the row's id, which the View constructor has already read from
            // XML.
            rightIconView.setTag(getId());

            rightIconView.setImageDrawable(rightIcon);
            rightIconView.setVisibility(rightIconVisibility);
            addView(rightIconView, layoutParams);
        }
    }
}
