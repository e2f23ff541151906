/*
 * View callbacks for toast-style text at three levels: error, warning and info.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface ToastView extends PresenterView {

    void  showError(String error);

    void  showWarningToast(String message);
    void showInfoToast(String message);
}
