/*
 * Builds two TextViews in a horizontal row. The label is filled once from the layout's text
 * attribute; the value view is updated through setSubText and read back through getSubText.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its label comes from the layout (android:text); setSubText shows a value on the
 * right (cache size, version).
 */
public class IconTextRow extends LinearLayout {

    private final TextView subText;

    public IconTextRow(Context context) {
        this(context, null);
    }

    public IconTextRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TextView label = new TextView(context);
        if (attrs != null) {
            // A text given as a string resource yields its id here; a literal string yields 0 and
            // is read as raw text below. When the row is built from code with no attributes, the
            // label stays empty.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (textRes != 0) {
                label.setText(textRes);
            } else {
                label.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        // Zero width with weight 1 makes the label take all the space the value does not, which
        // pushes the value to the right edge.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        subText = new TextView(context);
        addView(subText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSubText(CharSequence text) {
        subText.setText(text);
    }

    public CharSequence getSubText() {
        return subText.getText();
    }
}
