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
 * The SMS code field: digits only, as many as the code has; each change goes to the listener's
 * range form, and the whole code goes to onTextChanged(text) once all its digits are in.
 */
public class VerificationCodeEditText extends AppCompatEditText {

    /** Digits in an SMS code. */
    private static final int FIGURES = 6;

    private TextChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == FIGURES) {
                    listener.onTextChanged(s);
                }
            }
        });
    }

    public void setOnVerificationCodeChangedListener(TextChangedListener listener) {
        this.listener = listener;
    }
}
