/*
 * The digit count is fixed once in the constructor, and a single TextWatcher forwards each edit to
 * whatever listener is set at that moment, so the listener may be set after the view is built.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import reqe.com.richbikeapp.views.textwatch.TextChangedListener;

/**
 * A code field (the SMS code, the bike number): digits only, as many as the layout's android:maxLength
 * gives (six, an SMS code's, when none); each change goes to the listener's range form, and the whole
 * code goes to onTextChanged(text) once all its digits are in.
 */
public class VerificationCodeEditText extends AppCompatEditText {

    /** Digits in an SMS code. */
    private static final int FIGURES = 6;

    /**
     * This one length both caps the input and marks the code as complete.
     */
    private final int figures;

    private TextChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getAttributeIntValue returns the default when the attribute is absent, so a layout with
        // android:maxLength="4" gives 4 and a layout without it gives 6.
        figures = attrs == null ? FIGURES
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", FIGURES);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any length filter the view already had with one built from figures, so the cap
        // and the completion check always agree.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Every edit, deletions included, is passed on with its start position and
                    // counts.
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires at every edit that leaves exactly figures digits. Deleting one of six
                // digits and typing it again therefore fires a second time, and fewer digits never
                // fire it.
                if (listener != null && s.length() == figures) {
                    listener.onTextChanged(s);
                }
            }
        });
    }

    public void setOnVerificationCodeChangedListener(TextChangedListener listener) {
        this.listener = listener;
    }
}
