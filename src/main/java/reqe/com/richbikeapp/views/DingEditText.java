/*
 * setEmojiFilter installs the input rules; until it is called the field behaves like a plain
 * AppCompatEditText.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for profile texts: it refuses emoji, and setEmojiFilter's maxLength (when above 0)
 * caps the length.
 */
public class DingEditText extends AppCompatEditText {

    public DingEditText(Context context) {
        super(context);
    }

    public DingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmojiFilter(int maxLength) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    // Emoji outside the basic plane arrive as surrogate pairs, and many other
                    // symbols have the type OTHER_SYMBOL; one such character anywhere in the
                    // inserted run rejects the run.
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        // An empty result drops the whole inserted run, so pasting a word followed
                        // by an emoji inserts nothing at all. Returning null keeps the text as
                        // typed.
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces every filter the view had, including one from android:maxLength in
        // the layout, so the cap given here is the only one. A value of 0 or less means no cap.
        if (maxLength > 0) {
            setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{emojiFilter});
        }
    }
}
