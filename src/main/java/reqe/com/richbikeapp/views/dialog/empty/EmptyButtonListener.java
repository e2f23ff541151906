/*
 * No-op ConfirmDialog.ButtonListener; both buttons still dismiss, since ConfirmDialog dismisses on
 * every button click itself.
 */
package reqe.com.richbikeapp.views.dialog.empty;

import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

/**
 * EmptyButtonListener : 空的button接口 <br>
 */
public class EmptyButtonListener implements ConfirmDialog.ButtonListener {

    @Override
    public void onConfirm() {
        //empty
    }

    @Override
    public void onCancel() {
        //empty
    }
}
