/*
 * Reports a charge outcome: success carries a registration ID string, failure an error message.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface ChargeView extends PresenterView {

    void onChargeSuccess(String registrationID);

    void showChargeError(String msg);

}
