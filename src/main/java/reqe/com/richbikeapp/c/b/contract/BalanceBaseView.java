/*
 * Marker view contract that adds no callbacks of its own beyond those inherited from
 * PresenterView.
 */
package reqe.com.richbikeapp.c.b.contract;

import reqe.com.richbikeapp.presenter.PresenterView;

public  interface BalanceBaseView extends PresenterView {
}
