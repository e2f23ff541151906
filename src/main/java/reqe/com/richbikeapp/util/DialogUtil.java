/*
 * Shows the app's standard dialogs from one shared instance. Most methods build an AlertDialog
 * into the single field mAlertDialog, always in the same order: create, show, set cancel flags,
 * then replace the window content with a custom layout and look up its views. dismiss closes
 * whatever that field holds. Each such method does nothing while mAlertDialog is showing, so only
 * one of them is visible at a time and a second request is dropped rather than queued. The last
 * three show methods build local dialogs the field never tracks, so dismiss cannot close them.
 */
package reqe.com.richbikeapp.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import reqe.com.richbikeapp.R;

public class DialogUtil {
    /**
     * Holds the most recently tracked dialog, which may already be dismissed; the next show
     * replaces it rather than reusing it.
     */
    private AlertDialog mAlertDialog;
    private static DialogUtil sDialogUtil;

    private DialogUtil() {

    }

    /**
     * Lazily creates the single instance on first use; every caller shares mAlertDialog through
     * it.
     */
    public static DialogUtil getInstance() {
        if (sDialogUtil == null) {
            sDialogUtil = new DialogUtil();
        }
        return sDialogUtil;
    }

    public void showProgressDialog(Context context, String pMessage) {
        // A null context is skipped only here; the other show methods pass it straight to
        // AlertDialog.Builder.
        if (context != null && (mAlertDialog == null || !mAlertDialog.isShowing())) {
            mAlertDialog = new AlertDialog.Builder(context).create();
            Window window = mAlertDialog.getWindow();
            window.getAttributes();
            // show() runs before setContentView, so the dialog's default content is installed
            // first and then replaced by the custom layout.
            mAlertDialog.show();
            mAlertDialog.setCancelable(false);
            mAlertDialog.setCanceledOnTouchOutside(false);
            window.setContentView(R.layout.common_progress_dialog);
            TextView messageShow = (TextView) window.findViewById(R.id.tv_message);
            // A null or empty message hides the text view instead of leaving a blank line.
            if (!TextUtils.isEmpty(pMessage)) {
                messageShow.setText(pMessage);
            } else {
                messageShow.setVisibility(View.GONE);
            }

        }
    }


    public void showDialog(Context context, final String title, final String message, final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
        // Delegates with default labels and the message kept visible; note that the cancel label
        // comes before the confirm label in the argument order.
        showDialog(context, title, message, confirmListener, cancelListener, "取消", "确定", true);
    }

    /**
     * start and end are character offsets into title, with end exclusive. For the title "Pay 5
     * yuan", start 4 and end 5 tint only the "5". Offsets outside the title make setSpan throw.
     * colorId is a color resource id, resolved through the context's resources.
     */
    public void showDialog(Context context, final String title, final String message, final View.OnClickListener confirmListener, final View.OnClickListener cancelListener, int start, int end, int colorId) {
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            mAlertDialog = new AlertDialog.Builder(context).create();
            Window window = mAlertDialog.getWindow();
            window.getAttributes();
            mAlertDialog.show();
            mAlertDialog.setCancelable(false);
            mAlertDialog.setCanceledOnTouchOutside(false);
            window.setContentView(R.layout.comm_msg_dialog);
            TextView btnConfirm = (TextView) window.findViewById(R.id.btn_confirm);
            TextView btnCancel = (TextView) window.findViewById(R.id.btn_cancel);
            TextView titleShow = (TextView) window.findViewById(R.id.tv_title);
            TextView messageShow = (TextView) window.findViewById(R.id.tv_message);
            SpannableString spanTitle = new SpannableString(title);
            spanTitle.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleShow.setText(spanTitle);
            messageShow.setText(message);
            // A null listener falls back to one that just dismisses the shared dialog. A supplied
            // listener must call dismiss itself, or the dialog stays open, because it is not
            // cancelable.
            if (confirmListener != null) {
                btnConfirm.setOnClickListener(confirmListener);
            } else {
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            if (cancelListener != null) {
                btnCancel.setOnClickListener(cancelListener);
            } else {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * showMessage is a boxed Boolean and is unboxed by the if below, so null throws. The message
     * text is set even when its view is hidden.
     */
    public void showDialog(Context context, final String title, final String message, final View.OnClickListener confirmListener, final View.OnClickListener cancelListener, String CancelText, String ConfirmText, Boolean showMessage) {
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            mAlertDialog = new AlertDialog.Builder(context).create();
            Window window = mAlertDialog.getWindow();
            window.getAttributes();
            mAlertDialog.show();
            mAlertDialog.setCancelable(false);
            mAlertDialog.setCanceledOnTouchOutside(false);
            window.setContentView(R.layout.comm_msg_dialog);
            TextView btnConfirm = (TextView) window.findViewById(R.id.btn_confirm);
            TextView btnCancel = (TextView) window.findViewById(R.id.btn_cancel);
            TextView titleShow = (TextView) window.findViewById(R.id.tv_title);
            TextView messageShow = (TextView) window.findViewById(R.id.tv_message);
            btnConfirm.setText(ConfirmText);
            btnCancel.setText(CancelText);
            titleShow.setText(title);
            if (showMessage) {
                messageShow.setVisibility(View.VISIBLE);
            } else {
                messageShow.setVisibility(View.GONE);
            }
            messageShow.setText(message);
            if (confirmListener != null) {
                btnConfirm.setOnClickListener(confirmListener);
            } else {
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            if (cancelListener != null) {
                btnCancel.setOnClickListener(cancelListener);
            } else {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * A single-button variant: the cancel button and the split line between the buttons are
     * hidden, leaving only confirm.
     */
    public void showConfirmDialog(Context context, final String title, final String message, final View.OnClickListener confirmListener) {
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            mAlertDialog = new AlertDialog.Builder(context).create();
            Window window = mAlertDialog.getWindow();
            window.getAttributes();
            mAlertDialog.show();
            mAlertDialog.setCancelable(false);
            mAlertDialog.setCanceledOnTouchOutside(false);
            window.setContentView(R.layout.comm_msg_dialog);
            TextView btnConfirm = (TextView) window.findViewById(R.id.btn_confirm);
            TextView btnCancel = (TextView) window.findViewById(R.id.btn_cancel);
            TextView titleShow = (TextView) window.findViewById(R.id.tv_title);
            TextView messageShow = (TextView) window.findViewById(R.id.tv_message);
            View splitLine = window.findViewById(R.id.dialog_btn_split_line);
            btnCancel.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
            titleShow.setText(title);
            messageShow.setText(message);
            if (confirmListener != null) {
                btnConfirm.setOnClickListener(confirmListener);
            } else {
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * Unlike the others, this dialog closes on back or an outside touch, and it uses its own
     * layout with an image close button.
     */
    public void showProtocolDialog(Context context, final String title, final String message, final View.OnClickListener closeListener) {
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            mAlertDialog = new AlertDialog.Builder(context).create();
            Window window = mAlertDialog.getWindow();
            window.getAttributes();
            mAlertDialog.show();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(true);
            window.setContentView(R.layout.comm_protocol_dialog);
            TextView titleShow = (TextView) window.findViewById(R.id.tv_title);
            ImageView btnClose = (ImageView) window.findViewById(R.id.btn_dismiss);
            TextView messageShow = (TextView) window.findViewById(R.id.tv_message);
            titleShow.setText(title);
            messageShow.setText(message);
            if (closeListener != null) {
                btnClose.setOnClickListener(closeListener);
            } else {
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * The phone number becomes the message and the confirm label becomes the call label; cancel
     * falls back to plain dismissal.
     */
    public void showCallDialog(final Context context, final String phone) {
        showDialog(context, "确认拨打电话吗?", phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it,
                // startActivity throws a SecurityException.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
                // This listener replaces the default one, so it must close the dialog itself after
                // starting the call.
                dismiss();
            }
        }, null, "取消", "拨打", true);
    }

    /**
     * Returns the tracked dialog even after it has closed, and null before the first tracked show.
     */
    public AlertDialog getDialog() {
        return mAlertDialog;
    }

    /**
     * Does nothing when no tracked dialog exists or it is already hidden.
     */
    public synchronized void dismiss() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }


    /**
     * Builds an untracked dialog around the caller's view with a single negative button. It
     * ignores the shared field, so it can appear on top of a tracked dialog.
     */
    public void showDialog(View v, Context context) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setView(v);
        builder1.setCancelable(true);
        builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        builder1.show();
    }

    public void showDialogFir(Context context, String message) {
        // A local dialog that is never stored in mAlertDialog, so this class's dismiss leaves it
        // open; both of its buttons only close it.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.show();
        // The content is replaced after show, for the same reason as in the tracked dialogs.
        dialog.getWindow().setContentView(R.layout.open_permission_dialog);

        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.open_permision_tv);
        tv_dailog.setText(message);
        // Adds 50 pixels of padding above and below the message; the value is raw pixels, not dp.
        tv_dailog.setPadding(0, 50, 0, 50);
        Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_confirm);

        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showDialogSe(final Context context, String message, final Class<?> cls) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.open_permission_dialog);

        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.open_permision_tv);
        tv_dailog.setText(message);
        tv_dailog.setPadding(0, 50, 0, 50);
        Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_confirm);

        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, cls);
                // If an instance of cls is already in the task, the activities above it are closed
                // rather than another copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                // The dialog is closed only after the launch request is made.
                dialog.dismiss();
            }
        });
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
