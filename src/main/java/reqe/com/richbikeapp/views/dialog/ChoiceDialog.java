/*
 * Dialog with a title, a message, and either one button or a left and right button pair, chosen by
 * singleMode at construction. The constructor inflates the layout, looks up the views and wires
 * clicks to onClick. onClick routes each click to the matching listener. The setters return the
 * dialog so calls can be chained before show.
 */
package reqe.com.richbikeapp.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.youth.banner.R;

public class ChoiceDialog extends Dialog implements View.OnClickListener {
    ChoiceDialog self;
    TextView titleView;
    TextView contentView;
    View twoButtonLayout;
    TextView singleButton;
    TextView leftButton;
    TextView rightButton;
    View bottomDivider;
    View dividerLine;
    boolean singleMode;
    TwoButtonListener twoButtonListener;
    SingleButtonListener singleButtonListener;

    public ChoiceDialog(@NonNull Context context, boolean singleMode) {
        // Delegates with a fixed style resource; self is set only after the other constructor has
        // finished.
        this(context, 2131755546, singleMode);
        self = this;
    }

    //设置一个按键和两个按键界面
    private void setupViews(boolean singleMode) {
        this.singleMode = singleMode;
        // The dialog is made non-cancelable, so the back key and outside taps never close it; only
        // button handling does.
        setContentView(2131427481);
        setCancelable(false);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        twoButtonLayout = findViewById(R.id.two_button_layout);
        singleButton = findViewById(R.id.single_button);
        bottomDivider = findViewById(R.id.bottom_line);
        dividerLine = findViewById(R.id.divider);
        // In single mode leftButton and rightButton are never looked up and stay null.
        if (singleMode) {
            singleButton.setVisibility(View.VISIBLE);
            twoButtonLayout.setVisibility(View.GONE);
            singleButton.setOnClickListener(this);
        } else {
            singleButton.setVisibility(View.GONE);
            twoButtonLayout.setVisibility(View.VISIBLE);
            leftButton = findViewById(R.id.left);
            rightButton = findViewById(R.id.right);
            leftButton.setOnClickListener(this);
            rightButton.setOnClickListener(this);
        }
    }

    public ChoiceDialog(@NonNull Context context, @StyleRes int themeResId, boolean singleMode) {
        super(context, themeResId);
        setupViews(singleMode);
    }

    public ChoiceDialog setTitleText(String title) {
        // Safe to call right after construction because setupViews already found the views.
        titleView.setText(title);
        return this;
    }

    public ChoiceDialog setContentText(String content) {
        contentView.setText(content);
        return this;
    }

    @Override
    public void onClick(View v) {
        // In single mode, without a listener the click just dismisses; with one, the listener must
        // dismiss if it wants the dialog closed.
        if (singleMode) {
            if (singleButtonListener != null) {
                singleButtonListener.onButtonClick(v, this);
            } else {
                this.dismiss();
            }
        } else {
            // With no two-button listener a click does nothing, and since the dialog is not
            // cancelable, a listener that dismisses must be set in two-button mode.
            if (twoButtonListener != null) {
                // Any clicked view other than the left button counts as the right button.
                if (v.getId() == R.id.left) {
                    twoButtonListener.onLeftClick(v, this);
                } else {
                    twoButtonListener.onRightClick(v, this);
                }
            }
        }
    }

    public interface SingleButtonListener {
        void onButtonClick(View v, ChoiceDialog dialog);
    }

    public interface TwoButtonListener {
        void onLeftClick(View v, ChoiceDialog dialog);

        void onRightClick(View v, ChoiceDialog dialog);
    }

    public ChoiceDialog setTwoButtonListener(TwoButtonListener listener) {
        this.twoButtonListener = listener;
        return this;
    }
}
