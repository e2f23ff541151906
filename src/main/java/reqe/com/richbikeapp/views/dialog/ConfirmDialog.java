/*
 * Confirm dialog with an optional title, a message, a confirm button and an optional cancel
 * button. The constructor inflates the layout and finds the views. The text and mode setters only
 * store values, and refresh copies them into the views and rewires both buttons. showDialog runs
 * refresh and then shows the dialog, so the setters must be called before showDialog, or followed
 * by refresh, for their values to appear. setBadgeVisible is the exception and changes its view at
 * once.
 */
package reqe.com.richbikeapp.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import reqe.com.richbikeapp.R;

public class ConfirmDialog extends Dialog {

    private ConfirmDialog self;
    private CharSequence confirmText;
    private CharSequence messageText;
    private CharSequence titleText;
    private CharSequence cancelText;
    /**
     * Both flags start false, so unless they are changed the dialog ignores back and outside taps
     * and shows both buttons.
     */
    private boolean cancelable = false;
    private boolean singleButtonMode = false;
    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }

    private ButtonListener listener;

    private TextView titleView;
    private TextView messageView;
    private TextView confirmButton;
    private TextView cancelButton;
    private View divider;
    private TextView badgeView;
    private RoundedImageView iconView;

    public ConfirmDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    private void initViews() {

        self.setContentView(R.layout.dialog_confirm);
        titleView = self.findViewById(R.id.title);
        messageView = self.findViewById(R.id.message);
        divider = self.findViewById(R.id.divider);

        confirmButton = self.findViewById(R.id.confirm);

        cancelButton = self.findViewById(R.id.cancel);

        iconView = self.findViewById(R.id.icon);
        badgeView = self.findViewById(R.id.tips);
    }

    /**
     * Views are looked up here, so setBadgeVisible can be called right after construction.
     */
    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        self = this;
        initViews();
    }


    public ConfirmDialog setTitleText(CharSequence title) {
        this.titleText = title;
        return this;
    }

    public ConfirmDialog setMessageText(CharSequence message) {
        this.messageText = message;
        return this;
    }
    public ConfirmDialog setConfirmText(CharSequence text) {
        this.confirmText = text;
        return this;
    }
    public ConfirmDialog setCancelText(CharSequence text) {
        this.cancelText = text;
        return this;
    }
    public ConfirmDialog setCancelableFlag(boolean Cancelable){
        this.cancelable = Cancelable;
        return this;
    }
    public ConfirmDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }
    public ConfirmDialog setSingleButtonMode(boolean singleButtonMode){
        this.singleButtonMode = singleButtonMode;
        return this;
    }
    public ConfirmDialog setBadgeVisible(boolean visible){
        if (visible){
            badgeView.setVisibility(View.VISIBLE);
        }else{
            badgeView.setVisibility(View.GONE);
        }
        return this;
    }
    public ConfirmDialog refresh(){
        // TextUtils.isEmpty is true for both null and "", so a title never set hides the title
        // view entirely.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(messageText)){
            messageView.setText(messageText);
            messageView.setVisibility(View.VISIBLE);
        }else{
            messageView.setVisibility(View.GONE);
        }
        // Empty confirm or cancel text keeps whatever label the layout already has, not a blank
        // label.
        if (!TextUtils.isEmpty(confirmText)){
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            cancelButton.setText(cancelText);
        }
        // Single-button mode hides the divider along with the cancel button so no separator is
        // left beside the confirm button.
        if (singleButtonMode) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }else{
            cancelButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        self.setCancelable(cancelable);
        // Listeners are created again on every refresh and replace the earlier ones, so the
        // listener field is read when a button is clicked.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses before calling onConfirm, while cancel calls onCancel first
                // and then dismisses.
                self.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                self.dismiss();
            }
        });
        return this;
    }
    public ConfirmDialog showDialog(){
        refresh();
        // Dismissing a dialog that is already showing before show makes repeated calls rebuild and
        // reopen it instead of stacking.
        if (self.isShowing()){
            self.dismiss();
        }
        self.show();
        return this;
    }


}
