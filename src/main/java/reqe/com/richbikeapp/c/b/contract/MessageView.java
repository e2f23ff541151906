/*
 * View callbacks for plain text messages at three levels: message, warning and info.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface MessageView extends PresenterView {

    void showMessage3(String message);

    void showWarning(String message);
    void showInfo(String message);

}
